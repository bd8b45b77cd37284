/*
 * Holds one device's details; only address is required, and every other field is nullable and
 * defaults to null.
 */
package com.brilenia.label.main.bean

data class DeviceDetailBean(

        var name: String? = null,
        var address: String,
        var shutDownTime: String? = null,
        var power: String? = null,
        var firmwareVersion: String? = null,
        var imgUrl: String? = null,
        var deviceId: String? = null)
