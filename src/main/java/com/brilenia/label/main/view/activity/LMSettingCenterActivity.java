/*
 * Builds the settings screen from two sources: fixed rows from the layout, handled in onClick, and
 * a RecyclerView of entries from CacheDataHelper.getSettings(), handled in onItemClick. Login
 * state is read as whether CacheDataHelper's token is null. onResume shows or hides the
 * delete-account and logout rows by that state, and the click handlers check it again before
 * acting. initData and initEvent use views that initView looks up, so initView must run before
 * them.
 */
package com.brilenia.label.main.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.DataCleanManager;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.activity.newedit.LMDontLoginDiaLog;
import com.brilenia.label.main.view.adapter.SettingsAdapter;
import com.brilenia.label.main.view.bean.SettingBean;

import java.io.File;

public class LMSettingCenterActivity extends SuperActivity implements View.OnClickListener,
        SettingsAdapter.OnItemClickListener {

    private ImageView mBackIv;
    private TextView mAPPVersionTv;
    /**
     * These two rows are shown or hidden in onResume according to whether a token exists.
     */
    private RelativeLayout deleteUserRl,logoutUserRl;
    /**
     * Kept as a field so the cache-clear confirmation can refresh its row after the cache is
     * cleared.
     */
    private SettingsAdapter mSettingsAdapter;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_setting_center);
        mBackIv = findViewById(R.id.iv_navbar_back);
        deleteUserRl =  findViewById(R.id.rl_setting_item_deleteuser);
        logoutUserRl =  findViewById(R.id.rl_setting_item_logout);
        mAPPVersionTv = findViewById(R.id.tv_item_value_version);
    }

    @Override
    protected void initData() {
        // A versionName of "1.2.0" shows as "V1.2.0". If the package lookup fails,
        // getLocalVersionName returns "" and the label reads just "V".
        mAPPVersionTv.setText("V" + getLocalVersionName(this));
        // The getSettings rows (printer, install guide, fonts, cache, version, privacy) follow the fixed rows.
        RecyclerView settingsRv = new RecyclerView(this);
        settingsRv.setLayoutManager(new LinearLayoutManager(this));
        mSettingsAdapter = new SettingsAdapter(this, CacheDataHelper.getInstance().getSettings(), R.layout.adapter_software);
        mSettingsAdapter.setOnItemClickListener(this);
        settingsRv.setAdapter(mSettingsAdapter);
        ((LinearLayout) findViewById(R.id.ll_setting_list)).addView(settingsRv);
    }

    @Override
    protected void reloadText() {
        super.reloadText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen comes back to the front, so a login or logout done on
        // another screen shows up here without recreating the activity.
        if (CacheDataHelper.getInstance().getToken() == null){
            deleteUserRl.setVisibility(View.GONE);
            logoutUserRl.setVisibility(View.GONE);
        }else {
            deleteUserRl.setVisibility(View.VISIBLE);
            logoutUserRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvent() {
        mBackIv.setOnClickListener(this);
        findViewById(R.id.rl_setting_item_language).setOnClickListener(this);
        findViewById(R.id.rl_setting_item_privacy).setOnClickListener(this);
        findViewById(R.id.rl_setting_item_agress).setOnClickListener(this);
        // The delete and logout rows get listeners even while they are hidden, so their handlers
        // in onClick check the token again themselves.
        findViewById(R.id.rl_setting_item_deleteuser).setOnClickListener(this);
        findViewById(R.id.rl_setting_item_version).setOnClickListener(this);
        findViewById(R.id.rl_setting_item_logout).setOnClickListener(this);



    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
            case R.id.rl_setting_item_privacy:
                Intent intent = new Intent(LMSettingCenterActivity.this,LMPrivacyActivity.class);
                // The privacy and agreement rows open the same activity and differ only in this
                // extra: 1 for the privacy row, 2 for the agreement row.
                intent.putExtra("keyPrivacyType",1);
                startActivity(intent);
                break;
            case R.id.rl_setting_item_agress:
                Intent intentt = new Intent(LMSettingCenterActivity.this,LMPrivacyActivity.class);
                intentt.putExtra("keyPrivacyType",2);
                startActivity(intentt);
                break;
            case R.id.rl_setting_item_language:
                startActivity(LMLanguageSetActivity.class);
                break;

            case R.id.rl_setting_item_deleteuser:
                // With a token, the account is deleted only after the user confirms the dialog.
                // Without a token, the login screen opens directly, with no dialog and no extra.
                if (CacheDataHelper.getInstance().getToken() != null){
                    WidgetUtil.showDialog(getSelf(),
                            new SelectDialog.OnSelectClickListener() {
                                @Override
                                public void sureClickListener() {

                                  // Delete runs only from the confirm callback. Cancel does
                                  // nothing, so the dialog just closes.
                                  deleteUser();
                                }

                                @Override
                                public void cancelClickListener() {

                                }
                            },getString(R.string.lm_my_delete_text));
                }else {
                    Intent intent1 = new Intent(LMSettingCenterActivity.this,LMLoginActivity.class);
                    startActivity(intent1);
                }

                break;
            case R.id.rl_setting_item_logout:
                // The token is checked here, and logOut runs only if the user confirms.
                if (CacheDataHelper.getInstance().getToken() != null){
                    WidgetUtil.showDialog(getSelf(),
                            new SelectDialog.OnSelectClickListener() {
                                @Override
                                public void sureClickListener() {

                                    logOut();
                                }

                                @Override
                                public void cancelClickListener() {

                                }
                            },getString(R.string.account_logout_text));
                }else {
                    // When logged out, a prompt is shown first. Its button opens login with
                    // intent_extra_login_enter set to 1, which the delete branch does not pass.
                    LMDontLoginDiaLog lmDontLoginDiaLog = new LMDontLoginDiaLog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(LMSettingCenterActivity.this,LMLoginActivity.class);
                            intent1.putExtra("intent_extra_login_enter", 1);
                            startActivity(intent1);
                        }
                    });
                    lmDontLoginDiaLog.show();
                }

                break;

            default:
                break;
        }
    }


    @Override
    public void onItemClick(SettingBean bean, int position) {
        // Rows are handled by adapter position, not by bean content, so a change in the order of
        // getSettings() changes which row clears the cache. Position 3 asks for confirmation and
        // clears the cache, position 4 does nothing, and every other position starts its bean's
        // intent.
        switch (position) {
            case 3:
                WidgetUtil.showDialog(this,
                        new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {

                       DataCleanManager.clearAllCache(getSelf());
                       // Rebinds only row 3, so that row can show its value again after the cache
                       // is cleared.
                       mSettingsAdapter.notifyItemChanged(3);
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                },getString(R.string.setting_clear_cache));
                break;
            case 4:

                break;
            default:
                try {
                    // Any exception from starting the bean's intent is only printed, and the user
                    // stays on this screen.
                    startActivity(bean.getIntent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Opens an APK with the system viewer through a content URI from the FileProvider with this
     * authority, instead of a file path. The read-permission flag lets the receiving app open that
     * URI.
     */
    protected void installApk(File apkfile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri apkUri = FileProvider.getUriForFile(this, "com.brilenia.label.fileprovider", apkfile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Looks up this app's own package with flags 0 and returns its versionName. If
     * NameNotFoundException is thrown, it returns "".
     */
    private String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

}
