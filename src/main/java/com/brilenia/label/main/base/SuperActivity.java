/*
 * Abstract base activity for the app's screens. On creation it starts and binds the printer
 * Bluetooth service, makes the app's folders, then runs the subclass hooks initView, initData and
 * initEvent in that order and registers itself with CacheDataHelper. The service interface arrives
 * later in mService, and serviceConn is the hook fired once it is set. attachBaseContext applies
 * the stored language before onCreate, choosing Chinese or English. It also holds shared helpers
 * for status bar styling, input checks with toasts, logout and account deletion requests, and a
 * progress dialog that onDestroy dismisses along with unbinding the service.
 */
package com.brilenia.label.main.base;

import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.gardevio.common.utils.Utils;
import com.brilenia.label.bluetooth.LPBTService;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.LogUtil;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.StatusBarUtil;
import com.brilenia.label.common.utils.StringUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.LMApplication;
import com.rmicro.labelprinter.ILPBTService;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;

import java.io.File;
import java.util.Locale;

public abstract class SuperActivity extends FragmentActivity {
    public static final String TAG = "SuperActivity";
    /**
     * Null until onServiceConnected runs, and null again after a disconnect or a dead binding.
     * Binding completes asynchronously on the main thread, so it is still null while the init
     * hooks in onCreate run, and callers must check it.
     */
    public ILPBTService mService;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A null binder, or an asInterface result of null, leaves mService unset and skips
            // serviceConn.
            if (service != null) {
                mService = ILPBTService.Stub.asInterface(service);
                if (mService != null) {
                    serviceConn();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            mService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.init(this);
        StatusBarUtil.changStatusIconCollor(this);
        // Binding is requested before the init hooks, but the connection can only arrive after
        // onCreate returns.
        bindBtService();
        intFileDir();
        LogUtil.e(TAG, "【onCreate】 " + getLocalClassName());
        // Subclass hooks run after the folders exist. mCurrentLanguageInedex is still -1 during
        // them, because it is read only on the last line.
        initView();
        initData();
        initEvent();
        CacheDataHelper.getInstance().addActivity(this);
        mCurrentLanguageInedex = PreferenceUtil.getLanguage(this);
    }

    /**
     * Turns off the translucent status bar and paints it with color. It then clears
     * fitsSystemWindows on the first view under the content frame, so that view no longer pads
     * itself for the bar. The null check covers an activity that has no content view set yet.
     */
    public void updateStatusBar(int color) {
        Window window = getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);

        View rootView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        if (rootView != null) {
            ViewCompat.setFitsSystemWindows(rootView, false);
        }
    }

    /**
     * mkdir creates a single level, so the root must exist first. Each subfolder then sits
     * directly under it, and folders that already exist are left alone.
     */
    private void intFileDir() {
        File file = new File(LMApplication.APP_ROOT);
        if (!file.exists()) {
            file.mkdir();
        }
        File imageFile = new File(LMApplication.APP_ROOT + "/images");
        if (!imageFile.exists()) {
            imageFile.mkdir();
        }
        File tempFile = new File(LMApplication.APP_ROOT + "/temp");
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }
        File logFile = new File(LMApplication.APP_ROOT + "/logs");
        if (!logFile.exists()) {
            logFile.mkdir();
        }
        File apkfile = new File(LMApplication.APP_ROOT + "/apk");
        if (!apkfile.exists()) {
            apkfile.mkdir();
        }
        File tmpmletfile = new File(LMApplication.APP_ROOT + "/templet");
        if (!tmpmletfile.exists()) {
            tmpmletfile.mkdir();
        }
        File logofile = new File(LMApplication.APP_ROOT + "/logo");
        if (!logofile.exists()) {
            logofile.mkdir();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadText();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, "【onDestroy】 " + getLocalClassName());
        unbindBtService();
        dismissMPdDialog();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(attachLanguage(newBase));
    }


    /**
     * Shorthand that builds an explicit Intent for the given activity class from this activity.
     */
    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(getSelf(), cls));
    }

    //初始化状态栏
    protected void init() {
        // Runs only on API 21 and up, where setStatusBarColor exists. The bar becomes transparent
        // and the content is laid out beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * Gives callbacks such as the toast and dialog helpers this activity as a Context.
     */
    public Activity getSelf() {
        return this;
    }

    /**
     * Pops one entry immediately from the framework FragmentManager's back stack, not from the one
     * returned by getSupportFragmentManager.
     */
    public void clearFragmentStack() {
        getFragmentManager().popBackStackImmediate();
    }

    private void bindBtService() {
        Intent intent = new Intent(this, LPBTService.class);
        // The service is started as well as bound. Under Android's rules it therefore keeps
        // running after unbindBtService in onDestroy.
        startService(intent);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindBtService() {
        // Pairs with the bind made in onCreate.
        unbindService(serviceConnection);
    }

    /**
     * Runs on the main thread each time a connection sets mService; subclasses override it to use
     * the service.
     */
    public void serviceConn() {
        TLog.e(TAG, "serviceConn------------------------------");
    }

    /**
     * Reports whether the device's Bluetooth adapter is switched on at the moment of the call.
     */
    public boolean isBluetootEnable() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager.getAdapter().isEnabled();
    }

    /**
     * @param str toast 提示
     */
    public String getInputText(EditText editText, int str) {
        // Returns the text, or returns null after showing the string resource str as a short toast
        // when StringUtil.isNull accepts the text. Callers must check for null.
        String name = editText.getText().toString();
        if (StringUtil.isNull(name)) {
            Toast.makeText(getSelf(), str, Toast.LENGTH_SHORT).show();
            return null;
        }
        return name;
    }

    /**
     * @param str toast 提示
     */
    public String getInputText(TextView textView, int str) {
        // Same check for a plain TextView. An EditText argument selects the overload above,
        // because it is the more specific type.
        String name = textView.getText().toString();
        if (StringUtil.isNull(name)) {
            Toast.makeText(getSelf(), str, Toast.LENGTH_SHORT).show();
            return null;
        }
        return name;
    }

    /**
     * 退出登录
     */
    public void logOut() {
        // The response value is ignored. Only completion runs CommBusiness.handleLogoutResult, so
        // on an error the message is shown as a toast and that handling is skipped.
        LMHttpHelper.userLogout(CacheDataHelper.getInstance().getUserId())
                .subscribe(
                        jsonElement -> {

                        },
                        error -> WidgetUtil.showToast(error.getMessage(), getSelf()),
                        () -> CommBusiness.handleLogoutResult(getSelf())
                );
    }

    /**
     * 注销登录
     */
    public void deleteUser() {
        // Same flow as logOut but with the delete request. Completion goes through the same logout
        // handling.
        LMHttpHelper.userDelete(CacheDataHelper.getInstance().getUserId())
                .subscribe(
                        jsonElement -> {

                        },
                        error -> WidgetUtil.showToast(error.getMessage(), getSelf()),
                        () -> CommBusiness.handleLogoutResult(getSelf())
                );
    }

    public void showMPdDialog() {
        CommBusiness.showMPdDialog(this);
    }

    public void showMPdDialog(int msg) {
        // msg is a string resource id, resolved with getString before it is passed on.
        CommBusiness.showMPdDialog(getString(msg), this);
    }

    public void showMPdDialog(String msg) {
        CommBusiness.showMPdDialog(msg, this);
    }

    public void dismissMPdDialog() {
        // Also called from onDestroy, so a dialog shown for this activity is closed when the
        // activity goes away.
        CommBusiness.dismissMPdDialog();
    }


    /**
     * Static, so it can localize any Context. A stored value of -1 returns the context untouched,
     * leaving the system locale in effect.
     */
    public static Context attachLanguage(Context context) {
        if (PreferenceUtil.getLanguage(context) != -1) {
            return SuperActivity.updateResources(context);
        }
        return context;
    }

    private static Context updateResources(Context context) {
        Resources resources = context.getResources();
        // Chinese is the default: 0 selects Chinese, 1 selects English, and any other value, such
        // as 2, keeps Chinese.
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (PreferenceUtil.getLanguage(context) == 0) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (PreferenceUtil.getLanguage(context) == 1) {
            locale = Locale.ENGLISH;
        }

        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        // Changes the shared Resources in place and also returns a new configuration context,
        // which attachBaseContext then wraps.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    protected void reloadText() {
        // Called from onResume each time the activity returns to the foreground. Because it is
        // protected, subclasses can override it to refresh language-dependent text.
        PreferenceUtil.getLanguage(this);
    }

    /**
     * Static, so one template is shared by all activities for the life of the process.
     */
    public static Templet mShareTemplet;

    /**
     * Stored language index taken from PreferenceUtil in onCreate.
     */
    public int mCurrentLanguageInedex = -1;
}
