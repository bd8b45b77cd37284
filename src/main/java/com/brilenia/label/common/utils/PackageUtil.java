/*
 * Launches other apps by package name through their launch intents, or opens an SMS composer with
 * the body filled in.
 */
package com.brilenia.label.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.brilenia.label.R;

/**
 * Opens other apps the user shares through.
 */
public class PackageUtil {

    public static void startWeiXinApp(Context context) {
        startApp(context, "com.tencent.mm");
    }

    public static void startQQApp(Context context) {
        startApp(context, "com.tencent.mobileqq");
    }

    public static void startDDApp(Context context) {
        startApp(context, "com.alibaba.android.rimet");
    }

    /**
     * Opens the SMS app with the message body filled in.
     */
    public static void startSMSApp(Context context, String body) {
        // The smsto: URI has no recipient, so the user picks one in the SMS app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
    }

    private static void startApp(Context context, String packageName) {
        // Null when the package isn't installed or has no launcher activity; in that case the user
        // sees a toast.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Toast.makeText(context, R.string.utils_app_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
