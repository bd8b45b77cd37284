/*
 * Sends a byte array over the GATT link in chunks of packSize on an IO coroutine, pausing after
 * each full chunk until isContinue reports the write result. Starting a new send cancels the
 * running send and read jobs first, so only one transfer runs at a time.
 */
package com.brilenia.sdk.manager

import com.brilenia.sdk.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 简单的流控 发送一包就等待接收到一包的返回
 */
class SimpleDataManager : BLEDataManager() {

    private var readJob: Job? = null

    override var packSize: Int = 50

    /**
     * Returns true as soon as the job is launched, not when the data has gone out; false only when
     * mGatt is null. An empty array starts a job that sends nothing.
     */
    override fun sendLargeData(byteArray: ByteArray, uuid: String?): Boolean {
        mGatt?.let {
            printJob?.cancel()
            readJob?.cancel()
            printJob = launch(Dispatchers.IO) {
                var next = 0
                var lastIndex = 0
                LogUtil.i("send data size: ${byteArray.size}")
                for (b in byteArray) {
                    // With packSize 50 and 120 bytes, slices 0..49 and 50..99 each wait on
                    // isContinue, then 100..119 goes out at the last index with no wait. A failed
                    // sendWithRetry ends the job.
                    if ((lastIndex + 1) % packSize == 0) {
                        val data = byteArray.sliceArray(next..lastIndex)
                        LogUtil.i("send large current:${next} lastIndex: ${lastIndex}")
                        if (!sendWithRetry(data)) {
                            return@launch
                        }
                        next = lastIndex + 1
                        if (!isContinue()) {
                            return@launch
                        }
                    } else {
                        if (lastIndex == byteArray.lastIndex) {
                            val data = byteArray.sliceArray(next..lastIndex)
                            if (!sendWithRetry(data)) {
                                return@launch
                            }
                        }
                    }
                    lastIndex++
                }
            }
            return true
        }
        return false
    }

    /**
     * Suspends until a Boolean arrives on writeSuccessChannel; false stops the transfer.
     */
    override suspend fun isContinue(): Boolean {
        return writeSuccessChannel.receive()
    }

    private fun startRead() {
        readJob = launch(Dispatchers.IO) {
            while (true) {
                readFlowControl()
            }
        }
    }

    private fun readFlowControl() {
        readData(null)
    }
}
