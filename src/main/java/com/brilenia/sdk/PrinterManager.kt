/*
 * Connects an app to Bluetooth label printers through two adapters: a fixed scan adapter that
 * handles setup, scanning, found and permission callbacks and Bluetooth checks, and a connection
 * adapter that connect creates for the chosen SDKType. Print, send, setting and query calls all go
 * to the connection adapter. Before connect has run they do nothing, return false, or read 0.
 * Listeners are stored here so that connect can attach them to each new adapter it creates.
 */
package com.brilenia.sdk

import android.content.Context
import android.graphics.Bitmap
import com.brilenia.sdk.adapter.BaseBlueToothAdapter
import com.brilenia.sdk.adapter.BlueToothCallback
import com.brilenia.sdk.adapter.CustomSppAdapter
import com.brilenia.sdk.adapter.SimpleBLEAdapter
import com.brilenia.sdk.adapter.YhBLEAdapter
import com.brilenia.sdk.instructions.HalfinchFactory
import com.brilenia.sdk.instructions.Instructions
import com.brilenia.sdk.instructions.BrileniaFactory
import com.brilenia.sdk.instructions.YhFactory

class PrinterManager {

    /**
     * Created once with CustomSppAdapter(BrileniaFactory()) and kept for the manager's lifetime;
     * connect never replaces it.
     */
    private val scanAdapter: BaseBlueToothAdapter = CustomSppAdapter(BrileniaFactory())

    /**
     * Null until the first connect; every forwarding call uses a safe call, so calls made before
     * connecting are silently skipped.
     */
    private var connectedAdapter: BaseBlueToothAdapter? = null

    private var connectListener: BlueToothCallback.ConnectCallback? = null

    private var sendListener: BlueToothCallback.SendCallback? = null

    /**
     * Assigned only inside connect, alongside the adapter chosen for that type.
     */
    var currentSDKType: SDKType? = null

    val isScanning get() = scanAdapter.isScanning()

    /**
     * Reads 0 while unconnected, and a value set then is dropped; connect does not copy it onto
     * the adapter it creates.
     */
    var packSize: Int
        get() = connectedAdapter?.baseManager?.packSize ?: 0
        set(value) {
            connectedAdapter?.baseManager?.packSize = value
        }

    var delayTime: Long
        get() = connectedAdapter?.baseManager?.delayTime ?: 0L
        set(value) {
            connectedAdapter?.baseManager?.delayTime = value
        }

    /**
     * Held by the scan adapter only, not by the connection adapter.
     */
    var foundListener: BlueToothCallback.FoundCallback?
        get() = scanAdapter.foundListener
        set(value) {
            scanAdapter.foundListener = value
        }

    var permissionListener: BlueToothCallback.PermissionCallback?
        get() = scanAdapter.permissionListener
        set(value) {
            scanAdapter.permissionListener = value
        }

    /**
     * Only stored; an existing connection adapter receives it at the next connect.
     */
    fun setConnectListener(connectListener: BlueToothCallback.ConnectCallback?) {
        this.connectListener = connectListener
    }

    fun getConnectListener() = connectListener
    fun getSendListener() = sendListener

    /**
     * Unlike setConnectListener, this also updates the live connection adapter right away.
     */
    fun setSendListener(value: BlueToothCallback.SendCallback?) {
        sendListener = value
        connectedAdapter?.sendListener = value
    }

    fun initSDK(context: Context) {
        scanAdapter.initBlueTooth(context)
    }

    @Throws(Exception::class)
    fun startScan(context: Context) {
        // Skips the call while a scan is already running, so an active scan is not restarted.
        if (!scanAdapter.isScanning()) {
            scanAdapter.startScan(context)
        }
    }

    fun stopScan() {
        scanAdapter.stopScan()
    }

    /**
     * Returns false when nothing is connected; transformation may rewrite the instruction list
     * before sending, and the default returns it unchanged.
     */
    fun printPicture(bitmap: Bitmap, copyNum: Int = 1, transformation: (List<Instructions>) -> List<Instructions> = { it }): Boolean {
        return connectedAdapter?.printPicture(bitmap, copyNum, transformation) ?: false
    }

    fun printMultiPicture(bitmapList: List<Bitmap>, copyNum: Int, transformation: (List<Instructions>) -> List<Instructions>): Boolean {
        return connectedAdapter?.printMultiPicture(bitmapList, copyNum, transformation) ?: false
    }

    fun printUpdateTest(bitmap: Bitmap) {
        connectedAdapter?.printUpdateTest(bitmap)
    }

    fun sendUpdateTest(bitmap: Bitmap) {
        connectedAdapter?.printUpdateTest(bitmap)
    }

    fun updateFontTest(byteArray: ByteArray) {
        connectedAdapter?.updateFrontTest(byteArray)
    }

    fun sendInstructions(instructions: Instructions) {
        connectedAdapter?.sendCommand(instructions.instructions)
    }

    fun sendCommand(byteArray: ByteArray, uuid: String? = null): Boolean {
        return connectedAdapter?.sendCommand(byteArray, uuid) ?: false
    }

    fun setPaperType(type: PrinterSettingType.PaperType) {
        // Paper types carry no value, so the default value of 0 is passed.
        setPrinterProperty(type)
    }

    fun setPrinterProperty(type: PrinterSettingType, value: Byte = 0) {
        connectedAdapter?.setPrinterProperty(type, value)
    }

    fun walkPaper() {
        connectedAdapter?.walkPaper()
    }

    fun queryInfo() {
        connectedAdapter?.queryInfo()
    }

    fun queryLabelInfo() {
        connectedAdapter?.queryLabelInfo()
    }

    fun updateSystem(byteArray: ByteArray) {
        connectedAdapter?.updateSystem(byteArray)
    }

    fun checkPrinter() {
        connectedAdapter?.checkPrinter()
    }

    /**
     * Disconnects and releases any previous connection adapter before replacing it.
     */
    fun connect(context: Context, bean: BlueToothBean, type: SDKType) {
        connectedAdapter?.disconnect()
        connectedAdapter?.release(context)
        // Each type pairs an adapter with its instruction factory; LML01 uses the scanner's
        // adapter class but a separate instance.
        connectedAdapter = when (type) {
            SDKType.LML01 -> {
                currentSDKType = SDKType.LML01
                CustomSppAdapter(BrileniaFactory())
            }
            SDKType.I5860 -> {
                currentSDKType = SDKType.I5860
                YhBLEAdapter(YhFactory())
            }
            SDKType.SIMPLE -> {
                currentSDKType = SDKType.SIMPLE
                SimpleBLEAdapter(HalfinchFactory())
            }
        }
        // Listeners are attached before initConnect and connect, so callbacks raised while
        // connecting can reach them.
        connectedAdapter?.sendListener = sendListener
        connectedAdapter?.connectListener = connectListener
        connectedAdapter?.initConnect()
        connectedAdapter?.connect(context, bean)

        // The scan adapter also gets the connect listener and the bean being connected.
        scanAdapter.connectListener = connectListener
        scanAdapter.currentBean = bean
    }

    fun checkBlueTooth(): Boolean {
        return scanAdapter.checkBlueTooth()
    }

    /**
     * Releases both adapters but keeps the connectedAdapter reference.
     */
    fun release(context: Context) {
        scanAdapter.release(context)
        connectedAdapter?.release(context)
    }

    fun disconnect() {
        connectedAdapter?.disconnect()
    }

    enum class SDKType {
        LML01, I5860, SIMPLE,
    }
}
