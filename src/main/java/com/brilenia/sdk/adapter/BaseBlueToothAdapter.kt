package com.brilenia.sdk.adapter

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.PrinterSettingType
import com.brilenia.sdk.instructions.Instructions
import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.manager.BaseDataManager
import com.brilenia.sdk.result.DEALING_COMMON
import com.brilenia.sdk.result.FAILED_COMMON
import com.brilenia.sdk.result.FINISHED_COMMON
import com.brilenia.sdk.toByteList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Scanning, connecting and printing common to every printer link; the subclass supplies the transport
 * (discovery, socket or GATT) and the data manager, the factory the printer's byte commands.
 */
abstract class BaseBlueToothAdapter(protected val factory: InstructionsFactory) : CoroutineScope {
    /**
     * Work runs on the IO dispatcher; the SupervisorJob keeps one failed connect from cancelling
     * the scope or the other coroutines.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    abstract var baseManager: BaseDataManager
        protected set

    var bluetoothAdapter: BluetoothAdapter? = null

    //扫描时长
    var scanTimeOut = 12_000L

    var foundListener: BlueToothCallback.FoundCallback? = null
    var permissionListener: BlueToothCallback.PermissionCallback? = null
    var connectListener: BlueToothCallback.ConnectCallback? = null
    var sendListener: BlueToothCallback.SendCallback? = null

    //正在连接或已连接的设备
    var currentBean: BlueToothBean? = null

    abstract fun initBlueTooth(context: Context)
    abstract fun initScan(context: Context)
    abstract fun initConnect()
    abstract fun startRealScan(context: Context)
    abstract fun stopScan()
    abstract fun isScanning(): Boolean
    abstract suspend fun connectToDevice(context: Context, bean: BlueToothBean)
    abstract fun updateSystem(array: ByteArray)
    abstract fun close(context: Context)

    fun connected() {
        currentBean?.let { connectListener?.connected(it) }
    }

    fun disconnected() {
        currentBean?.let { connectListener?.disconnected(it) }
    }

    fun connect(context: Context, bean: BlueToothBean) {
        // currentBean is set before the connecting callback, so the later connected and
        // disconnected callbacks report this device.
        currentBean = bean
        connectListener?.connecting(bean)
        // The connection runs in the background, and connect returns at once.
        launch { connectToDevice(context, bean) }
    }

    /**
     * Asks the permission listener for each missing prerequisite in turn and scans only when all are there.
     */
    @Throws(Exception::class)
    fun startScan(context: Context) {
        val listener = permissionListener ?: throw Exception("权限回调未注册")
        when {
            // The order is permission, then location service, then Bluetooth on; each call makes
            // one request, and the caller calls startScan again once it is granted.
            !listener.checkPermission() -> listener.requestPermission()
            !listener.checkLocation() -> listener.requestLocationService()
            !checkBlueTooth() -> listener.requestBlueTooth()
            else -> startRealScan(context)
        }
    }

    /**
     * false when there is no adapter.
     */
    fun checkBlueTooth(): Boolean = bluetoothAdapter?.isEnabled ?: false

    fun release(context: Context) {
        // Scanning stops first, then the transport closes and the link drops.
        stopScan()
        close(context)
        disconnect()
    }

    /**
     * Closes the link; the loss is reported by the link's own callback (GATT state or the ACL broadcast).
     */
    fun disconnect() {
        baseManager.closed()
    }

    /**
     * 8 consecutive pixels make one byte, the first pixel in the high bit; a non-zero pixel (dark) is a 1.
     */
    open fun combineToByte(pixels: IntArray, width: Int, height: Int): ByteArray {
        // The size rounds down to whole bytes, so a pixel count not divisible by 8 drops its tail;
        // callers here pad the width to a multiple of 8, e.g. 384 x 100 gives 4800 bytes.
        val result = ByteArray(width * height / 8)
        for (index in result.indices) {
            var b = 0
            for (bit in 0 until 8) {
                // E.g. pixels 1,0,0,0,0,0,0,1 give 0x81.
                if (pixels[index * 8 + bit] != 0) b = b or (0x80 shr bit)
            }
            result[index] = b.toByte()
        }
        return result
    }

    /**
     * The same bitmap comes back when the size already matches; filter false scales without
     * smoothing, keeping hard pixel edges.
     */
    open fun scaleBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap =
        if (bitmap.width == targetWidth && bitmap.height == targetHeight) bitmap
        else Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false)

    fun printPicture(bitmap: Bitmap, copyNum: Int, transformation: (List<Instructions>) -> List<Instructions>): Boolean =
        printMultiPicture(listOf(bitmap), copyNum, transformation)

    /**
     * One job: paper start, every page copyNum times with a paper continue between pages, paper end.
     */
    fun printMultiPicture(bitmapList: List<Bitmap>, copyNum: Int, transformation: (List<Instructions>) -> List<Instructions>): Boolean {
        // copyNum 0 or less sends only the paper start and the paper end.
        val instructions = arrayListOf(factory.generatePaperStart())
        bitmapList.forEachIndexed { index, bitmap ->
            val picture = pictureInstructions(bitmap)
            repeat(copyNum) { copy ->
                if (index > 0 || copy > 0) instructions.add(factory.generatePaperContinue())
                instructions.addAll(picture)
            }
            // Progress is reported after each page, e.g. 3 pages give 1/3, 2/3, 1.
            sendListener?.dealing((index + 1f) / bitmapList.size, DEALING_COMMON)
        }
        instructions.add(factory.generatePaperEnd())
        // transformation can rework the whole instruction list before it is flattened and sent in
        // one piece.
        val result = baseManager.sendLargeData(transformation(instructions).toByteList().toByteArray())
        if (result) sendListener?.sendFinished(FINISHED_COMMON) else sendListener?.sendFailed(FAILED_COMMON)
        return result
    }

    fun printUpdateTest(bitmap: Bitmap) {
        // The width is stretched up to whole bytes, not padded, e.g. 100 becomes 104.
        val scaled = scaleBitmap(bitmap, (bitmap.width + 7) / 8 * 8, bitmap.height)
        sendLarge(factory.generatePicTest(scaled.width, scaled.height, pictureBytes(scaled)))
    }

    fun updateFrontTest(byteArray: ByteArray) {
        sendLarge(factory.generateFontTest(byteArray.size, 1, byteArray))
    }

    fun sendCommand(byteArray: ByteArray, uuid: String? = null): Boolean = baseManager.sendData(byteArray, uuid)

    fun setPrinterProperty(type: PrinterSettingType, value: Byte) {
        val instructions = when (type) {
            is PrinterSettingType.PaperType -> factory.generatePaperType(factory.valueFactory.paperTypeValue(type))
            PrinterSettingType.Concentration -> factory.generateConcentration(value)
            PrinterSettingType.ShutDown -> factory.generateShutDown(value)
        }
        sendCommand(instructions.instructions)
    }

    fun walkPaper() {
        sendCommand(factory.generateWalkPaper().instructions)
    }

    fun queryInfo() {
        sendCommand(factory.generateQuery().instructions)
    }

    fun queryLabelInfo() {
        sendCommand(factory.generateQueryLabelInfo().instructions)
    }

    fun checkPrinter() {
        sendCommand(factory.generateCheckPrinterStatus().instructions)
    }

    private fun sendLarge(instructions: List<Instructions>) {
        if (baseManager.sendLargeData(instructions.toByteList().toByteArray())) {
            sendListener?.sendFinished(FINISHED_COMMON)
        } else {
            sendListener?.sendFailed(FAILED_COMMON)
        }
    }

    // The width is brought to whole bytes, as the factories count a row in width / 8 bytes.
    private fun pictureInstructions(bitmap: Bitmap): List<Instructions> {
        val scaled = scaleBitmap(bitmap, (bitmap.width + 7) / 8 * 8, bitmap.height)
        return factory.generatePicData(scaled.width, scaled.height, pictureBytes(scaled))
    }

    // Grey threshold: a pixel darker than the middle grey (and not transparent) prints.
    private fun pictureBytes(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val p = pixels[i]
            val grey = Color.red(p) * 0.3 + Color.green(p) * 0.59 + Color.blue(p) * 0.11
            // Alpha below 128 counts as white, e.g. opaque (100, 100, 100) prints, while
            // transparent black does not.
            pixels[i] = if (Color.alpha(p) >= 128 && grey < 128) 1 else 0
        }
        return combineToByte(pixels, width, height)
    }
}
