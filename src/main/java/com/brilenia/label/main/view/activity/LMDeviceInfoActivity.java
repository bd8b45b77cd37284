/*
 * Reads the connected printer once in initData, fills the fields, then asks the server for
 * firmware. The dialog built from that reply is kept in mOTADialog so firmware events arriving
 * over EventBus can update or close it. Events that arrive before the reply, while mOTADialog is
 * still null, are ignored. With no printer connected the screen finishes at once and never checks
 * firmware.
 */
package com.brilenia.label.main.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilenia.label.R;
import com.brilenia.label.bluetooth.PrintEvent;
import com.brilenia.label.bluetooth.lymansdk.LMPrinter;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.databinding.ActivityLmDeviceInfoBinding;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.DeviceDetailBean;
import com.brilenia.label.main.view.widget.LMFirmwareOTADialog;
import com.brilenia.sdk.result.SendResultKt;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备信息: the connected printer (LMPrinter.currentDeviceBean) and its firmware. The server's firmware for the
 * printer model is offered in LMFirmwareOTADialog when newer than the printer's; the progress of the update
 * sent to the printer comes back as PrintEvent.SendEvent.
 */
public class LMDeviceInfoActivity extends SuperActivity implements View.OnClickListener {
    private ActivityLmDeviceInfoBinding binding;
    private DeviceDetailBean mDevice;
    private LMFirmwareOTADialog mOTADialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the screen's lifetime; the unregister in onDestroy keeps the bus from
        // holding on to a destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        binding = ActivityLmDeviceInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvNavbarTitle.setText(R.string.lm_my_device);
    }

    @Override
    protected void initData() {
        // A snapshot of the connected device; later changes to it are not reflected on this
        // screen.
        mDevice = LMPrinter.getInstance().currentDeviceBean;
        // finish plus return, so neither the image load nor the firmware check runs without a
        // device.
        if (mDevice == null) {
            finish();
            return;
        }
        show(binding.tvDevinfoNameValue, mDevice.getName());
        show(binding.tvDevinfoMacValue, mDevice.getAddress());
        show(binding.tvDevinfoSnValue, mDevice.getDeviceId());
        show(binding.tvDevinfoFirmwareValue, mDevice.getFirmwareVersion());
        show(binding.tvDevinfoBatteryValue, mDevice.getPower());
        show(binding.tvDevinfoPowerValue, mDevice.getShutDownTime());
        Glide.with(this).load(mDevice.getImgUrl()).into(binding.ivDeviceIcon);
        checkFirmware();
    }

    /**
     * A null value leaves the layout's default text in place.
     */
    private static void show(TextView textView, String value) {
        if (value != null) {
            textView.setText(value);
        }
    }

    @Override
    protected void initEvent() {
        binding.ivNavbarBack.setOnClickListener(this);
        binding.btDeviceDisconnect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
            case R.id.bt_device_disconnect:
                // Disconnects before closing, so the caller sees the printer already released.
                LMPrinter.getInstance().disconnect();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The firmware is looked up by the printer model the connection saved (e.g. "LM-L03").
     */
    private void checkFirmware() {
        // A failed request is only logged, and the screen stays without a dialog.
        LMHttpHelper.getAppFirmWare(CacheDataHelper.getInstance().getSaveDevice().getName()).subscribe(result -> {
            // No dialog is built for a non-200 code or missing data, or when the screen is already
            // closing, so a late reply cannot show a dialog over a finishing screen.
            if (result.getCode() != 200 || result.getData() == null || isFinishing()) {
                return;
            }
            // The dialog compares the server's firmware with the version the printer reported.
            mOTADialog = new LMFirmwareOTADialog(this, result.getData(), mDevice.getFirmwareVersion(), true);
            // The dialog is kept in mOTADialog even when it is not shown, so later events still
            // reach it.
            if (mOTADialog.isNeedToUpdate()) {
                mOTADialog.show();
            }
        }, throwable -> Log.e(TAG, "getAppFirmWare " + throwable.getMessage()));
    }

    /**
     * Delivered on the main thread, since it touches the dialog and shows toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendEvent(PrintEvent.SendEvent event) {
        if (mOTADialog == null) {
            return;
        }
        // Only the firmware variant of each send event is handled; events of other types fall
        // through every branch unchanged.
        if (event instanceof PrintEvent.SendEvent.Dealing
                && ((PrintEvent.SendEvent.Dealing) event).getType() == SendResultKt.DEALING_FIRMWARE) {
            mOTADialog.updateProgressDealing(((PrintEvent.SendEvent.Dealing) event).getProgress());
        } else if (event instanceof PrintEvent.SendEvent.Sending
                && ((PrintEvent.SendEvent.Sending) event).getType() == SendResultKt.SENDING_FIRMWARE) {
            mOTADialog.updateProgressSending(((PrintEvent.SendEvent.Sending) event).getProgress());
        } else if (event instanceof PrintEvent.SendEvent.SendFinished
                && ((PrintEvent.SendEvent.SendFinished) event).getType() == SendResultKt.FINISHED_FIRMWARE) {
            // Finished and failed both close the dialog and differ only in the toast.
            mOTADialog.dismiss();
            Toast.makeText(this, R.string.lm_firmware_update_done, Toast.LENGTH_SHORT).show();
        } else if (event instanceof PrintEvent.SendEvent.SendFailed
                && ((PrintEvent.SendEvent.SendFailed) event).getType() == SendResultKt.FAILED_FIRMWARE) {
            mOTADialog.dismiss();
            Toast.makeText(this, R.string.lm_firmware_update_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
