package com.brilenia.label.main.view.helper;

import android.content.Context;
import android.os.Build;

import com.brilenia.label.common.utils.ConstantUtil;
import com.brilenia.label.common.utils.LogUtil;
import com.brilenia.label.main.view.LMApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches uncaught exceptions: writes each one with app and device details to
 * APP_ROOT/logs/crash_<time>.log, then hands it on to the previous handler.
 */
public class CrashCat implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashCat";
    private static CrashCat mInstance;

    private final Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashCat(Context context) {
        // The application context is kept, so the process-wide singleton holds no activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that two first calls build one instance; the context passed on later calls
     * is ignored.
     */
    public static synchronized CrashCat getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CrashCat(context);
        }
        return mInstance;
    }

    public void start() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Calling start again must not store this as the previous handler, or uncaughtException
        // would call itself without end.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The log is written first, because the platform's default handler ends the process.
        saveLog(thread, ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveLog(Thread thread, Throwable ex) {
        String time = new SimpleDateFormat(ConstantUtil.TIME_FORMAT_YMDHMSS, Locale.US).format(new Date());
        File dir = new File(LMApplication.APP_ROOT + "/logs");
        dir.mkdirs();
        // Only the digits of the time go into the file name, so separators never reach it.
        File file = new File(dir, "crash_" + time.replaceAll("[^0-9]", "") + ".log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("time: " + time);
            writer.println("app: " + mContext.getPackageName() + " "
                    + mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName);
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            LogUtil.e(TAG, "crash log not written: " + e);
        }
    }
}
