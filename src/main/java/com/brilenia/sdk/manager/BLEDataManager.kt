/*
 * Runs a printer's BLE GATT link. init stores the gatt, instruction factory and callback, resolves
 * the configured send, receive and read characteristics into maps keyed by service UUID, enables
 * notifications on the receive ones, and requests a larger MTU. Incoming notifications pass
 * through the wrapper callback, where the factory turns them into printer status objects that can
 * resume or pause printing before they reach the data manager callback. sendData writes one
 * buffer, while sendLargeData cuts a buffer into packSize pieces on the IO dispatcher. init must
 * run first, because the id lists are lateinit and the maps stay empty until it runs.
 */
package com.brilenia.sdk.manager

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Build

import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.adapter.Characteristic
import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.result.PrinterStatus

import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BLEDataManager : BaseDataManager() {

    /**
     * Each map is keyed by service UUID, not characteristic UUID, so if two listed characteristics
     * share a service, the later one in the list replaces the earlier one.
     */
    private val mSendCharacteristicMap = hashMapOf<String, BluetoothGattCharacteristic>()
    private val mReceiveCharacteristicMap = hashMapOf<String, BluetoothGattCharacteristic>()
    private val mReadCharacteristicMap = hashMapOf<String, BluetoothGattCharacteristic>()

    protected var mGatt: BluetoothGatt? = null

    private lateinit var mSendIdList: List<Characteristic>
    private lateinit var mReceiveIdList: List<Characteristic>

    private lateinit var mReadIdList: List<Characteristic>

    protected var printJob: Job? = null
    fun init(gatt: BluetoothGatt, factory: InstructionsFactory, gattCallbackWrapper: GattCallbackWrapper,
             sendIdList: List<Characteristic>, receiveIdList: List<Characteristic>,
             readIdList: List<Characteristic>, callback: IDataManager) {
        mGatt = gatt
        mFactory = factory
        mDataManagerCallback = callback
        // The id lists are assigned before initCharacteristic reads them; reversing this order
        // would throw because the lists are lateinit.
        mSendIdList = sendIdList
        mReceiveIdList = receiveIdList
        mReadIdList = readIdList
        gattCallbackWrapper.callbackWrapper = mGattWrapperCallback
        initCharacteristic(gatt)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // requestMtu only reports whether the request was queued, not the MTU that was finally
            // agreed.
            LogUtil.i("set mute ${gatt.requestMtu(251)}")
        }
    }

    private val mGattWrapperCallback = object : WrapperCallback {
        override fun receive(byteArray: ByteArray) {
            // Every status is forwarded to the callback; start and wait statuses also resume or
            // pause printing first, each in its own coroutine.
            val status = mFactory.generateStatus(byteArray)
            if (status is PrinterStatus.PrintStartStatus) {
                launch { continuePrint() }
            }
            if (status is PrinterStatus.PrintWaitStatus) {
                launch { pausePrint() }
            }
            mDataManagerCallback?.receivedData(status)
        }

        override fun writeStatus(status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Only successful writes signal the channel, and failed writes send nothing on it.
                launch { writeSuccessChannel.send(element = true) }
            }
        }
    }

    override fun sendData(byteArray: ByteArray, uuid: String?): Boolean {
        // With a null uuid, the loop keeps overwriting result, so the last entry in HashMap
        // iteration order wins; with a uuid, only the entry for that service key matches, and an
        // unknown key leaves the result null.
        val characteristic: BluetoothGattCharacteristic? = mSendCharacteristicMap.run {
            var result: BluetoothGattCharacteristic? = null
            forEach { (s: String, characteristic: BluetoothGattCharacteristic) ->
                if (uuid == null) {
                    result = characteristic
                } else if (uuid == s) {
                    result = characteristic
                }
            }
            result
        }
        val writeResult = characteristic?.setValue(byteArray)
        val remoteResult = characteristic?.let { mGatt?.writeCharacteristic(it) }
        LogUtil.i("local:$writeResult remote:$remoteResult")
        // Both the local setValue and the remote write must succeed; a missing characteristic or
        // gatt counts as false.
        return (writeResult?: false) and (remoteResult?: false)
    }

    fun readData(uuid: String?): Boolean {
        return mGatt?.let { gatt ->
            if (uuid == null) {
                // A null uuid reads whichever entry HashMap iteration gives first, and a null gatt
                // makes the whole call return false.
                mReadCharacteristicMap.entries.iterator().run {
                    if (hasNext()) {
                        gatt.readCharacteristic(next().value)
                    } else {
                        false
                    }
                }
            } else {
                mReadCharacteristicMap.run {
                    // The map being non-empty does not mean the uuid is present. A missing key
                    // yields false.
                    if (isNotEmpty()) {
                        mReadCharacteristicMap.get(uuid)?.let { gatt.readCharacteristic(it) } ?: false
                    } else {
                        false
                    }
                }
            }
        }?: false
    }

    /**
     * Returns true once the coroutine is launched, so a failure later in sending is not reported
     * back to the caller.
     */
    override fun sendLargeData(byteArray: ByteArray, uuid: String?): Boolean {
        mGatt ?: return false
        launch(Dispatchers.IO) {
            val totalSize = byteArray.size
            LogUtil.i("packSize $packSize delayTime $delayTime totalSize $totalSize")
            val time = System.currentTimeMillis()
            var currentIndex = 0
            byteArray.indices.let {
                for (lastIndex in it) {
                    // The continue check runs before every byte index, so a stop takes effect
                    // between chunks.
                    if (!isContinue()) return@launch
                    // A chunk is sent whenever the index closes a full packSize block. For
                    // example, with packSize 20 and 45 bytes, chunks 0..19 and 20..39 go here, and
                    // 40..44 goes out in the last-index branch below. If the size is an exact
                    // multiple, the last chunk goes out here and the finish time is never logged.
                    if ((lastIndex + 1) % packSize == 0) {
                        val data = byteArray.sliceArray(IntRange(currentIndex, lastIndex))
                        LogUtil.i("send large current:$currentIndex lastIndex: $lastIndex")
                        if (sendWithRetry(data)) {
                            currentIndex = lastIndex + 1
                            delay(delayTime)
                            continue
                        }
                    } else {
                        if (lastIndex == it.last) {
                            delay(delayTime)
                            val data = byteArray.sliceArray(IntRange(currentIndex, lastIndex))
                            if (sendWithRetry(data)) {
                                LogUtil.i("send large current:$currentIndex lastIndex: $lastIndex")
                                val tempTime2 = System.currentTimeMillis() - time
                                LogUtil.i("send large finish time: $tempTime2")
                                continue
                            }
                            return@launch
                        }
                        continue
                    }
                    // Reached only when a full chunk fails to send, and it stops all further
                    // sending.
                    return@launch
                }
            }
        }
        return true
    }

    override fun release() {
        // After release, mGatt is null, so sendData, readData and sendLargeData all return false.
        mGatt?.disconnect()
        mGatt?.close()
        mGatt = null
    }

    private fun initCharacteristic(gatt: BluetoothGatt) {
        initReceiveCharacteristic(gatt)
        initSendCharacteristic(gatt)
        initReadCharacteristic(gatt)
    }

    private fun initReadCharacteristic(gatt: BluetoothGatt) {
        findCharacteristic(mReadIdList, mReadCharacteristicMap, gatt)
    }

    private fun initReceiveCharacteristic(gatt: BluetoothGatt) {
        findCharacteristic(mReceiveIdList, mReceiveCharacteristicMap, gatt)
        // Notification setup runs right after the receive map is filled, so it covers only receive
        // characteristics.
        initNotification(gatt)
    }

    private fun initSendCharacteristic(gatt: BluetoothGatt) {
        findCharacteristic(mSendIdList, mSendCharacteristicMap, gatt)
    }

    private fun findCharacteristic(
        idList: List<Characteristic>,
        map: HashMap<String, BluetoothGattCharacteristic>,
        gatt: BluetoothGatt,
    ) {
        idList.forEach { characteristic ->
            val serviceUUID = characteristic.serviceId
            val characteristicUUID = characteristic.characteristicId
            // getService returns null when the service is absent, and the entry is then skipped.
            val findCharacteristic = gatt.getService(UUID.fromString(serviceUUID))
                ?.getCharacteristic(UUID.fromString(characteristicUUID))
            if (findCharacteristic != null) {
                map[serviceUUID] = findCharacteristic
                LogUtil.i("characteristic $characteristicUUID found")
            }
        }
    }

    private fun initNotification(gatt: BluetoothGatt) {
        mReceiveCharacteristicMap.entries.forEach {
            it.value.let {
                // Descriptors are written only when notification is enabled locally, and the
                // enable value goes to every descriptor of the characteristic.
                if (gatt.setCharacteristicNotification(it, true)) {
                    it.descriptors.forEach { descriptor ->
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        val result = gatt.writeDescriptor(descriptor)
                        LogUtil.i("descriptor set ${descriptor.uuid} result: $result")
                    }
                }
            }
        }
    }
}
