/*
 * Names one GATT characteristic by its service UUID string and its characteristic UUID string.
 */
package com.brilenia.sdk.adapter

data class Characteristic(
    val serviceId: String,
    val characteristicId: String,
)
