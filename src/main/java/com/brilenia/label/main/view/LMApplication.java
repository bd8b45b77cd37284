/*
 * Application subclass that sets up process-wide state at app start: a static self reference, a
 * main-thread Handler and thread id, the HTTP helpers, the Realm database, crash capture, the
 * Bluetooth SDK and a utility library. A static initializer installs the default header and footer
 * for every SmartRefreshLayout before any instance exists. WeChat registration stays out of
 * onCreate and runs only when initSensitiveSDK is called. getSystemL maps the device locale to one
 * of the language keys declared here.
 */
package com.brilenia.label.main.view;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;

import com.gardevio.common.utils.Utils;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.FileUtil;
import com.brilenia.label.common.utils.LogUtil;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.helper.CrashCat;
import com.brilenia.label.printsdk.BluetoothSdkManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanmelor.templet.util.TLog;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Locale;

public class LMApplication extends Application {
    private static final String TAG = "MyApplication";

    /**
     * 微信 API
     */
    public IWXAPI mWxApi;
    /**
     * 应用所有文件路径的根目录
     */
    public static String APP_ROOT = FileUtil.getRootFileDir() + "/print";

    private static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";  // 微信APPID

    /**
     * Set in onCreate; until then the id reads 0 and the handler and instance read null.
     */
    private static int mMainThreadId;
    private static Handler mainHandler;
    private static LMApplication mInstance;

    /**
     * Keys returned by getSystemL for the matching device language.
     */
    public static final String CHINESE = "chinese";//中文简体
    public static final String FANTI = "traditional";//中文繁体
    public static final String ENGLISH = "english";//英文
    public static final String YIDALI = "italian";//意大利
    public static final String HANYU = "korea";//韩语
    public static final String XIBANYA = "spanish";//西班牙
    public static final String RIYU = "japanese";//日语
    public static final String DEYU = "german";//德语
    public static final String ELUOSI = "russian";//俄罗斯
    public static final String FAYU = "french";//法语
    public static final String ALABO = "arabic";//阿拉伯
    public static final String XILA = "greek";//希腊


    public static LMApplication getInstance() {
        return mInstance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long getMainThreadId() {
        return mMainThreadId;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs whenever a layout needs its default header, and also sets that layout's
                // primary colors so the theme color applies wherever this default is used.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Creates the API object and registers the app ID with WeChat; reached only through
     * initSensitiveSDK, so mWxApi stays null until that runs.
     */
    private void registerToWX() {
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        mWxApi = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, true);
        // 将该app注册到微信
        mWxApi.registerApp(WEIXIN_APP_ID);
    }

    /**
     * 程序入口 初始化 基本信息
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The instance, the Handler (bound to the looper of the main thread running onCreate) and
        // that thread's id are set before the other initializers run.
        mInstance = this;
        LogUtil.v(TAG, "onCreate() -- mInstance: " + mInstance);
        // 在主线程 new 出来 一个 Handler
        mainHandler = new Handler();
        // 获取 主线程的 id
        mMainThreadId = android.os.Process.myTid();

        // 初始化联网工具类
        LMHttpHelper.init(this);
        // OkHttpFinal 初始化
        OkHttpFinalConfiguration.Builder builder = new OkHttpFinalConfiguration.Builder();
        // Built with the builder's defaults, since nothing is set on it.
        OkHttpFinal.getInstance().init(builder.build());

        // 初始化数据库
        Realm.init(this);
        // Data lives in a file named label_printer.realm; when a schema change would need a
        // migration, the file is deleted and recreated, so stored rows are lost rather than
        // migrated.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("label_printer.realm")
                .deleteRealmIfMigrationNeeded()   //版本变更是否删除数据
                .build();
        // Later Realm.getDefaultInstance calls use this configuration, so it must be set before
        // any database access.
        Realm.setDefaultConfiguration(configuration);

        // 全局捕获异常
        CrashCat.getInstance(this).start();

        // 蓝牙 初始化
        BluetoothSdkManager.INSTANCE.init(this);

        //util初始化
        Utils.init(this);
    }

    //方便敏感信息提供sdk(如第三方登录等)
    public void initSensitiveSDK() {
        registerToWX();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 当配置信息发生变化（横竖屏、键盘、语言）
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs on every configuration change, including rotation and locale; startService on an
        // already running service delivers another start request rather than creating a second
        // service.
        super.onConfigurationChanged(newConfig);
        TLog.e(TAG, "onConfigurationChanged----------------------------max");
        CommBusiness.startSyncService(this);
    }


    public static String getSystemL() {
        Locale locale;
        // LocaleList exists only from API 24, so older devices fall back to Locale.getDefault.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }

        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Ten language codes map directly to keys. Every other language falls through to the
        // country check, so Chinese in HK or TW gives FANTI, and any other unmatched locale, such
        // as Portuguese in Brazil, gives CHINESE.
        if ("en".equals(language)) {
            return ENGLISH;
        } else if ("ar".equals(language)) {
            return ALABO;
        } else if ("de".equals(language)) {
            return DEYU;
        } else if ("el".equals(language)) {
            return XILA;
        } else if ("es".equals(language)) {
            return XIBANYA;
        } else if ("fr".equals(language)) {
            return FAYU;
        } else if ("it".equals(language)) {
            return YIDALI;
        } else if ("ja".equals(language)) {
            return RIYU;
        } else if ("ko".equals(language)) {
            return HANYU;
        } else if ("ru".equals(language)) {
            return ELUOSI;
        }
        if (country.equals("HK") || country.equals("TW")) {
            return FANTI;
        } else {
            return CHINESE;
        }
    }
}
