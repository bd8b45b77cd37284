/*
 * Splash screen that shows an advert image and refreshes the stored device list while a two-second
 * timer runs, then routes onward. The timer is a delayed message posted in onResume and removed in
 * onPause, so leaving the screen cancels it and returning restarts the full delay. When the
 * message fires, the handler checks a stored agreement flag. Without that flag a dialog asks the
 * user, and only acceptance continues to jumpToNext; with it, jumpToNext runs at once. jumpToNext
 * either opens WelcomeActivity for the intro or performs the same device-based routing itself.
 */
package com.brilenia.label.main.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gardevio.common.utils.SPUtils;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.JumpHelper;
import com.brilenia.label.common.utils.KtClassHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.bean.LMAdBean;
import com.brilenia.label.main.bean.LMAdItemBean;
import com.brilenia.label.main.bean.LMDeviceRetBean;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.view.LMApplication;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.IOSUtil;
import com.lanmelor.templet.util.TLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

public class WelcomeStartActivity extends Activity  {

    private ImageView mStartAdsIv;

    /**
     * An inner, non-static handler class, so it calls this activity's methods and finish directly.
     */
    private final MyHandler mHandler = new MyHandler(this);
    private static final int MSG_FLAG_WELCOME = 0;



    /**
     * Reached only after the agreement is accepted or already stored, so the two initialisation
     * calls at its top run only on that path.
     */
    private void jumpToNext() {
        IOSUtil.initFScreew(this);

        boolean isNeedWelcome = PreferenceUtil.getNeedWelcome(this);
        LMApplication object = (LMApplication) getApplication();
        object.initSensitiveSDK();

        // Same intro condition as WelcomeActivity; when it holds, the intro screen takes over all
        // further routing.
        if (isNeedWelcome && ("english".equals(LMApplication.getSystemL()) || "chinese".equals(LMApplication.getSystemL()))) {
            startActivity(WelcomeActivity.class);
            finish();
        } else {
            // Otherwise this method repeats WelcomeActivity's routing: a device that is not a half
            // device opens the main screen, and a half device uses the stored int preference (0
            // for half-edit, anything else for the editor with a default template). No sync
            // service is started on this path.
            LMDeviceTypeBean bean = CacheDataHelper.getInstance().getSaveDevice();
            if (!bean.isHalfDevice()) {
                startActivity(LMMainActivity.class);
            } else {
                if (PreferenceUtil.getConfigInt("label_printer_preference", "key_HalfType") == 0) {
                    startActivity(JumpHelper.INSTANCE.toHalfEdit(KtClassHelper.INSTANCE.createTestHalfEditBean(), this));
                } else {
                    Templet templet = new Templet();
                    templet.deviceName = bean.getName();
                    templet.paperType = 2;
                    templet.direction = 0;
                    templet.labelWidth = 50.0F;
                    templet.labelHeight = 20.0F;
                    if (templet.getDeviceName() == null) {
                        templet.setDeviceName("AP0001");
                    }
                    Intent intent = new Intent(this, LMEditNewActivity.class);
                    intent.putExtra("templet", templet);
                    intent.putExtra("inputType", 1);
                    startActivity(intent);
                }
            }
            // Finishes after whichever of the three screens was started.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_start);
        mStartAdsIv = (ImageView) findViewById(R.id.iv_start_ads);

        // Request errors are only logged, so a failed advert call leaves the layout's own image in
        // place.
        LMHttpHelper.getAdvertisements("start", 1, 1)
                .subscribe(bean->handleAdvertisementResult(bean.getData()),e->{
                    TLog.e("qob", "error:" + e.getMessage());
                });

        // Errors are ignored here, so on failure the local device table keeps its previous rows.
        LMHttpHelper.getDevice(1,100)
                .subscribe(bean->handleDeviceListResult(bean),e->{
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (checkDeviceHasNavigationBar(this)) {
            solveNavigationBar(getWindow());
        }

        // The jump is scheduled on every resume and cancelled on pause, so only one is ever
        // pending.
        mHandler.removeMessages(MSG_FLAG_WELCOME);
        mHandler.sendEmptyMessageDelayed(MSG_FLAG_WELCOME, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeMessages(MSG_FLAG_WELCOME);
    }

    /**
     * Only the first advert's picture is loaded. A null bean or an empty or null list returns
     * early and leaves the image view as it is.
     */
    private void handleAdvertisementResult(LMAdBean adBean) {
        if (adBean == null) {
            return;
        }
        List<LMAdItemBean> beans = adBean.getAdResponseList();
        if (beans == null||beans.size()<=0) {
            return;
        }
        LMAdItemBean bean = beans.get(0);
        Glide.with(this).load(bean.getPicturePath()).into(mStartAdsIv);
    }

    /**
     * Replaces the stored device table only when the response code is 200 and the returned list is
     * non-empty. For example, 3 returned devices clear the table and then insert those 3; an empty
     * list keeps the existing rows.
     */
    private void handleDeviceListResult(LMDeviceRetBean bean) {
        if(bean.getCode()!=200){
            return;
        }
        if(bean.getData().getDeviceResponseList().size()>0){
            DBHelper.getInstance().delete(LMDeviceTypeBean.class);
            List<LMDeviceTypeBean> deviceList = bean.getData().getDeviceResponseList();
            if (deviceList != null && !deviceList.isEmpty()) {
                DBHelper.getInstance().addAll(deviceList);
            }
        }
    }

    private class MyHandler  extends Handler {
        private WeakReference<WelcomeStartActivity> weakReference;

        MyHandler(WelcomeStartActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The agreement flag lives in the "agreement" preferences under "isAgree"; until it is
            // true, the dialog appears each time the timer fires.
            SPUtils spUtils = new SPUtils("agreement");
            if (!spUtils.getBoolean("isAgree")){
                WidgetUtil.showEnterDialog(WelcomeStartActivity.this, new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        // Accepting stores true so later launches skip the dialog, then finishes
                        // this screen and routes onward.
                        spUtils.putBoolean("isAgree",true);
                        finish();
                        jumpToNext();
                    }

                    @Override
                    public void cancelClickListener() {
                        // Declining stores false and only finishes, so no next screen is started.
                        spUtils.putBoolean("isAgree",false);
                        finish();
                    }
                });
            }else{
                jumpToNext();
            }
        }
    }

    /**
     * 検査した後、ナビゲーションバーがあるかどうかを判断する
     * */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        // Same check as WelcomeActivity: the resource value is overridden by qemu.hw.mainkeys when
        // that property is "1" or "0".
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * ナビゲーションバーを隠して全画面表示にする
     * @param window
     */
    public void solveNavigationBar(Window window) {
        // Same flag set as WelcomeActivity, with low-profile mode as the pre-KitKat substitute.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= 0x00001000;
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

    protected void initView() {
        setContentView(R.layout.activity_welcome_start);

        // getRealMetrics reports the full display including system-bar areas, so the stored width
        // is the physical pixel width.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        //获取屏幕信息
        IOSUtil.GScreenW = dm.widthPixels;//屏幕宽（像素，如：480px）

    }

    protected void initData() {		}

    protected void initEvent() {}

    protected void startActivity(Class<?> clazz){
        startActivity(new Intent(this,clazz));
    }
}
