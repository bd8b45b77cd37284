/*
 * Keeps app-wide state in one lazily created singleton. Menu lists for my modules, settings,
 * languages, help, software help and contacts are built on first request and then returned as the
 * same instances. The device list is loaded from DBHelper once. Excel cell text, code-type
 * indexes, the preview bean, templets and the Bluetooth connection list are held in memory. Token,
 * user id and role are not kept in fields: their getters and setters go straight to
 * PreferenceUtil, so they persist across restarts. Callers get the live cached lists, so any
 * change they make is seen by every later caller.
 */
package com.brilenia.label.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brilenia.label.R;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.bean.PreviewBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.AboutActivity;
import com.brilenia.label.main.view.activity.FontsActivity;
import com.brilenia.label.main.view.activity.GuideHelpActivity;
import com.brilenia.label.main.view.activity.HardwareActivity;
import com.brilenia.label.main.view.activity.InstallGuideActivity;
import com.brilenia.label.main.view.activity.LMFeedbackActivity;
import com.brilenia.label.main.view.activity.LMPrivacyActivity;
import com.brilenia.label.main.view.activity.PrinterSetActivity;
import com.brilenia.label.main.view.activity.QuestionActivity;
import com.brilenia.label.main.view.activity.SoftwareActivity;
import com.brilenia.label.main.view.activity.SoftwareConnectDB;
import com.brilenia.label.main.view.activity.SoftwareCreateLabel;
import com.brilenia.label.main.view.activity.SoftwareEditContent;
import com.brilenia.label.main.view.activity.SoftwareImage;
import com.brilenia.label.main.view.activity.SoftwareInterfaceIntroduction;
import com.brilenia.label.main.view.activity.SoftwareMultipleInput;
import com.brilenia.label.main.view.activity.SoftwareMultiplePrint;
import com.brilenia.label.main.view.activity.SoftwareOneDimensionalCode;
import com.brilenia.label.main.view.activity.SoftwareQRCode;
import com.brilenia.label.main.view.activity.SoftwareShare;
import com.brilenia.label.main.view.activity.SoftwareTemplateSelect;
import com.brilenia.label.main.view.activity.softwareTemplateDisplay;
import com.brilenia.label.main.view.bean.BTInfo;
import com.brilenia.label.main.view.bean.ContactBean;
import com.brilenia.label.main.view.bean.LanguageBean;
import com.brilenia.label.main.view.bean.ModuleWithTextBean;
import com.brilenia.label.main.view.bean.SettingBean;
import com.lanmelor.templet.core.Templet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CacheDataHelper {

    private static final String APP_PATH = "/print/";

    /**
     * excel打印的类型
     */
    public static final String EXCEL_CODE_TYPE = "excel_onecode_type";
    public static final String EXCEL_LOAD_ONE = "excel_one";
    public static final String EXCEL_LOAD_TWO = "excel_two";
    public static final String EXCEL_LOAD_TEXT = "excel_text";

    /**
     * Holds the shared instance once getInstance has created it; stays null until then.
     */
    private static CacheDataHelper mCacheDataHelper;
    /**
     * Application context taken from LMApplication in the constructor. Every menu Intent is built
     * with it, so the cached Intents do not hold an Activity.
     */
    private Context mContext;

    /**
     * Maps a key to the texts added under it, in the order addExcelData received them; emptied by
     * clearExcelData.
     */
    private Map<String, List<String>> mExcelDatas;
    /**
     * Copy-on-write lists let one thread iterate while another adds or clears without
     * ConcurrentModificationException; each add copies the backing array.
     */
    private List<Integer> mCodeType;
    private List<Integer> mTwoCodeType;
    private List<BTInfo> btConnectList;

    /**
     * categoryId and labelIndex live only in memory, default to 0, and are lost when the process
     * ends, unlike the preference-backed token and user id.
     */
    private int categoryId;
    private int labelIndex;
    private PreviewBean previewBean;
    private String roleName;
    private String token;

    /**
     * Stays null until getMyDevices first runs, then holds whatever the database query returned.
     */
    private List<LMDeviceTypeBean> mDeviceList;
    private List<ModuleWithTextBean> mMyodules;
    private List<SettingBean> mSettings;
    private List<LanguageBean> mLanguages;
    private List<SettingBean> mHelps;
    private List<SettingBean> mSoftwares;
    private List<ContactBean> mContacts;

    /**
     * Templets set by callers and returned as the same references; they stay null until a setter
     * runs.
     */
    private Templet mEN13Templet;
    private Templet mShareTemplet;
    /**
     * Created on the first addActivity, so getActivities returns null before any activity is
     * added.
     */
    private List<Activity> activities;

    private CacheDataHelper() {
        mExcelDatas = new HashMap<>();
        mCodeType = new CopyOnWriteArrayList<>();
        mTwoCodeType = new CopyOnWriteArrayList<>();
        btConnectList = new CopyOnWriteArrayList<>();
        previewBean = null;
        mContext = LMApplication.getInstance();
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the outer test from each building an
     * instance.
     */
    public static CacheDataHelper getInstance() {
        if (mCacheDataHelper == null) {
            synchronized (CacheDataHelper.class) {
                if (mCacheDataHelper == null) {
                    mCacheDataHelper = new CacheDataHelper();
                }
            }
        }
        return mCacheDataHelper;
    }

    public String getToken() {
        return PreferenceUtil.getToken();
    }

    public void setToken(String token) {
        PreferenceUtil.saveToken(token);
    }

    public long getUserId() {
        return PreferenceUtil.getUserId();
    }

    public void setUserId(long userId) {
        PreferenceUtil.setUserId(userId);
    }

    /**
     * Returns the stored integer role code (ConstantApp.ROLE_ADMINE or ROLE_NORMAL), not the name
     * text passed to setRoleName.
     */
    public int getRoleName() {
        return PreferenceUtil.getRoleName();
    }

    /**
     * Only the exact text "系统管理员" stores ROLE_ADMINE (1); any other value, including null, stores
     * ROLE_NORMAL (0), because equals is called on the literal.
     */
    public void setRoleName(String roleName) {
        PreferenceUtil.saveRoleName("系统管理员".equals(roleName) ?
                ConstantApp.ROLE_ADMINE : ConstantApp.ROLE_NORMAL);
    }

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Appends without checking for duplicates, so adding the same activity twice lists it twice.
     */
    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new ArrayList<>();
        }
        activities.add(activity);
    }

    /**
     * 我的模块项
     */
    public List<ModuleWithTextBean> getMyModules() {
        // Built once with eight icon and text pairs in a fixed order; later calls return that same
        // list.
        if (mMyodules == null) {
            mMyodules = new ArrayList<>();
            mMyodules.add(new ModuleWithTextBean(R.mipmap.lm_my_device, R.string.lm_my_device));
            mMyodules.add(new ModuleWithTextBean(R.mipmap.lm_my_tag, R.string.lm_my_tag));
            mMyodules.add(new ModuleWithTextBean(R.mipmap.lm_my_file, R.string.my_module_files));
            mMyodules.add(new ModuleWithTextBean(R.mipmap.lm_my_library, R.string.lm_my_product_library));
            mMyodules.add(new ModuleWithTextBean(R.mipmap.lm_my_help, R.string.my_module_help_center));
            mMyodules.add(new ModuleWithTextBean(R.mipmap.lm_my_feedback, R.string.lm_my_feedback));
            mMyodules.add(new ModuleWithTextBean(R.mipmap.lm_my_contact, R.string.my_module_contact_us));
            mMyodules.add(new ModuleWithTextBean(R.mipmap.lm_my_setting, R.string.my_module_setting_center));
        }
        return mMyodules;
    }

    public List<LMDeviceTypeBean> getMyDevices() {
        // Queries the database only while the cached list is null, so devices saved after the
        // first successful call are not picked up here.
        if (mDeviceList == null) {
            mDeviceList = new ArrayList<>();
            mDeviceList = DBHelper.getInstance().queryAll(LMDeviceTypeBean.class);
        }
        return mDeviceList;
    }

    /**
     * Resolves the saved device index with fallbacks. With 3 devices, saved index 2 returns the
     * third device and saved index 5 returns the first. With no devices, a new default bean is
     * returned. Only the upper bound is checked, so a negative saved index reaches get and throws.
     */
    public LMDeviceTypeBean getSaveDevice() {
        int index_save = PreferenceUtil.getSaveDeviceIndex();
        if (index_save < getMyDevices().size()) {
            return getMyDevices().get(index_save);
        } else {
            if (getMyDevices().size() > 0) {
                return getMyDevices().get(0);
            } else  {
                // This default bean is built fresh on each call and is neither cached nor stored
                // in the database.
                LMDeviceTypeBean bean = new LMDeviceTypeBean();
                bean.setDeviceSeriesName("AP001");
                bean.setId(1);
                bean.setName("AP0001");
                bean.setSn("AP");
                bean.setWidth(50);
                return bean;
            }
        }
    }

    /**
     * 管理中心菜单项
     */
    public List<SettingBean> getSettings() {
        // versionName is read on every call but used only when the list is first built. If the
        // package lookup fails, it stays "".
        String versionName = "";
        try {
            versionName = UIUtils.getContext().getPackageManager().getPackageInfo(
                    UIUtils.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (mSettings == null) {
            mSettings = new ArrayList<>();
            mSettings.add(new SettingBean(R.drawable.setting_printer,
                    R.string.setting_printer, new Intent(mContext, PrinterSetActivity.class)));
            mSettings.add(new SettingBean(R.drawable.setting_install,
                    R.string.setting_install, new Intent(mContext, InstallGuideActivity.class)));
            mSettings.add(new SettingBean(R.drawable.setting_font,
                    R.string.setting_font, new Intent(mContext, FontsActivity.class)));
            //清理缓存
            mSettings.add(new SettingBean(R.drawable.setting_cache, R.string.setting_cache, 1));
            // The version row has a null Intent and shows the versionName read above as its extra
            // text.
            mSettings.add(new SettingBean(R.drawable.setting_version_code,
                    R.string.setting_version_code, null, versionName, 2));
            LMApplication application = (LMApplication) UIUtils.getContext();
            // The privacy row is added only if LMApplication.getSystemL() returns "english" or
            // "chinese" when the list is first built. Because the list is cached, a later language
            // change neither adds nor removes the row.
            if ("english".equals(LMApplication.getSystemL())
                    || "chinese".equals(LMApplication.getSystemL())) {
                mSettings.add(new SettingBean(R.drawable.setting_privacy, R.string.help_privacy,
                        new Intent(mContext, LMPrivacyActivity.class)));
            }
        }
        return mSettings;
    }

    public List<LanguageBean> getLanguages() {
        if (mLanguages == null) {
            mLanguages = new ArrayList<>();
            // Every entry is built with 0 as its first argument, and only the first one is built
            // with true.
            mLanguages.add(new LanguageBean(0, R.string.language_chinese, true));
            mLanguages.add(new LanguageBean(0, R.string.language_traditional_chinese, false));
            mLanguages.add(new LanguageBean(0, R.string.language_english, false));
            mLanguages.add(new LanguageBean(0, R.string.language_japanese, false));
            mLanguages.add(new LanguageBean(0, R.string.language_korean, false));
        }
        return mLanguages;
    }

    /**
     * 帮助中心菜单项
     */
    public List<SettingBean> getHelps() {
        // Four help rows in a fixed order, each with an Intent for its activity, built once and
        // then reused.
        if (mHelps == null) {
            mHelps = new ArrayList<>();
            mHelps.add(new SettingBean(R.drawable.help_guide,
                    R.string.help_guide, new Intent(mContext, GuideHelpActivity.class)));
            mHelps.add(new SettingBean(R.drawable.help_hardware,
                    R.string.help_hardware, new Intent(mContext, HardwareActivity.class)));
            mHelps.add(new SettingBean(R.drawable.help_software,
                    R.string.help_software, new Intent(mContext, SoftwareActivity.class)));
            mHelps.add(new SettingBean(R.drawable.help_question,
                    R.string.help_question, new Intent(mContext, QuestionActivity.class)));
        }
        return mHelps;
    }

    /**
     * 软件帮助
     */
    public List<SettingBean> getSoftware() {
        // Twelve software-help rows built once in a fixed order, each with an Intent for its
        // activity.
        if (mSoftwares == null) {
            mSoftwares = new ArrayList<>();
            mSoftwares.add(new SettingBean(R.drawable.software_create_label,
                    R.string.software_create_label, new Intent(mContext, SoftwareCreateLabel.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_interface_introduction,
                    R.string.software_interface_introduction, new Intent(mContext, SoftwareInterfaceIntroduction.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_template_display,
                    R.string.software_template_display, new Intent(mContext, softwareTemplateDisplay.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_edit_content,
                    R.string.software_edit_content, new Intent(mContext, SoftwareEditContent.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_connect_db,
                    R.string.software_connect_db, new Intent(mContext, SoftwareConnectDB.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_share,
                    R.string.software_share, new Intent(mContext, SoftwareShare.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_one_dimensional_code,
                    R.string.software_one_dimensional_code, new Intent(mContext, SoftwareOneDimensionalCode.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_qr_code,
                    R.string.software_qr_code, new Intent(mContext, SoftwareQRCode.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_image,
                    R.string.software_image, new Intent(mContext, SoftwareImage.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_multiple_print,
                    R.string.software_multiple_print, new Intent(mContext, SoftwareMultiplePrint.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_template_select,
                    R.string.software_template_select, new Intent(mContext, SoftwareTemplateSelect.class)));
            mSoftwares.add(new SettingBean(R.drawable.software_multiple_input,
                    R.string.software_multiple_input, new Intent(mContext, SoftwareMultipleInput.class)));
        }
        return mSoftwares;
    }

    public List<ContactBean> getContacts() {
        if (mContacts == null) {
            mContacts = new ArrayList<>();
            // The phone row uses the longer ContactBean constructor: -1, a phone-number string
            // resource, a second icon and true follow the Intent.
            mContacts.add(new ContactBean(R.drawable.contact_phone,
                    R.string.contact_phone, new Intent(mContext, GuideHelpActivity.class),
                    -1, R.string.contact_phone_num, R.drawable.contact_tool_phone, true));
            mContacts.add(new ContactBean(R.drawable.contact_about,
                    R.string.contact_about, new Intent(mContext,
                    AboutActivity.class)));
            mContacts.add(new ContactBean(R.drawable.contact_suggestion,
                    R.string.contact_suggestion, new Intent(mContext,
                    LMFeedbackActivity.class)));
        }
        return mContacts;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getLabelIndex() {
        return labelIndex;
    }

    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    /**
     * 清除excel数据
     */
    public void clearExcelData() {
        // Emptying an already empty map does nothing, so the size test only skips a no-op clear.
        if (mExcelDatas != null && mExcelDatas.size() > 0) {
            mExcelDatas.clear();
        }
    }

    /**
     * excel数据
     */
    public void addExcelData(String key, String text) {
        // Creates the list on the first text for a key and then appends. For example, adding "x"
        // then "y" under key "a" makes getExcelDatas("a") return [x, y].
        if (mExcelDatas != null) {
            List<String> messages = mExcelDatas.get(key);
            if (messages == null) {
                messages = new ArrayList<>();
            }
            messages.add(text);
            mExcelDatas.put(key, messages);
        }
    }

    /**
     * Returns the live list for the key, or null for a key that was never added or has been
     * cleared, so callers must check for null.
     */
    public List<String> getExcelDatas(String key) {
        if (mExcelDatas != null) {
            return mExcelDatas.get(key);
        }
        return null;
    }

    /**
     * excel打印类型
     */
    public void addCodeType(int index) {
        // Indexes keep insertion order and duplicates; getCodeType hands out this same list, so
        // clearCodeType also empties any list a caller still holds.
        mCodeType.add(index);
    }

    public List<Integer> getCodeType() {
        return mCodeType;
    }

    public void clearCodeType() {
        mCodeType.clear();
    }

    public void addTwoCodeType(int index) {
        mTwoCodeType.add(index);
    }

    public List<Integer> getTwoCodeType() {
        return mTwoCodeType;
    }

    public void clearTwoCodeType() {
        mTwoCodeType.clear();
    }

    /**
     * Holds one PreviewBean at a time; setting a new one replaces the old, and it starts as null.
     */
    public void setPreviewBean(PreviewBean previewBean) {
        this.previewBean = previewBean;
    }

    public PreviewBean getPreviewBean() {
        return previewBean;
    }

    public void setEN13Templet(Templet templet) {
        this.mEN13Templet = templet;
    }

    public Templet getEN13Templet() {
        return mEN13Templet;
    }

    public void setShareTemplet(Templet templet) {
        this.mShareTemplet = templet;
    }

    public Templet getShareTemplet() {
        return mShareTemplet;
    }

    /**
     * Returns the shared copy-on-write list itself, so connections that callers add are visible
     * everywhere.
     */
    public List<BTInfo> getBTConnectDevices() {
        if (btConnectList == null) {
            btConnectList = new CopyOnWriteArrayList<>();
        }
        return btConnectList;
    }
}
