/*
 * Listener interfaces an adapter reports to: permission, Bluetooth-switch and location-service
 * checks and requests, each device found, connection state changes, and progress, completion,
 * failure and printer status while sending data.
 */
package com.brilenia.sdk.adapter

import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.result.PrinterStatus

interface BlueToothCallback {

    interface PermissionCallback{
        //是否请求了权限
        fun checkPermission():Boolean

        //是否打开了定位服务
        fun checkLocation():Boolean

        //请求打开蓝牙总开关
        fun requestBlueTooth()

        //请求权限
        fun requestPermission()

        //请求打开定位服务
        fun requestLocationService()
    }

    interface FoundCallback {

        //回调出搜索到的设备
        fun foundDevices(
            device: BlueToothBean
        )
    }

    interface ConnectCallback{
        fun connecting(bean: BlueToothBean)

        fun connected(bean: BlueToothBean)

        fun disconnected(bean: BlueToothBean)

        fun connectError(error:String)
    }

    /**
     * CustomBLEAdapter forwards each PrinterStatus parsed by its data manager to receive.
     */
    interface SendCallback{
        fun dealing(progress:Float,type:Int)

        fun sending(progress:Float,type:Int)

        fun sendFinished(type:Int)

        fun sendFailed(type: Int)

        fun receive(status: PrinterStatus)
    }

}
