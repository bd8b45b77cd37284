/*
 * Shared keys, codes and patterns used across the app: sync action names, intent extra keys, date
 * format patterns, permission request codes, label and device type values, debug flags and
 * preference file and key names.
 */
package com.brilenia.label.common.utils;

public class ConstantUtil {

    /**
     * Action names for data-sync events: failure, timeout, and showing or dismissing a dialog.
     */
    public static final String ACTION_DATA_SYNC_FAIL = "action_data_sync_fail";
    public static final String ACTION_DATA_SYNC_TIMEOUT = "action_data_sync_time_out";
    public static final String ACTION_DATA_SYNC_SHOW_DIALOG = "action_data_sync_show_dialog";
    public static final String ACTION_DATA_SYNC_DISMISS_DIALOG = "action_data_sync_dismiss_dialog";

    /**
     * Intent extra key whose values are LOGIN_ENTER_LOGIN (0) and LOGIN_ENTER_OHTER (1).
     */
    public static final String INTENT_LOGIN_ENTER = "intent_extra_login_enter";
    public static final int LOGIN_ENTER_LOGIN = 0;
    public static final int LOGIN_ENTER_OHTER = 1;

    /**
     * Date and time patterns in SimpleDateFormat syntax, where SSS is milliseconds and HH is the
     * 24-hour clock.
     */
    public static final String TIME_FORMAT_YMDHMSS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String TIME_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT_HMS = "HH:mm:ss";
    public static final String TIME_FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    public static final String TIME_FORMAT_YMDHM_SLASH = "yyyy/MM/dd HH:mm";
    public static final String TIME_FORMAT_YMDHM_POINT = "yyyy.MM.dd HH:mm";
    public static final String TIME_FORMAT_HM = "HH:mm";
    public static final String TIME_FORMAT_YMD = "yyyy-MM-dd";

    public static final String TIME_FORMAT_YMD_POINT = "yyyy.MM.dd";
    public static final String TIME_FORMAT_YMD_SLASH = "yyyy/MM/dd";

    public static final String TIME_FORMAT_MDHM = "MM/dd HH:mm";
    public static final String TIME_FORMAT_YEAR = "yyyy";
    public static final String TIME_FORMAT_MD = "MM/dd";
    /**
     * This pattern has a newline, so the year and the month/day are formatted on separate lines.
     */
    public static final String TIME_FORMAT_Y_MD = "yyyy\nMM/dd";
    public static final String TIME_FORMAT_MS = "mm:ss";
    public static final String TIME_FORMAT_MD_HM = "MM-dd HH:mm";

    /**
     * Distinct request codes 1 to 4, so one result callback can tell which permission request is
     * answering.
     */
    public static final int RC_EXTERNAL_STORAGE = 1;
    public static final int RC_CAMERA = 2;
    public static final int RC_ACCESS_FINE_LOCATION = 3;
    public static final int RC_RECORD_AUDIO = 4;

    /**
     * PreviewFromMyLibrary is 1 and PreviewFromMyFile is 2, the reverse of the ExcelLoadOrigin
     * values below, so the two sets must not be swapped for each other.
     */
    public static final int PreviewFromMyLibrary = 1;
    public static final int PreviewFromMyFile = 2;
    public static final String LOGIN_TOKEN = "login_token";
    public static final String LOGIN_TOKEN_TXT = "logintoken.txt";

    public static final String INTENT_EXTRA_LABLE = "intent_extra_lable";
    public static final String INTENT_EXTRA_PICPATH = "intent_extra_picpath";

    //label category style
    public static final int LABEL_LIVING = 1;
    public static final int LABEL_COMMERCIAL = 2;
    public static final int LABEL_OFFICE = 3;
    public static final int LABEL_FUN = 4;

    /**
     * Preference keys for the selected device type, speed type and device name.
     */
    public static final String PREFERENCE_LM_DeviceType = "key_selectDeviceType";
    public static final String PREFERENCE_LM_HalfType = "key_HalfType";
    public static final String PREFERENCE_LM_DeviceName = "key_selectDeviceName";


    public static final int HALF_SPEED = 0; //半速
    public static final int HALF_ALL = 1;   //全速

    /**
     * ExcelLoadOriginMyLib is 2 and ExcelLoadOriginMyFile is 1; DeviceType_Half is 1 and
     * DeviceType_Two is 0.
     */
    public static final int ExcelLoadOriginMyLib = 2;
    public static final int ExcelLoadOriginMyFile = 1;
    public static final int DeviceType_Half = 1;
    public static final int DeviceType_Two = 0;

    /**
     * These are compile-time constants, so code guarded by them is fixed when the app is built.
     */
    public static final boolean isDebug = true;
    public static final boolean isLog = true;

    /**
     * The user preference file name and its keys for the user id, name, password and country.
     */
    public static final String PREFERENCE_USER_FILE = "preference_user";
    public static final String PREFERENCE_USER_ID = "keyUserId";
    public static final String PREFERENCE_USER_NAME = "userName";
    public static final String PREFERENCE_USER_PSD = "userPsd";
    public static final String PREFERENCE_COUNTRY = "country";
    public static final String PREFERENCE_COUNTRY_NAME = "country_name";
    public static final String PREFERENCE_NAME_FILE_NAME = "label_printer_preference";
}
