/*
 * Exchanges data with a classic Bluetooth SPP socket through its input and output streams. init
 * must run before sending, because it stores the socket, factory and callback, opens both streams
 * and starts the receive loop. Writes go straight to the output stream. Reads are turned into a
 * status by the factory and handed to the callback.
 */
package com.brilenia.sdk.manager

import android.bluetooth.BluetoothSocket
import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.instructions.InstructionsFactory
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 经典蓝牙SPP 数据收发
 */
class SppDataManager : BaseDataManager() {

    override var packSize = 100 // spp包大小
    override var delayTime: Long = 1
    private var mSocket: BluetoothSocket? = null
    private var mInputStream: InputStream? = null
    private var mOutputStream: OutputStream? = null
    /**
     * Stores the socket before calling initStream, which reads both streams from it.
     */
    fun init(
        bluetoothSocket: BluetoothSocket,
        factory: InstructionsFactory,
        callback: IDataManager
    ) {
        mSocket = bluetoothSocket
        mDataManagerCallback = callback
        mFactory = factory
        initStream()
        startReceive()
    }

    override fun sendData(byteArray: ByteArray, uuid: String?): Boolean {
        return try {
            val out = mOutputStream ?: return false
            out.write(byteArray)
            LogUtil.i("send data success")
            true
        } catch (e: IOException) {
            // Dropping the stream makes every later send return false at once.
            mOutputStream = null
            LogUtil.i("send data false ${e.message}")
            false
        }
    }

    /**
     * Returns true when the write has only been launched; the write's own result is not reported.
     */
    override fun sendLargeData(byteArray: ByteArray, uuid: String?): Boolean {
        if (mOutputStream == null) {
            return false
        }
        launch {
            sendData(byteArray, null)
        }
        return true
    }

    /**
     * Only the socket reference is cleared; the stream fields keep their closed streams.
     */
    override fun release() {
        mOutputStream?.close()
        mInputStream?.close()
        mSocket?.close()
        mSocket = null
    }

    /**
     * Polls available() and reads only when bytes are waiting, at most 100 per read. Each read is
     * treated as one message: the list is cleared, refilled with that read's bytes and passed to
     * generateStatus. A message split across two reads therefore arrives as two statuses.
     */
    private fun startReceive() {
        val buff = ByteArray(100)
        val list = mutableListOf<Byte>()
        launch {
            while (isActive) {
                // While the input stream is null, the loop keeps polling without reading.
                if (mInputStream == null) {
                    continue
                }
                try {
                    val available = mInputStream!!.available()
                    if (available > 0) {
                        val count = mInputStream?.read(buff) ?: -1
                        if (count <= 0) {
                            continue
                        }
                        list.clear()
                        LogUtil.i("spp-receive数据clear后${list.map { it.toString(16) }}")
                        for (index in 0 until count) {
                            list.add(buff[index])
                        }
                        LogUtil.i("spp-receive数据add后${list.map { it.toString(16) }}")
                        val status = mFactory.generateStatus(list.toByteArray())
                        mDataManagerCallback?.receivedData(status)
                    }
                } catch (e: IOException) {
                    LogUtil.i(e.message.toString())
                    // Any IOException from the stream ends the receive loop for good.
                    break
                }

            }
        }
    }

    private fun initStream() {
        mInputStream = mSocket?.inputStream
        mOutputStream = mSocket?.outputStream
    }

}
