/*
 * Hosts a home tab and a "my" tab as two fragments in one container, switched by showing one and
 * hiding the other, and watches the clipboard for shared label templates. On each resume, and on
 * each clipboard change while the activity is in front, plain clipboard text is scanned for a key
 * between ⊙ marks. A key that differs from the last accepted one is sent to the server. The
 * returned JSON item list is converted into a Templet and offered in a dialog. Accepting caches
 * the templet, opens the category detail screen and saves the key so the same text is not offered
 * again.
 */
package com.brilenia.label.main.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.ShareBean;
import com.brilenia.label.main.bean.ShareResultBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.fragment.LMHomeFragment;
import com.brilenia.label.main.view.fragment.LMMyFragment;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.ios.IOSItem;
import com.lanmelor.templet.util.IOSUtil;
import com.lanmelor.templet.util.TLog;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 项目的主Activity， 所有的Fragment都嵌入在这里。
 */

public class LMMainActivity extends SuperActivity implements View.OnClickListener, ClipboardManager.OnPrimaryClipChangedListener {

    /**
     * The only message code mHandler reacts to; it carries a ShareBean in Message.obj.
     */
    private static final int MSG_SHOW_DIALOG = 0;

    private LinearLayout mHomeLl;
    private LinearLayout mSettingLl;

    private Button mHomeBtn;
    private Button mSettingBtn;
    private TextView mHomeText;
    private TextView mSettingText;
    private LMHomeFragment mHomeFragment;
    private LMMyFragment mMyFragment;
    private float mScreenW;
    private float mScreenH;
    private ClipboardManager mClipboard;

    /**
     * Counts back presses since the last tab click; at 0 the next press only shows a toast, at 1
     * or more it finishes the activity.
     */
    private int mPressBackNum;

    /**
     * Created in onCreate with this activity as its argument and not used again in the shown
     * methods.
     */
    private TempletDB mTempletDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTempletDB = new TempletDB(this);
        // Stores the saved language preference in the index field that the activity inherits from
        // SuperActivity.
        mCurrentLanguageInedex = PreferenceUtil.getLanguage(this);
        mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenW = dm.widthPixels;
        // The height adds the y96 dimension resource to the pixel height reported by the default
        // display.
        mScreenH = dm.heightPixels + getResources().getDimension(R.dimen.y96);

        // Asks for storage permissions at creation; if both are already granted the method does
        // nothing.
        methodRequiresExternalStoragePermission();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
        mHomeLl = (LinearLayout) findViewById(R.id.main_module_home);
        mSettingLl = (LinearLayout) findViewById(R.id.main_module_setting);

        mHomeBtn = (Button) findViewById(R.id.main_module_home_btn);
        mSettingBtn = (Button) findViewById(R.id.main_module_setting_btn);

        mHomeText = (TextView) findViewById(R.id.main_module_home_text);
        mSettingText = (TextView) findViewById(R.id.main_module_setting_text);
        // The home tab starts highlighted, matching initData, which shows the home fragment and
        // hides the other.
        setTabButtonBackGroug(true);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void initData() {
        mHomeLl.setOnClickListener(this);
        mSettingLl.setOnClickListener(this);

        // Fragments restored by tag after a recreation are removed first, so that adding fresh
        // ones below does not leave two pairs stacked in the same container.
        mHomeFragment = (LMHomeFragment) getSupportFragmentManager().findFragmentByTag("MainHomeFragmentKey");
        mMyFragment = (LMMyFragment) getSupportFragmentManager().findFragmentByTag("MainMyFragmentKey");
        if (mHomeFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mHomeFragment).commit();
        }
        if (mMyFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mMyFragment).commit();
        }
        mHomeFragment = new LMHomeFragment();
        mMyFragment = new LMMyFragment();
        // Both fragments are added once and then only toggled with show and hide, so each keeps
        // its state across tab switches.
        getSupportFragmentManager().beginTransaction().add(R.id.main_container, mHomeFragment, "MainHomeFragmentKey").add(R.id.main_container, mMyFragment, "MainMyFragmentKey").commit();
        getSupportFragmentManager().beginTransaction().show(mHomeFragment).hide(mMyFragment).commit();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the decor view so handleShare runs later on the main thread, after onResume
        // has returned, rather than inside it.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                handleShare();
            }
        });
        // While Home is in front, a share text copied now is handled at once.
        mClipboard.addPrimaryClipChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing here pairs with the add in onResume, so clipboard changes are only handled
        // while the activity is in front and the listener is registered once per resume.
        mClipboard.removePrimaryClipChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the first plain-text clipboard item, pulls the key out with getKey and asks the server
     * for that share. It stops early when there is no clip, the clip is not plain text, there is
     * no key, or the key equals the one saved after the last accepted share.
     */
    private void handleShare() {
        if ( !mClipboard.hasPrimaryClip() ) {
            return;
        }

        if ( !mClipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ) {
            return;
        }
        ClipData cdata = mClipboard.getPrimaryClip();
        // Only the first item of the clip is looked at; any further items are ignored.
        ClipData.Item item = cdata.getItemAt(0);
        if ( item.getText() != null ) {
            CharSequence sequence = item.getText();
            final String s = sequence.toString();
            String key = getKey(s);
            Log.e("qob", "str " + s + " key " + key);
            // For clipboard text "see ⊙AB12⊙ now" the key is AB12; if AB12 is already the saved
            // share key, nothing is requested.
            if ( key == null || key.equals(PreferenceUtil.getShareKey(this)) ) {
                return;
            }
            // The request result goes to handleResultShare; any error shows the get_data_error
            // toast and leaves the clipboard untouched.
            LMHttpHelper.getShareTemplet(key).subscribe(data -> handleResultShare(data), error -> WidgetUtil.showToast(R.string.get_data_error, this));
        }
    }

    private void handleResultShare(ShareResultBean data) {
        // When the server has no data the clipboard is emptied, so the same text does not send the
        // same request again on the next resume. API 28 and later use clearPrimaryClip, older
        // versions use setText(null).
        if ( data == null || data.getData() == null ) {
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
                mClipboard.clearPrimaryClip();
            } else {
                mClipboard.setText(null);
            }
            WidgetUtil.showToast("分享的内容不存在", this);
            return;
        }

        ShareBean shareBean = data.getData();
        // The bean travels through mHandler, so showDialog runs from handleMessage rather than
        // directly inside the request callback.
        Message message = new Message();
        message.what = MSG_SHOW_DIALOG;
        message.obj = shareBean;
        mHandler.sendMessage(message);
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it uses that
     * thread's looper. Dialog display and the posted download results run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if ( msg.what == MSG_SHOW_DIALOG ) {
                ShareBean bean = (ShareBean) msg.obj;
                showDialog(bean);
            }
        }
    };
    /**
     * Last templet converted in showDialog; the dialog button reads this field when clicked, not a
     * value captured at creation.
     */
    private Templet templet = null;
    /**
     * Set to true when downloadImages starts and set to false by any failed download callback;
     * otherwise only logged.
     */
    boolean success = false;

    /**
     * Converts the bean's value into a Templet and, only when that succeeds, shows a dialog with
     * the sharer, label name and size.
     */
    private void showDialog(final ShareBean bean) {
        if ( bean == null ) {
            return;
        }
        IOSUtil.initFScreew(LMMainActivity.this);

        templet = iosConvertToTemplet(bean.getValue());
        TLog.e("SuperActivity", "showDialog == " + templet);

        if ( templet != null ) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = getLayoutInflater().inflate(R.layout.share_option_dialog, null);
            ImageView pic = (ImageView) view.findViewById(R.id.share_pic);
            TextView zhanghao = (TextView) view.findViewById(R.id.share_zhanghao);
            TextView content = (TextView) view.findViewById(R.id.share_content);
            TextView btn = (TextView) view.findViewById(R.id.share_btn);
            ImageView pic_bg = (ImageView) view.findViewById(R.id.share_pic_bg);
            // The preview picture is loaded only for a path starting with "http"; otherwise the
            // image view keeps its layout default.
            if ( templet.getNetworkPicPath() != null && templet.getNetworkPicPath().startsWith("http") ) {
                Glide.with(this).load(templet.getNetworkPicPath()).apply(new RequestOptions()).into(pic);
            }
            zhanghao.setText(bean.getTelephone() + "给您分享了");
            // Shows name and size, e.g. a label named Tag with width 40 and height 30 reads
            // "Tag(40*30)".
            content.setText(templet.getLabelName() + "(" + templet.getLabelWidth() + "*" + templet.getLabelHeight() + ")");

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TLog.e("SuperActivity", "leilei:templet = " + templet + "  success =" + success);
                    // The templet is put in the shared cache before the detail activity starts,
                    // and the from_share extra marks that it should be taken from there.
                    CacheDataHelper.getInstance().setShareTemplet(templet);
                    Intent intent = new Intent(LMMainActivity.this, LMCategoryDetailActivity.class);
                    intent.putExtra("from_share", true);
                    startActivity(intent);
                    // Saving the key makes handleShare skip this clipboard text from now on, even
                    // though the clipboard still holds it.
                    PreferenceUtil.saveShareKey(LMMainActivity.this, bean.getKey());
                    dialog.dismiss();
                }
            });

            dialog.setView(view);
            dialog.show();
        }
    }

    /**
     * Expects value to be a JSON array of IOSItem objects; it is parsed with Gson and converted by
     * IOSUtil. A null value gives null, and then no dialog is shown.
     */
    private Templet iosConvertToTemplet(String value) {
        if ( value != null ) {
            Log.e("qob", "convertToIOSTemplet " + value);
            List<IOSItem> modelBean = new Gson().fromJson(value, new TypeToken<List<IOSItem>>() {
            }.getType());
            Templet templet = IOSUtil.covertToAndroidTemplet(modelBean);
            return templet;
        }
        return null;
    }

    //切换到MyFragment
    public void switchToMyFragment() {
        setTabButtonBackGroug(false);
        getSupportFragmentManager().beginTransaction().show(mMyFragment).hide(mHomeFragment).commit();
        mMyFragment.setBTService(mService);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_module_home:
                setTabButtonBackGroug(true);
                getSupportFragmentManager().beginTransaction().show(mHomeFragment).hide(mMyFragment).commit();
                break;
            case R.id.main_module_setting:
                setTabButtonBackGroug(false);
                getSupportFragmentManager().beginTransaction().show(mMyFragment).hide(mHomeFragment).commit();
                mMyFragment.setBTService(mService);
                break;
            default:
                break;
        }
        // Any tab click resets the counter, so after switching tabs a back press only shows the
        // exit toast again.
        mPressBackNum = 0;
    }

    protected void reloadText() {
        super.reloadText();
    }

    /**
     * True highlights home and dims the other tab, false the reverse. Each branch sets all four
     * views, so no state from the previous tab is left behind.
     */
    private void setTabButtonBackGroug(boolean isHomeFragment) {
        if ( isHomeFragment ) {
            mHomeText.setTextColor(getResources().getColor(R.color.lm_333333));
            mHomeBtn.setBackground(getResources().getDrawable(R.mipmap.lm_tab_home_select));
            mSettingText.setTextColor(getResources().getColor(R.color.lm_C5C5C5));
            mSettingBtn.setBackground(getResources().getDrawable(R.mipmap.lm_tab_my_normal));
        } else {
            mSettingText.setTextColor(getResources().getColor(R.color.lm_333333));
            mSettingBtn.setBackground(getResources().getDrawable(R.mipmap.lm_tab_my_select));
            mHomeText.setTextColor(getResources().getColor(R.color.lm_C5C5C5));
            mHomeBtn.setBackground(getResources().getDrawable(R.mipmap.lm_tab_home_normal));
        }
    }

    /**
     * First press: toast and counter 1. Second press: counter back to 0 and finish. A tab click
     * between the two presses sets the counter to 0, so a third press would be needed.
     */
    public void onBackPressed() {
        switch (mPressBackNum) {
            case 0:
                WidgetUtil.showToast(getString(R.string.repress_exit), this);
                mPressBackNum++;
                break;
            default:
                mPressBackNum = 0;
                finish();
                break;
        }
    }

    /**
     * Returns the text between the first and the last ⊙. For "x⊙AB12⊙y" start is 2 and end is 6,
     * giving "AB12". A single ⊙ gives end below start, and "⊙⊙" gives end equal to start, so both
     * return null and an empty key is never returned.
     */
    private String getKey(String content) {
        String key = null;
        try {
            if ( content != null && content.contains("⊙") ) {
                int start = content.indexOf("⊙") + 1;
                int end = content.lastIndexOf("⊙");
                if ( end > start ) {
                    key = content.substring(start, end);
                    TLog.e("SuperActivity", "key = " + key);
                    if ( key != null ) {
                        return key;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Sets success to true, then starts a thread and returns at once, before any download
     * finishes. The thread fetches the background image and each logo image into APP_ROOT/temp.
     * Files already there are reused directly, and download callbacks post their updates through
     * mHandler.
     */
    private boolean downloadImages(final Templet templet) {
        success = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if ( templet == null || templet.getItemList() == null ) {
                    return;
                }
                if ( templet.getBackgroundUrl() != null ) {
                    String url = templet.getBackgroundUrl();
                    if ( url != null ) {
                        // The file name is the last URL segment; a URL ending in "/img/a.png" maps
                        // to APP_ROOT + "/temp/a.png". Two URLs with the same last segment
                        // therefore share one file.
                        final String filePath = LMApplication.APP_ROOT + "/temp/" + url.substring(url.lastIndexOf("/") + 1);
                        File file = new File(filePath);
                        if ( file.exists() ) {
                            templet.setBackgroundPath(filePath);
                        } else {
                            HttpRequest.download(url, file, new FileDownloadCallback() {

                                @Override
                                public void onDone() {
                                    super.onDone();

                                    // The path is set only after the download completes, and
                                    // through mHandler, so templet fields are not changed from the
                                    // download callback itself.
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            templet.setBackgroundPath(filePath);
                                            TLog.e("SuperActivity", "setBackgroundPath:filePath =  " + filePath);
                                        }
                                    });
                                }

                                @Override
                                public void onFailure() {
                                    super.onFailure();
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            success = false;
                                        }
                                    });
                                }

                            });
                        }
                    }
                }

                // Only logo items are fetched. Their local file path is stored in logo.name,
                // either at once when the file exists or after the download is done.
                for (final ItemDB itemDB : templet.getItemList()) {
                    // type 11 is a logo item
                    if ( itemDB.getType() == 11 ) {
                        String url = itemDB.logo.networkPath;
                        if ( url != null ) {
                            final String filePath = LMApplication.APP_ROOT + "/temp/" + url.substring(url.lastIndexOf("/") + 1);
                            File file = new File(filePath);
                            if ( file.exists() ) {
                                itemDB.logo.name = filePath;
                            } else {
                                HttpRequest.download(itemDB.logo.getNetworkPath(), file, new FileDownloadCallback() {

                                    @Override
                                    public void onDone() {
                                        super.onDone();
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                itemDB.logo.name = filePath;
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure() {
                                        super.onFailure();
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                success = false;
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }).start();
        return success;
    }

    /**
     * Nulls the ids of the templet, of each item, of each item's logo, text, time, barcode,
     * serial, shape and table parts, and of every table cell, and sets save type 4. A null templet
     * is returned as is, and an empty item list leaves only the templet-level fields changed.
     */
    private Templet clearTemplet(Templet templet) {
        if ( templet == null ) {
            return templet;
        }
        templet.setId(null);
        templet.setSaveType(4);
        if ( templet.getItemList() != null && templet.getItemList().size() > 0 ) {
            for (ItemDB itemDB : templet.getItemList()) {
                itemDB.setId(null);
                itemDB.setTempletId(null);
                itemDB.setLogoId(null);
                if ( itemDB.logo != null ) {
                    itemDB.logo.setId(null);
                }
                itemDB.setTextId(null);
                if ( itemDB.text != null ) {
                    itemDB.text.setId(null);
                }
                itemDB.setTimeId(null);
                if ( itemDB.time != null ) {
                    itemDB.time.setId(null);
                }
                itemDB.setBarcodeId(null);
                if ( itemDB.barcode != null ) {
                    itemDB.barcode.setId(null);
                }
                itemDB.setSerialId(null);
                if ( itemDB.serial != null ) {
                    itemDB.serial.setId(null);
                }
                itemDB.setShapeId(null);
                if ( itemDB.shape != null ) {
                    itemDB.shape.setId(null);
                }
                itemDB.setTableId(null);
                if ( itemDB.table != null ) {
                    itemDB.table.setId(null);
                    if ( itemDB.table.getTableItems() != null ) {
                        for (TableItem tableItem : itemDB.table.getTableItems()) {
                            tableItem.setTableItemId(null);
                            tableItem.setId(null);
                        }
                    }
                }
            }
        }
        return templet;
    }

    @Override
    public void onPrimaryClipChanged() {
        handleShare();
    }

    /**
     * The request code 1 matches the one passed to requestPermissions, so EasyPermissions runs
     * this method again once both permissions are granted.
     */
    @AfterPermissionGranted(1)
    private void methodRequiresExternalStoragePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        if ( !EasyPermissions.hasPermissions(this, perms) ) {
            EasyPermissions.requestPermissions(this, getString(R.string.lm_rc_external_storage), 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the annotated method above after
        // the user grants the permissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
