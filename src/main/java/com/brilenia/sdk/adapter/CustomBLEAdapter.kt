/*
 * Runs a Bluetooth LE printer link: scanning reports each advertised device as a BlueToothBean,
 * connecting opens GATT through a wrapped callback, and a connected state starts service
 * discovery. Once services are discovered, baseManager, cast to BLEDataManager, is initialised
 * with the GATT handle, the instruction factory, the wrapper and the send, receive and read
 * characteristic lists. The printer status it parses comes back through managerCallback to the
 * send listener. initBlueTooth, or initScan directly, sets bluetoothAdapter from the system
 * BluetoothManager, and scanning goes through that adapter. Subclasses pick a device by overriding
 * the characteristic lists and the manager.
 */
package com.brilenia.sdk.adapter

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Build

import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.DeviceInfo
import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.manager.BLEDataManager
import com.brilenia.sdk.manager.BaseDataManager
import com.brilenia.sdk.manager.GattCallbackWrapper
import com.brilenia.sdk.manager.IDataManager
import com.brilenia.sdk.result.PrinterStatus

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class CustomBLEAdapter(factory: InstructionsFactory) :
    BaseBlueToothAdapter(factory) {
    /**
     * It is a var with a protected setter, so a subclass can put in its own manager.
     * onServicesDiscovered casts it to BLEDataManager before calling init.
     */
    override var baseManager: BaseDataManager = BLEDataManager()
        protected set

    //管理类的回调
    private val managerCallback = object : IDataManager {

        // If no send listener is set, the status is dropped.
        override fun receivedData(printerStatus: PrinterStatus) {
            sendListener?.receive(printerStatus)
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {

        // The status argument is not examined, so only newState decides the branch. Any state
        // other than connected or disconnected, such as connecting, is reported as a disconnect
        // plus an error message.
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            when (newState) {
                BluetoothGatt.STATE_DISCONNECTED -> {
                    LogUtil.i("ble-STATE_DISCONNECTED")
                    disconnected()
                }
                BluetoothGatt.STATE_CONNECTED -> {
                    // Discovery starts before connected() is reported. The manager is set up only
                    // later, in onServicesDiscovered, so the connected event comes before the
                    // characteristics are ready.
                    gatt?.discoverServices()
                    connected()
                }
                else -> {
                    disconnected()
                    connectListener?.connectError("未知错误")
                }
            }
            super.onConnectionStateChange(gatt, status, newState)
        }


        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
        }

        // Runs for each discovery callback with a non-null gatt. It hands the manager the lists it
        // uses to find its characteristics and managerCallback to report status back.
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            gatt?.run {
                (baseManager as BLEDataManager).init(
                    gatt,
                    factory,
                    gattCallbackWrapper,
                    sendIdList,
                    receiveIdList,
                    readIdList,
                    managerCallback
                )
            }
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
        }
    }

    /**
     * connectGatt and the manager both get this one wrapper, built on first use around
     * gattCallback.
     */
    private val gattCallbackWrapper: GattCallbackWrapper by lazy { GattCallbackWrapper(gattCallback) }

    /**
     * These lists are empty here. Subclasses override them with their device's UUIDs, and because
     * onServicesDiscovered reads them through the open property, the override is what reaches the
     * manager.
     */
    protected open val sendIdList = arrayListOf<Characteristic>()

    protected open val receiveIdList = arrayListOf<Characteristic>()

    protected open val readIdList = arrayListOf<Characteristic>()

    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            //callbackType是回调类型，result是扫描结果
            result?.device?.let {
                // Every result that carries a device is reported, and the same device can be
                // reported again on later results.
                this@CustomBLEAdapter.foundListener?.foundDevices(
                    BlueToothBean(
                        it, DeviceInfo(it.name, it.address, result.rssi), 2
                    )
                )
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
        }
    }

    private val scanLeCallback =
        BluetoothAdapter.LeScanCallback { device: BluetoothDevice, rssi: Int, scanRecord: ByteArray? ->
            //具体可查看 BluetoothAdapter.LeScanCallback 接口定义。这里将搜索到的设备回调出去。
            this@CustomBLEAdapter.foundListener?.foundDevices(
                BlueToothBean(
                    device,
                    DeviceInfo(device.name, device.address, rssi),
                    2
                )
            )
        }

    override fun initBlueTooth(context: Context) {
        initConnect()
        initScan(context)
    }

    /**
     * Runs on Dispatchers.IO. It stops any earlier scan first, starts the LE scanner (startLeScan
     * before Lollipop), then stops after scanTimeOut. If scanTimeOut is 10000 and calls come at 0
     * and 4000 ms, the first coroutine still stops the scan at 10000, not 14000.
     */
    override fun startRealScan(context: Context) {
        launch(Dispatchers.IO) {
            stopScan()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //Bluetooth LE scanner：蓝牙扫描仪
                bluetoothAdapter?.bluetoothLeScanner?.let {
                    //设置回调，开始扫描
                    it.startScan(scanCallback)
                }
            } else {
                bluetoothAdapter?.startLeScan(scanLeCallback)
            }
            //扫描一定时间后停止
            delay(scanTimeOut)
            stopScan()
        }
    }

    override fun stopScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bluetoothAdapter?.bluetoothLeScanner?.let {
                it.stopScan(scanCallback)
            }
        } else {
            bluetoothAdapter?.stopLeScan(scanLeCallback)
        }
    }

    override fun isScanning(): Boolean {
        return bluetoothAdapter?.isDiscovering ?: false
    }

    /**
     * On API 23 and up, this connects directly over the LE transport with autoConnect false. Older
     * versions use autoConnect true. A bean with no bluetoothDevice starts no connection and
     * reports nothing.
     */
    override suspend fun connectToDevice(context: Context, bean: BlueToothBean) {
        val blueToothDevice = bean.bluetoothDevice
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            blueToothDevice?.connectGatt(
                context, false, gattCallbackWrapper, BluetoothDevice.TRANSPORT_LE
            )
        } else {
            blueToothDevice?.connectGatt(
                context, true, gattCallbackWrapper
            )
        }
    }

    /**
     * Firmware update is not supported here and only logs.
     */
    override fun updateSystem(array: ByteArray) {
        LogUtil.i("此机器暂不支持固件升级")
    }

    override fun initConnect() {

    }

    override fun initScan(context: Context) {
        // requireNonNull throws NullPointerException when the system returns no Bluetooth service.
        // A manager with no adapter leaves bluetoothAdapter null.
        val service: Any? = Objects.requireNonNull(context.getSystemService(Context.BLUETOOTH_SERVICE))
        val bluetoothManager = service as BluetoothManager?
        bluetoothAdapter = bluetoothManager?.adapter
    }

    override fun close(context: Context) {

    }

}
