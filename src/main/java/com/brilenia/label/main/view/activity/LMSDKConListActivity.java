/*
 * Lists nearby Bluetooth label printers and connects to the one the user taps. Scanning starts in
 * onResume and stops in onPause; foundCallback adds each named device to btScanList, keyed by
 * address, and the item click picks an SDK type and calls LMPrinter.connect. If a connection is
 * already in progress, the tap disconnects first and the DISCONNECTED BTEvent reconnects to the
 * stored device. EventBus BTEvents drive the rest: CONNECTED saves the device and closes the
 * screen, and every event rebuilds the connected list through refreshConnectBtList, which also
 * runs once the service binds. permissionCallback lets the printer SDK ask this screen for
 * location permission, Bluetooth and location services.
 */
package com.brilenia.label.main.view.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.bluetooth.lymansdk.LMPrinter;
import com.brilenia.label.bluetooth.lymansdk.PermissionUtil;
import com.brilenia.label.common.event.BTEvent;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.LMBTAdapter;
import com.brilenia.label.main.view.adapter.LMBTConnectAdapter;
import com.brilenia.label.main.view.bean.BTInfo;
import com.brilenia.sdk.BlueToothBean;
import com.brilenia.sdk.PrinterManager;
import com.brilenia.sdk.adapter.BlueToothCallback;
import com.lanmelor.templet.util.TLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LMSDKConListActivity extends SuperActivity implements View.OnClickListener {

    private ImageView mBackLl;
    private ImageView mRefreshBtn;
    private RecyclerView mBtConnectedRv;
    /**
     * mScanAdapter shows btScanList; mConnectedAdapter is built over the shared connected-device
     * list held by CacheDataHelper.
     */
    private LMBTAdapter mScanAdapter;
    private LMBTConnectAdapter mConnectedAdapter;
    private LayoutInflater mInflater;

    private RecyclerView mBtHaveDataParent;
    private RelativeLayout mBtNoDataParent;

    /**
     * Name and MAC of the current printer, taken from BTEvents or from the bound service;
     * refreshConnectBtList uses the MAC to move that device into the connected list.
     */
    private String mBTShowName;
    private String mBTCurAddr;
    private String mType = "Y";

    /**
     * Scan results in discovery order with one entry per address; positions match mScanAdapter, so
     * item clicks index straight into this list.
     */
    private List<BTInfo> btScanList = new ArrayList<>();

    private static final String TAG = "LMSDKConListActivity";

    /**
     * SDK type of the tapped device, kept so the reconnect after a switch uses the same type.
     */
    private PrinterManager.SDKType sdkType = PrinterManager.SDKType.LML01;

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Device to connect to once a switch-triggered disconnect completes.
     */
    private BlueToothBean blueToothBean = null;
    /**
     * True only between a tap made during an in-progress connection and the DISCONNECTED event
     * that follows it.
     */
    private boolean isSwitchDevice = false;

    /**
     * Runs on the main thread. CONNECTED records the device and closes the screen after a short
     * delay; DISCONNECTED clears the current device and, when switching, connects the newly tapped
     * one. Every event then rebuilds the connected list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBTSynEvent(BTEvent btEvent) {
        Log.d(TAG, "> onBTSynEvent: " + btEvent.state);
        if (btEvent.state == BTEvent.CONNECTED) {
            dismissMPdDialog();
            mBTShowName = btEvent.showName;
            mBTCurAddr = btEvent.showMacAddr;
            Log.d(TAG, "> Connected device: " + mBTShowName);
            // The save, toast and finish wait 200 ms, while the list refresh below still runs
            // immediately.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Name and MAC are stored as one comma-joined string, for example
                    // "P1,AA:BB:CC:DD:EE:FF".
                    PreferenceUtil.saveDeviceMac(LMSDKConListActivity.this, mBTShowName + "," + mBTCurAddr);
                    Toast.makeText(LMSDKConListActivity.this, R.string.printer_status_connected, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }, 200);
        } else if (btEvent.state == BTEvent.DISCONNECTED) {
            Log.d(TAG, "> disconnect device: ");
            mBTShowName = null;
            mBTCurAddr = null;
            // The new device is connected only after the old connection reports DISCONNECTED, with
            // the SDK type chosen at tap time.
            if (isSwitchDevice) {
                LMPrinter.getInstance().connect(this, blueToothBean, sdkType);
            }
            isSwitchDevice = false;
        }
        // States other than CONNECTED and DISCONNECTED also reach this point, so every event
        // clears and rebuilds the connected list.
        mConnectedAdapter.clearData();
        CacheDataHelper.getInstance().getBTConnectDevices().clear();
        dismissMPdDialog();

        refreshConnectBtList();
    }

    /**
     * Spins the refresh icon from 0 to -360 degrees, one turn per second, repeating until end() is
     * called; onCreate sets the timing.
     */
    private ValueAnimator scanAnimator = ValueAnimator.ofFloat(0.0f, -360.0f);

    /**
     * 展示连接状态
     */
    private static final int STATE_CONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_DISCONNECTED = 2;

    /**
     * Handles no messages; it only runs the delayed Runnable posted on a CONNECTED event.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Both location permissions; checkPermission reports success only when neither one is denied.
     */
    private final String[] permissionArray = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * After the user returns from the location settings screen, warns if location is still off;
     * the result code itself is not read.
     */
    public ActivityResultLauncher requestLocationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (!PermissionUtil.INSTANCE.checkLocationEnable(this)) {
                    Toast.makeText(this, "请打开手机的GPS定位", Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * After the system Bluetooth-enable request returns, warns if Bluetooth is still off.
     */
    public ActivityResultLauncher requestBlueToothHardWareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (!LMPrinter.getInstance().printerManager.checkBlueTooth()) {
                    Toast.makeText(this, "请打开手机的蓝牙", Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * Receives the grant map for the permissions launched by permissionCallback.requestPermission.
     */
    public ActivityResultLauncher requestPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                boolean allPermissionClear = true;
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    if (!entry.getValue()) {
                        allPermissionClear = false;
                        break;
                    }
                }
            });

    /**
     * Called by the printer SDK; each request method stops the refresh spinner before asking the
     * user for anything.
     */
    private final BlueToothCallback.PermissionCallback permissionCallback = new BlueToothCallback.PermissionCallback() {
        @Override
        public boolean checkPermission() {
            for (String permission : permissionArray) {
                // Returns false at the first denied permission; with fine granted and coarse
                // denied, the result is false.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void requestPermission() {
            scanAnimator.end();
            Log.d(TAG, "requestPermission : ");
            requestPermissionLauncher.launch(permissionArray);
        }

        @Override
        public void requestBlueTooth() {
            scanAnimator.end();
            // The system enable request starts only when the dialog button is pressed; its result
            // goes to requestBlueToothHardWareLauncher.
            WidgetUtil.showDialog(LMSDKConListActivity.this, new WidgetUtil.OnDialogButtonCallback() {
                @Override
                public void onButtonClick() {
                    requestBlueToothHardWareLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }
            }, getString(R.string.bluetooth_connect_tip_hardware));
        }

        @Override
        public boolean checkLocation() {
            return PermissionUtil.INSTANCE.checkLocationEnable(LMSDKConListActivity.this);
        }

        @Override
        public void requestLocationService() {
            scanAnimator.end();
            Log.d(TAG, "requestLocationService : ");
            // Opens the system location settings from the dialog button; on return,
            // requestLocationLauncher checks location again.
            WidgetUtil.showDialog(LMSDKConListActivity.this, new WidgetUtil.OnDialogButtonCallback() {
                @Override
                public void onButtonClick() {
                    requestLocationLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }, getString(R.string.bluetooth_connect_tip_location));
        }
    };

    private boolean isFromService = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromService = getIntent().getBooleanExtra("from_service", false);
        EventBus.getDefault().register(this);
        // Points the shared printer manager's permission checks at this screen.
        LMPrinter.getInstance().printerManager.setPermissionListener(permissionCallback);
        // The listener rotates mRefreshBtn, which initView assigns, so the animator must not run
        // before the view exists.
        scanAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mRefreshBtn.setRotation(value);
        });
        scanAnimator.setDuration(1000);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }



    @Override
    protected void initView() {
        setContentView(R.layout.activity_connection_list);
        mInflater = getLayoutInflater();
        mBackLl = (ImageView) this.findViewById(R.id.iv_navbar_back);

        mRefreshBtn = (ImageView) findViewById(R.id.iv_no_connect_refresh);
        // This adapter works over the shared cache list that onBTSynEvent and refreshConnectBtList
        // modify.
        mConnectedAdapter = new LMBTConnectAdapter(this, CacheDataHelper.getInstance().getBTConnectDevices());

        mBtHaveDataParent = (RecyclerView) findViewById(R.id.rv_my_scan_list);
        mBtNoDataParent = (RelativeLayout) findViewById(R.id.rl_nodata_tip);

        // The scan list stays hidden until a found device switches it to visible.
        mBtHaveDataParent.setVisibility(View.GONE);

        mBtConnectedRv = (RecyclerView) findViewById(R.id.rv_my_connected_list);
        LinearLayoutManager connectedLayoutManager = new LinearLayoutManager(this);
        mBtConnectedRv.setLayoutManager(connectedLayoutManager);
        mBtConnectedRv.setAdapter(mConnectedAdapter);

        LinearLayoutManager scanListLayoutManager = new LinearLayoutManager(this);
        mBtHaveDataParent.setLayoutManager(scanListLayoutManager);

        mScanAdapter = new LMBTAdapter(this, btScanList);
        mBtHaveDataParent.setAdapter(mScanAdapter);

        // Registers the discovery callback before the first scan, which onResume starts.
        LMPrinter.getInstance().printerManager.setFoundListener(foundCallback);

        // Requests location permission through EasyPermissions with request code 3.
        methodRequiresFindLocationPermission();
    }

    @AfterPermissionGranted(3)
    private void methodRequiresFindLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {

        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.lm_rc_findlocation),
                    3, perms);
        }
    }


    @Override
    protected void initData() {

        // Null on hardware without Bluetooth; refreshConnectBtList later uses this adapter to look
        // up the open printer.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            return;
        }
    }


    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mRefreshBtn.setOnClickListener(this);
        findViewById(R.id.bt_nodata_reflush).setOnClickListener(this);
        mScanAdapter.setOnItemClickListener(new LMBTAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                try {
                    // Discovery is stopped before a connection attempt.
                    if (LMPrinter.getInstance().isScaning()) {
                        LMPrinter.getInstance().stopScan();
                    }
                    Log.d(TAG, "mScanAdapter setOnItemClickListener " + pos);
                    TLog.d(TAG, "mService = " + mService + "  ");
                    // mService comes from SuperActivity; taps do nothing until it is bound.
                    if (mService != null) {
                        BTInfo btInfo = btScanList.get(pos);
                        String address = btInfo.name.toUpperCase();
                        String deviceAddress = btInfo.address;
                        if (address != null) {
                            showMPdDialog();
                            // Names containing "Brilenia" or "Yhan" use the I5860 SDK type; all
                            // other names use LML01.
                            if (btInfo.name.contains("Brilenia") || btInfo.name.contains("Yhan")) {
                                // A device named "Brilenia P1" gets I5860 and "LP200" gets LML01;
                                // the check is case-sensitive.
                                sdkType = PrinterManager.SDKType.I5860;
                            } else {
                                sdkType = PrinterManager.SDKType.LML01;
                            }
                            blueToothBean = btInfo.blueToothBean;
                            // When a connection is already underway, the bean and type are kept,
                            // and onBTSynEvent connects them after this disconnect completes.
                            if (!LMPrinter.getInstance().isConnectingDevice()) {
                                LMPrinter.getInstance().connect(LMSDKConListActivity.this, btInfo.blueToothBean, sdkType);
                            } else {
                                isSwitchDevice = true;
                                LMPrinter.getInstance().disconnect();
                            }
                        } else {
                            Log.d(TAG, "btInfo.bound: " + btInfo.bound);
                        }
                    }
                } catch (Exception e) {
                    // Any exception is printed and the tap has no further effect.
                    e.printStackTrace();
                }
            }
        });

        mConnectedAdapter.setOnItemClickListener(new LMBTConnectAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int pos) {
                // Every connected row opens the device info screen; the position is not used.
                startActivity(LMDeviceInfoActivity.class);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        // Rescanning on each resume refreshes the list after the user returns from the settings or
        // permission screens.
        super.onResume();
        //scan BT-labeller
        startScan();
    }

    private void startScan() {
        // Old results are cleared first, so devices from an earlier scan do not stay listed.
        mScanAdapter.clearData();
        btScanList.clear();
        try {
            // Any running scan is stopped before a new one starts.
            if (LMPrinter.getInstance().isScaning()) {
                LMPrinter.getInstance().stopScan();
            }
            scanAnimator.start();
            LMPrinter.getInstance().startScan(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called from onPause, so discovery and the spinner never run while the screen is in the
     * background.
     */
    private void stopScan() {
        try {
            LMPrinter.getInstance().stopScan();
            scanAnimator.end();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //获取已配对的蓝牙设备
    private void getPairedData() {
        // Fills the scan list from bonded devices instead of discovery, using the same class and
        // name filter as foundCallback.
        if (isBluetootEnable()) {
            btScanList.clear();
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            Log.e("qob", "getPairedData " + pairedDevices.size());

            // With no bonded devices, btScanList is left empty and neither the adapter nor the
            // visibility is updated.
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    BluetoothClass clas = device.getBluetoothClass();
                    int majorDeviceClass = clas.getMajorDeviceClass();
                    Log.e("qob", "getMajorDeviceClass " + majorDeviceClass);
                    if (majorDeviceClass != 9999) {
                        String name = device.getName();
                        if (name != null) {
                            BTInfo btInfo = new BTInfo();
                            btInfo.name = name;
                            btInfo.address = device.getAddress();
                            btInfo.bound = device.getBondState() == BluetoothDevice.BOND_BONDED;
                            btInfo.bluetoothDevice = device;
                            btScanList.add(btInfo);
                        }
                    }
                }
                mScanAdapter.updateData(btScanList);
                if (btScanList.size() > 0) {
                    mBtHaveDataParent.setVisibility(View.VISIBLE);
                    mBtNoDataParent.setVisibility(View.GONE);
                } else {
                    mBtHaveDataParent.setVisibility(View.GONE);
                    mBtNoDataParent.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
    }


    /**
     * Receives each discovered device, skips major class 9999 and unnamed devices, and appends new
     * addresses to btScanList.
     */
    private BlueToothCallback.FoundCallback foundCallback = new BlueToothCallback.FoundCallback() {
        @Override
        public void foundDevices(BlueToothBean blueToothInfo) {
            int majorDeviceClass = blueToothInfo.getBluetoothDevice().getBluetoothClass().getMajorDeviceClass();
            if (majorDeviceClass != 9999) {
                String name = blueToothInfo.getBluetoothDevice().getName();
                if (name != null) {
                    Log.d(TAG, "type: " + majorDeviceClass + "  name: " + blueToothInfo.getBluetoothDevice().getName()
                            + " mac: " + blueToothInfo.getBluetoothDevice().getAddress());
                    BTInfo btInfo = new BTInfo();
                    btInfo.name = name;
                    btInfo.address = blueToothInfo.getBluetoothDevice().getAddress();
                    btInfo.bound = blueToothInfo.getBluetoothDevice().getBondState() == BluetoothDevice.BOND_BONDED;
                    btInfo.bluetoothDevice = blueToothInfo.getBluetoothDevice();
                    btInfo.blueToothBean = blueToothInfo;
                    // The loop leaves j equal to the list size only when no address matched: with
                    // three entries and no match, j is 3 and the device is appended; a repeated
                    // address breaks early and keeps the first report.
                    int j = 0;
                    Log.d(TAG, "> btScanList len: " + btScanList.size());
                    if (btScanList.size() >= 1) {
                        for (j = 0; j < btScanList.size(); j++) {
                            if (btScanList.get(j).address.equals(btInfo.address)) {
                                break;
                            }
                        }
                        if (j == btScanList.size()) {
                            btScanList.add(btInfo);
                            mScanAdapter.updateData(btScanList);
                        }
                    } else {
                        btScanList.add(btInfo);
                        mScanAdapter.updateData(btScanList);
                    }
                }
            }
            // Visibility is reset on every callback, even for filtered devices.
            if (btScanList.size() > 0) {
                mBtHaveDataParent.setVisibility(View.VISIBLE);
                mBtNoDataParent.setVisibility(View.GONE);
            } else {
                mBtHaveDataParent.setVisibility(View.GONE);
                mBtNoDataParent.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
            case R.id.iv_no_connect_refresh:
            // Both refresh controls restart discovery, which clears the current results.
            case R.id.bt_nodata_reflush:
                startScan();
                break;
        }
    }

    @Override
    public void serviceConn() {
        super.serviceConn();
        refreshConnectBtList();
    }


    /**
     * Adds the current printer to the shared connected list and, if it was scanned, removes it
     * from btScanList.
     */
    private void refreshConnectBtList() {
        if (isBluetootEnable()) {
            try {
                // When the service has a printer open, its name and MAC replace any values from
                // events; otherwise the event values stay, and a disconnect sets them to null.
                if (mService.isPrinterOpened()) {
                    mBTShowName = mService.getPrinterName();
                    mBTCurAddr = mService.getPrinterMac();
                }
                Log.d(TAG, "> refreshConnectBtList device: " + mBTShowName);
                Log.d(TAG, "> refreshConnectBtList btScanList.size(): " + btScanList.size());
                // One BTInfo is filled by at most one branch below: the first needs the MAC absent
                // from btScanList, the loop needs it present, so the device is added once.
                BTInfo btInfo = new BTInfo();
                // A connected SPP printer no longer answers discovery, so when it is in neither list it
                // is listed from the bonded device the service has open.
                if (mService.isPrinterOpened() && !findScanExistDevice(mBTCurAddr) && !findExistDevice(mBTCurAddr)) {
                    btInfo.name = mBTShowName;
                    btInfo.address = mBTCurAddr;
                    btInfo.bluetoothDevice = bluetoothAdapter.getRemoteDevice(mBTCurAddr);
                    btInfo.bound = btInfo.bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED;
                    CacheDataHelper.getInstance().getBTConnectDevices().add(btInfo);
                }
                // Copies the matching scan entry into the connected list and removes it from the
                // scan list.
                if (btScanList.size() >= 1) {
                    // move the connected device from the scan list to the connected list
                    for (int j = 0; j < btScanList.size(); j++) {
                        if (btScanList.get(j).address.equals(mBTCurAddr)) {
                            btInfo.name = btScanList.get(j).name;
                            btInfo.address = btScanList.get(j).address;
                            btInfo.bound = btScanList.get(j).bound;
                            btInfo.bluetoothDevice = btScanList.get(j).bluetoothDevice;
                            btInfo.blueToothBean = btScanList.get(j).blueToothBean;
                            CacheDataHelper.getInstance().getBTConnectDevices().add(btInfo);
                            btScanList.remove(j);

                            break;
                        }
                    }
                    // Adapters are refreshed only when the cache is non-empty, so an empty cache
                    // leaves the connected adapter as onBTSynEvent cleared it.
                    if (CacheDataHelper.getInstance().getBTConnectDevices().size() > 0) {
                        mScanAdapter.updateData(btScanList);
                    }
                    if (CacheDataHelper.getInstance().getBTConnectDevices().size() > 0) {
                        mConnectedAdapter.updateData(CacheDataHelper.getInstance().getBTConnectDevices());
                    }
                } else {
                    if (CacheDataHelper.getInstance().getBTConnectDevices().size() > 0) {
                        mConnectedAdapter.updateData(CacheDataHelper.getInstance().getBTConnectDevices());
                    }
                }
            } catch (RemoteException e) {
                // A failed service call is logged and both lists keep their current contents.
                e.printStackTrace();
            }

        } else {
            // With Bluetooth off, the lists are not touched and only a toast is shown.
            Toast.makeText(LMSDKConListActivity.this, R.string.bt_close_str, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Checks whether the MAC is already in the shared connected list; a null MAC never matches.
     */
    boolean findExistDevice(String mac) {
        for (BTInfo info : CacheDataHelper.getInstance().getBTConnectDevices()) {
            if (info.address.equals(mac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether the MAC is already in the scan results; a null MAC never matches.
     */
    boolean findScanExistDevice(String mac) {
        for (BTInfo info : btScanList) {
            if (info.address.equals(mac)) {

                return true;
            }
        }
        return false;
    }
}
