/*
 * Shows two switches that turn the device's Bluetooth and Wi-Fi on and off. initData paints each
 * switch from the current radio state and registers a broadcast receiver for both state-change
 * actions, which then keeps the icons and enabled flags in step as the radios change. A click
 * requests the toggle; while a radio is turning on, its button is disabled and shows the opening
 * icon until the broadcast reports the final state. mReceiverRegistered lets onDestroy unregister
 * only a receiver that was actually registered.
 */
package com.brilenia.label.main.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;

public class ConnectionModuleActivity extends SuperActivity implements View.OnClickListener {

    /**
     * These three constants only choose which switch drawable setSwitch draws; they are not the
     * platform's radio state codes.
     */
    private static final int STATE_CONNECTED = 0;

    private static final int STATE_CONNECTING = 1;

    private static final int STATE_DISCONNECTED = 2;

    private LinearLayout mBackLl;
    private ImageButton mBleBtn;
    private ImageButton mWifiBtn;
    private boolean mReceiverRegistered;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_connection_module);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mBleBtn = (ImageButton) findViewById(R.id.connect_module_ble_iv);
        mWifiBtn = (ImageButton) findViewById(R.id.connect_module_wifi_iv);
    }

    @Override
    protected void initData() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter the method stops here, so Wi-Fi is not painted and the
        // receiver is never registered.
        if (defaultAdapter == null) {
            return;
        } else {
            setSwitch(defaultAdapter.isEnabled() ? STATE_CONNECTED : STATE_DISCONNECTED, mBleBtn);
        }
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return;
        } else {
            setSwitch(wm.isWifiEnabled() ? STATE_CONNECTED : STATE_DISCONNECTED, mWifiBtn);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(mReceiver, filter);
        mReceiverRegistered = true;
    }

    private void setSwitch(int state, ImageButton ib) {
        switch (state) {
            case STATE_CONNECTED:
                ib.setBackground(getResources().getDrawable(R.drawable.common_switch_selected));
                break;
            case STATE_DISCONNECTED:
                ib.setBackground(getResources().getDrawable(R.drawable.common_switch_normal));
                break;
            case STATE_CONNECTING:
                ib.setBackground(getResources().getDrawable(R.drawable.common_switch_opening));
                break;
        }
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mBleBtn.setOnClickListener(this);
        mWifiBtn.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws for a receiver that was never registered, which is the case
        // when initData returned early.
        if (mReceiverRegistered) {
            unregisterReceiver(mReceiver);
            mReceiverRegistered = false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.connect_module_ble_iv:
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter == null) {
                    break;
                }
                // Turning off leaves the button enabled and the icon unchanged until the state
                // broadcast arrives; turning on locks the button and shows the opening icon.
                if (adapter.isEnabled()) {
                    adapter.disable();
                } else {
                    adapter.enable();
                    mBleBtn.setEnabled(false);
                    setSwitch(STATE_CONNECTING, mBleBtn);
                }
                break;
            case R.id.connect_module_wifi_iv:
                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wm == null) {
                    return;
                }
                boolean wifiEnabled = wm.isWifiEnabled();
                wm.setWifiEnabled(!wifiEnabled);
                // Same pattern for Wi-Fi: only the enable direction locks the button while the
                // change is pending.
                if (!wifiEnabled) {
                    mWifiBtn.setEnabled(false);
                    setSwitch(STATE_CONNECTING, mWifiBtn);
                }
                break;
            default:
                break;
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
                    // The state is read from the adapter, not from the intent extras.
                    // STATE_TURNING_ON has no case, so the opening icon set by the click stays
                    // until STATE_ON arrives.
                    int state = ba.getState();
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            mBleBtn.setEnabled(true);
                            setSwitch(STATE_DISCONNECTED, mBleBtn);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            mBleBtn.setEnabled(true);
                            setSwitch(STATE_CONNECTED, mBleBtn);
                            break;
                        // While turning off, the button is locked and already shows off; STATE_OFF
                        // unlocks it.
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            mBleBtn.setEnabled(false);
                            setSwitch(STATE_DISCONNECTED, mBleBtn);
                            break;
                    }
                    break;
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wm == null) {
                        return;
                    }
                    state = wm.getWifiState();
                    // WIFI_STATE_ENABLING and unknown states match no case, so the opening icon
                    // set by the click stays until WIFI_STATE_ENABLED.
                    switch (state) {
                        case WifiManager.WIFI_STATE_DISABLING:
                            mWifiBtn.setEnabled(false);
                            setSwitch(STATE_DISCONNECTED, mWifiBtn);
                            break;
                        case WifiManager.WIFI_STATE_DISABLED:
                            mWifiBtn.setEnabled(true);
                            setSwitch(STATE_DISCONNECTED, mWifiBtn);
                            break;
                        case WifiManager.WIFI_STATE_ENABLED:
                            mWifiBtn.setEnabled(true);
                            setSwitch(STATE_CONNECTED, mWifiBtn);
                            break;
                    }
                    break;
            }
        }
    };
}
