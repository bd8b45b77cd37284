/*
 * Runs the product library screen. It shows how many product records the database holds, lets the
 * user preview, search or wipe them, and imports spreadsheet files delivered through a new intent.
 * onNewIntent turns the incoming path into a storage path and hands it to insertToDB. insertToDB
 * parses the rows, counts those whose En13 code is already stored, and asks for confirmation
 * before writing them with updateAll or addAll. After a confirmed import, reflushProductNum
 * recounts the database and reflushErrorView shows a result panel, which onPause hides again.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.ExcelUtil;
import com.brilenia.label.common.utils.PackageUtil;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LMProductLibBean;

import java.util.List;

public class LMMyLibraryActivity extends SuperActivity implements View.OnClickListener {
    private ImageView mPreviewIv;
    private TextView mPreviewTv;
    private ImageView mDeleteIv;
    private TextView mDeleteTv;
    private TextView mProductNumTv;

    /**
     * Result panel shared by import success and failure; reflushErrorView rewrites its icon,
     * subtitle, title text and title colour each time it is shown.
     */
    private RelativeLayout mLoadErrorRl;
    private ImageView mErrorIconIv;
    private TextView mErrorTitleTv;
    private TextView mErrorSubTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes isShow false, which hides the result panel so an old success or failure message
        // is not still showing when the screen comes back.
        reflushErrorView(true, false, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so the getIntent calls below read the new extras rather than those
        // the activity was first started with.
        setIntent(intent);

        // An import starts only for intents carrying keyFromMyFile true and a non-null
        // keyFilePath.
        boolean isFromMyFile = getIntent().getBooleanExtra("keyFromMyFile", false);
        Log.e("qob", "LMMyLibraryActivity onResume isFromMyFile " + isFromMyFile);
        if (isFromMyFile) {
            String filePath = getIntent().getStringExtra("keyFilePath");
            Log.e("qob", "LMMyLibraryActivity filePath " + filePath);
            if (filePath != null) {
                // '/external_files' is tested first because it also contains '/external'. For
                // example, '/external_files/Download/a.xlsx' becomes '/Download/a.xlsx', while
                // '/external/Download/a.xlsx' becomes the external storage path followed by
                // '/Download/a.xlsx'. replace drops every occurrence, not only a leading one.
                if (filePath.contains("/external_files")) {
                    filePath = filePath.replace("/external_files", "");
                } else if (filePath.contains("/external")) {
                    filePath = Environment.getExternalStorageDirectory().getPath()
                            + filePath.replace("/external", "");
                }

                // A path matching neither marker is passed on unchanged.
                insertToDB(filePath);
            }
        }
    }

    private void insertToDB(String filePath) {
        // A null parse result counts as an unreadable file and shows the failure panel. An empty
        // list still goes on to the upload confirmation.
        List<LMProductLibBean> libData = ExcelUtil.parseExcelFileToProductLib(filePath);
        int distinctCount = 0;
        if (libData == null) {
            reflushErrorView(false, true, 0);
        } else {
            for (LMProductLibBean libBean: libData) {
                // Counts parsed rows whose En13 code is already in the library; if 3 of 20 rows
                // match stored products, the count is 3.
                if (DBHelper.getInstance().queryLibProductExist(libBean.getProductEn13())) {
                    distinctCount++;
                }
            }

            if (distinctCount > 0) {
                // With any match, the prompt carries the match count, and confirming passes the
                // whole parsed list to updateAll, not only the matching rows. Cancelling writes
                // nothing.
                WidgetUtil.showDialog(getSelf(), new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        DBHelper.getInstance().updateAll(libData);

                        // 刷新商品数量
                        reflushProductNum();
                        reflushErrorView(true, true, libData.size());
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                }, distinctCount + "条数据重复是否覆盖");
                return;
            } else {
                // With no matches, the plain upload prompt is shown and confirming adds every
                // parsed row.
                WidgetUtil.showDialog(getSelf(), new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        DBHelper.getInstance().addAll(libData);

                        // 刷新商品数量
                        reflushProductNum();
                        reflushErrorView(true, true, libData.size());
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                }, getString(R.string.lm_mylib_sure_upload));
            }
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_lm_my_library);
        mPreviewIv = findViewById(R.id.iv_lib_preview);
        mPreviewTv = findViewById(R.id.tv_lib_preview_title);
        mDeleteIv = findViewById(R.id.iv_lib_delete);
        mDeleteTv = findViewById(R.id.tv_lib_delete_title);
        mProductNumTv = findViewById(R.id.tv_library_product_num);

        mLoadErrorRl = findViewById(R.id.rl_error_tip);
        mLoadErrorRl.setVisibility(View.GONE);
        mErrorIconIv = findViewById(R.id.iv_error_icon);
        mErrorTitleTv = findViewById(R.id.tv_error_title);
        mErrorSubTitleTv = findViewById(R.id.tv_error_subtitle);
    }

    @Override
    protected void initData() {
        reflushProductNum();
    }

    /**
     * A null query result shows a count of 0 and hides the preview and delete controls. Any
     * non-null list, even an empty one, shows its size and makes the controls visible.
     */
    private void reflushProductNum() {
        List<LMProductLibBean> allLibProducts = DBHelper.getInstance().queryAll(LMProductLibBean.class);
        if (allLibProducts != null) {
            mProductNumTv.setText("商品信息数: " + allLibProducts.size());

            mPreviewTv.setVisibility(View.VISIBLE);
            mPreviewIv.setVisibility(View.VISIBLE);
            mDeleteTv.setVisibility(View.VISIBLE);
            mDeleteIv.setVisibility(View.VISIBLE);
        } else {
            mProductNumTv.setText("商品信息数: " + 0);

            mPreviewTv.setVisibility(View.INVISIBLE);
            mPreviewIv.setVisibility(View.INVISIBLE);
            mDeleteTv.setVisibility(View.INVISIBLE);
            mDeleteIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isShow false hides the panel and ignores the other two arguments. When the panel is shown,
     * isSuccess picks icon, title and title colour, and the success subtitle starts with number,
     * so importing 20 rows shows 20 followed by a string resource.
     */
    private void reflushErrorView(boolean isSuccess, boolean isShow, int number) {
        if (isShow) {
            mLoadErrorRl.setVisibility(View.VISIBLE);
            if (isSuccess) {
                mErrorIconIv.setImageResource(R.mipmap.lm_mylib_load_ok);
                mErrorTitleTv.setText(R.string.lm_mylib_loadok_title);
                mErrorSubTitleTv.setText(number + getString(2131820989));
                mErrorTitleTv.setTextColor(getResources().getColor(R.color.lm_28C445));
            } else {
                mErrorIconIv.setImageResource(R.mipmap.lm_mylib_load_fail);
                mErrorTitleTv.setText(R.string.lm_mylib_loadfail_title);
                mErrorSubTitleTv.setText(R.string.lm_mylib_loadfail_subtitle);
                mErrorTitleTv.setTextColor(getResources().getColor(R.color.lm_FF5961));
            }
        } else {
            mLoadErrorRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_navbar_back).setOnClickListener(this);
        findViewById(R.id.ll_mylib_wechat).setOnClickListener(this);
        findViewById(R.id.ll_mylib_qq).setOnClickListener(this);
        findViewById(R.id.tv_navbar_edit).setOnClickListener(this);
        findViewById(R.id.tv_lib_load_video).setOnClickListener(this);
        mPreviewIv.setOnClickListener(this);
        mPreviewTv.setOnClickListener(this);
        mDeleteIv.setOnClickListener(this);
        mDeleteTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
            case R.id.iv_lib_preview:
            case R.id.tv_lib_preview_title:
                startActivity(new Intent(this, LMLibraryPreviewActivity.class));
                break;
            // The edit button opens the same preview screen with keyEnterFromSearch set; the
            // preview icon and title open it with no extra.
            case R.id.tv_navbar_edit: {
                Intent intent = new Intent(this, LMLibraryPreviewActivity.class);
                intent.putExtra("keyEnterFromSearch", true);
                startActivity(intent);
                break;
            }
            case R.id.iv_lib_delete:
            case R.id.tv_lib_delete_title:
                // Confirming removes every LMProductLibBean record and recounts. The preview and
                // delete controls hide only if queryAll then returns null.
                WidgetUtil.showDialog(getSelf(), new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        DBHelper.getInstance().delete(LMProductLibBean.class);
                        reflushProductNum();
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                }, getString(R.string.lm_my_delete_mylibray));

                break;
            case R.id.ll_mylib_wechat:
                // Both share buttons store load origin 2 before launching the other app.
                PreferenceUtil.saveExcelLoadOrigin(this, 2);
                PackageUtil.startWeiXinApp(this);
                break;
            case R.id.ll_mylib_qq:
                PreferenceUtil.saveExcelLoadOrigin(this, 2);
                PackageUtil.startQQApp(this);
                break;
            case R.id.tv_lib_load_video:
                // Opens a fixed web page in LMHtml5Activity through its PARAM_URL extra.
                Intent intent = new Intent(this, LMHtml5Activity.class);
                intent.putExtra(LMHtml5Activity.PARAM_URL, "https://cdn.printer-vendor.example/web/SmartLabels/goods-import-tutorial/index.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
