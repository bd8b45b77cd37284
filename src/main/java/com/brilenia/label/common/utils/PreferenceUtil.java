/*
 * Each getter or setter reads or writes one key in a private SharedPreferences file, and each
 * getter returns a fixed default when the key was never saved. Every write uses apply, so later
 * reads see the value at once while the disk write happens in the background. Printer parameter
 * keys are built from the printer model and the parameter name, so the model that
 * getPrintSetDeviceName returns decides which stored values are found.
 */
package com.brilenia.label.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilenia.label.main.view.LMApplication;

/**
 * App settings kept in SharedPreferences: the user's own values in PREFERENCE_USER_FILE, the
 * config values in the file the caller names. The methods without a Context use the application.
 */
public class PreferenceUtil {
    /**
     * These key names are stored on disk; renaming one makes the values saved under the old name
     * unreachable.
     */
    private static final String KEY_ROLE = "keyRoleName";
    private static final String KEY_DEVICE_INDEX = "keySaveDeviceIndex";
    private static final String KEY_LANGUAGE = "keyLanguage";
    private static final String KEY_NEED_WELCOME = "keyNeedWelcome";
    private static final String KEY_NICK_NAME = "keyNickName";
    private static final String KEY_PRINT_SET_DEVICE = "keyPrintSetDeviceName";
    private static final String KEY_DEVICE_MAC = "keyDeviceMac";
    private static final String KEY_SHARE = "keyShareKey";
    private static final String KEY_EXCEL_ORIGIN = "keyExcelLoadOrigin";
    private static final String KEY_REMEMBER_PWD = "keyRememberPwd";

    /**
     * All user settings go to PREFERENCE_USER_FILE in private mode.
     */
    private static SharedPreferences sp(Context context) {
        return sp(context, ConstantUtil.PREFERENCE_USER_FILE);
    }

    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        // Uses the application instance, so these calls work without a Context in scope.
        return sp(LMApplication.getInstance());
    }

    public static String getToken() {
        // Null until a token has been saved.
        return sp().getString(ConstantUtil.LOGIN_TOKEN, null);
    }

    public static void saveToken(String token) {
        sp().edit().putString(ConstantUtil.LOGIN_TOKEN, token).apply();
    }

    public static long getUserId() {
        // 0 when no user id has been saved.
        return sp().getLong(ConstantUtil.PREFERENCE_USER_ID, 0);
    }

    public static void setUserId(long userId) {
        sp().edit().putLong(ConstantUtil.PREFERENCE_USER_ID, userId).apply();
    }

    /**
     * ConstantApp.ROLE_NORMAL or ConstantApp.ROLE_ADMINE.
     */
    public static int getRoleName() {
        // Defaults to ConstantApp.ROLE_NORMAL until a role is saved.
        return sp().getInt(KEY_ROLE, ConstantApp.ROLE_NORMAL);
    }

    public static void saveRoleName(int role) {
        sp().edit().putInt(KEY_ROLE, role).apply();
    }

    public static int getSaveDeviceIndex() {
        // 0 until an index is saved.
        return sp().getInt(KEY_DEVICE_INDEX, 0);
    }

    public static void saveSaveDeviceIndex(int index) {
        sp().edit().putInt(KEY_DEVICE_INDEX, index).apply();
    }

    /**
     * -1 follows the system language, 0 is simplified Chinese, 1 English.
     */
    public static int getLanguage(Context context) {
        // Defaults to -1 until the user chooses a language.
        return sp(context).getInt(KEY_LANGUAGE, -1);
    }

    public static void saveLanguage(Context context, int language) {
        sp(context).edit().putInt(KEY_LANGUAGE, language).apply();
    }

    public static boolean getNeedWelcome(Context context) {
        // True until saveNeedWelcome stores false.
        return sp(context).getBoolean(KEY_NEED_WELCOME, true);
    }

    public static void saveNeedWelcome(Context context, boolean needWelcome) {
        sp(context).edit().putBoolean(KEY_NEED_WELCOME, needWelcome).apply();
    }

    public static String getNickName(Context context) {
        return sp(context).getString(KEY_NICK_NAME, null);
    }

    public static void saveNickName(Context context, String nickName) {
        sp(context).edit().putString(KEY_NICK_NAME, nickName).apply();
    }

    /**
     * The printer model the print settings are kept for; "AP0001" until one is chosen, so the
     * settings screen and printing use the same keys.
     */
    public static String getPrintSetDeviceName(Context context) {
        return sp(context).getString(KEY_PRINT_SET_DEVICE, "AP0001");
    }

    public static void savePrintSetDeviceName(Context context, String deviceName) {
        sp(context).edit().putString(KEY_PRINT_SET_DEVICE, deviceName).apply();
    }

    /**
     * A print parameter (nongdu, horizontal_offset, vertical_offset) of one printer model.
     */
    public static int getPrinterParams(Context context, String device, String key, int defValue) {
        // The key joins model and parameter name with an underscore, so AP0001 and nongdu give
        // AP0001_nongdu; each model keeps its own values, and defValue applies to any model never
        // saved.
        return sp(context).getInt(device + "_" + key, defValue);
    }

    public static void savePrinterParams(Context context, String device, String key, int value) {
        sp(context).edit().putInt(device + "_" + key, value).apply();
    }

    /**
     * The last connected printer as "name,mac".
     */
    public static String getDeviceMac(Context context) {
        // Null until a printer has been saved.
        return sp(context).getString(KEY_DEVICE_MAC, null);
    }

    public static void saveDeviceMac(Context context, String nameAndMac) {
        sp(context).edit().putString(KEY_DEVICE_MAC, nameAndMac).apply();
    }

    public static String getShareKey(Context context) {
        return sp(context).getString(KEY_SHARE, null);
    }

    public static void saveShareKey(Context context, String key) {
        sp(context).edit().putString(KEY_SHARE, key).apply();
    }

    /**
     * ConstantUtil.ExcelLoadOriginMyLib or ExcelLoadOriginMyFile.
     */
    public static int getExcelLoadOrigin(Context context) {
        // 0 until an origin is saved.
        return sp(context).getInt(KEY_EXCEL_ORIGIN, 0);
    }

    public static void saveExcelLoadOrigin(Context context, int origin) {
        sp(context).edit().putInt(KEY_EXCEL_ORIGIN, origin).apply();
    }

    public static boolean getSaveRememberPwdFlag() {
        // False until saveRememberPwdFlag stores true.
        return sp().getBoolean(KEY_REMEMBER_PWD, false);
    }

    public static void saveRememberPwdFlag(boolean remember) {
        sp().edit().putBoolean(KEY_REMEMBER_PWD, remember).apply();
    }

    public static String getConfigString(String file, String key) {
        return getConfigString(file, key, null);
    }

    public static String getConfigString(String file, String key, String defValue) {
        // file selects the preferences file; the same name must be passed to read back what
        // setSingleConfigInfo wrote.
        return sp(LMApplication.getInstance(), file).getString(key, defValue);
    }

    public static int getConfigInt(String file, String key) {
        // Returns 0 when the key is missing; reading a key that setSingleConfigInfo stored as a
        // string throws ClassCastException.
        return sp(LMApplication.getInstance(), file).getInt(key, 0);
    }

    public static void setSingleConfigInfo(String file, String key, String value) {
        // Stores only strings, which getConfigString reads back.
        sp(LMApplication.getInstance(), file).edit().putString(key, value).apply();
    }
}
