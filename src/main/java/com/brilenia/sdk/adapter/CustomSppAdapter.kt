/*
 * Connects to a printer over classic Bluetooth. initScan takes the adapter from BluetoothManager
 * and registers an SppReceiver for device-found, ACL disconnect and adapter-state broadcasts, and
 * startRealScan runs discovery for scanTimeOut. connectToDevice opens an RFCOMM socket and hands
 * it to SppDataManager, whose parsed replies come back through managerCallback to sendListener.
 * Firmware-update replies are also put on systemUpdateChannel, which updateSystem reads after each
 * packet it sends. close undoes the receiver registration.
 */
package com.brilenia.sdk.adapter

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.instructions.Instructions
import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.manager.BaseDataManager
import com.brilenia.sdk.manager.IDataManager
import com.brilenia.sdk.manager.SppDataManager
import com.brilenia.sdk.result.FAILED_FIRMWARE
import com.brilenia.sdk.result.FINISHED_FIRMWARE
import com.brilenia.sdk.result.PrinterStatus
import com.brilenia.sdk.result.SENDING_FIRMWARE
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Classic Bluetooth: discovery through SppReceiver broadcasts, an RFCOMM (SPP) socket for the data.
 */
class CustomSppAdapter(factory: InstructionsFactory) : BaseBlueToothAdapter(factory) {

    override var baseManager: BaseDataManager = SppDataManager()
        protected set

    //固件升级时打印机的应答
    val systemUpdateChannel = Channel<PrinterStatus>(Channel.CONFLATED)

    private var receiver: SppReceiver? = null

    private val managerCallback = object : IDataManager {
        override fun receivedData(printerStatus: PrinterStatus) {
            // Firmware replies go to the channel in a coroutine; every status, these included,
            // still reaches sendListener.
            if (printerStatus is PrinterStatus.SystemUpdate) {
                launch { sendToSystemUpdateChannel(printerStatus) }
            }
            sendListener?.receive(printerStatus)
        }
    }

    override fun initBlueTooth(context: Context) {
        initConnect()
        initScan(context)
    }

    override fun initScan(context: Context) {
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        // Registered once; later calls reuse it until close clears the field.
        if (receiver == null) {
            receiver = SppReceiver(this)
            val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            // The application context is used here and in close, so close undoes this registration
            // whichever Context it is given.
            context.applicationContext.registerReceiver(receiver, filter)
        }
    }

    override fun initConnect() {
        // Falls back to the default adapter only when initScan hasn't set one.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        }
    }

    override fun startRealScan(context: Context) {
        launch {
            // Ends a running discovery so the timer below covers this one.
            stopScan()
            bluetoothAdapter?.startDiscovery()
            //扫描一定时间后停止
            delay(scanTimeOut)
            stopScan()
        }
    }

    override fun stopScan() {
        bluetoothAdapter?.cancelDiscovery()
    }

    override fun isScanning(): Boolean = bluetoothAdapter?.isDiscovering ?: false

    override suspend fun connectToDevice(context: Context, bean: BlueToothBean) {
        try {
            // Discovery slows an RFCOMM connection down, so it ends first.
            stopScan()
            // A null device throws here and, like a failed connect, ends in connectError.
            val socket = bean.bluetoothDevice!!.createRfcommSocketToServiceRecord(SPP_UUID)
            socket.connect()
            (baseManager as SppDataManager).init(socket, factory, managerCallback)
            connected()
        } catch (e: Exception) {
            LogUtil.i("spp connect failed ${e.message}")
            connectListener?.connectError(e.message ?: "")
        }
    }

    /**
     * Sends the firmware in SYSTEM_UPDATE_SIZE packets, each answered by the printer: Continue sends the next,
     * Retry the same one again, ReStart begins from the first.
     */
    override fun updateSystem(array: ByteArray) {
        launch {
            // Packet count rounded up: with a size of 512, 1100 bytes make 3 packets, the last
            // holding bytes 1024 to 1099.
            val total = (array.size + Instructions.SYSTEM_UPDATE_SIZE - 1) / Instructions.SYSTEM_UPDATE_SIZE
            var index = 0
            while (index < total) {
                val start = index * Instructions.SYSTEM_UPDATE_SIZE
                val data = array.copyOfRange(start, min(array.size, start + Instructions.SYSTEM_UPDATE_SIZE))
                // A send that fails stops the update; no later packet is sent.
                if (!baseManager.sendData(Instructions.generateSystemData(array.size, index, data).instructions)) {
                    sendListener?.sendFailed(FAILED_FIRMWARE)
                    return@launch
                }
                // Waits for the printer's answer to this packet; any answer but Continue or
                // ReStart sends the same index again.
                when (systemUpdateChannel.receive()) {
                    PrinterStatus.SystemUpdate.Continue -> {
                        // Progress is packets done over total, e.g. 2 of 3 gives 0.67.
                        index++
                        sendListener?.sending(index.toFloat() / total, SENDING_FIRMWARE)
                    }
                    PrinterStatus.SystemUpdate.ReStart -> index = 0
                    else -> LogUtil.i("firmware packet $index again")
                }
            }
            // Reached only after Continue for the last packet.
            sendListener?.sendFinished(FINISHED_FIRMWARE)
        }
    }

    override fun close(context: Context) {
        // Cleared so a later initScan registers a new receiver.
        receiver?.let { context.applicationContext.unregisterReceiver(it) }
        receiver = null
    }

    companion object {
        /**
         * The well-known Serial Port Profile UUID.
         */
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
