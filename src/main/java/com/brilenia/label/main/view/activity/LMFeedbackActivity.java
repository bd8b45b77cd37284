/*
 * Collects a feedback text, an optional contact, a type (Dev by default, or App) and up to four
 * photos, then submits them. Photos picked through PictureSelector arrive in onActivityResult and
 * are kept in three parallel lists: mSelectList for preview, mFiles for upload, and mPhotoUrls for
 * the grid. In mPhotoUrls, index 0 is an empty placeholder that acts as the add tile, so grid
 * position p maps to index p-1 in the other two lists. Sending checks the text, uploads the files,
 * joins the returned keys and URLs into comma-separated strings, and posts a SuggestionBean
 * through LMHttpHelper.feedback. When there are no photos, the upload step is skipped.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.StringUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.BaseBean;
import com.brilenia.label.main.bean.FilesUploadResult;
import com.brilenia.label.main.bean.SuggestionBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.PhotoAdapter;
import com.lanmelor.templet.util.TLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 用户反馈
 */
public class LMFeedbackActivity extends SuperActivity implements View.OnClickListener, TextWatcher,
    PhotoAdapter.OnItemClickListener, HttpCycleContext {
    /**
     * EMPTY serves both as the add-tile placeholder in mPhotoUrls and as the HTTP task key.
     */
    private static final String EMPTY = "";
    /**
     * These select which field getListString collects: file keys or picture URLs.
     */
    private static final int PARAM_TYPE_FILEKEYS = 1;
    private static final int PARAM_TYPE_PICTUREPATHS = 2;
    private LMApplication mAPP;
    private LinearLayout mBackLl;
    private EditText mQuestionEt;
    private TextView mIconSizeTv;
    private RecyclerView mIconsRv;
    private TextView mSendTv;
    private PhotoAdapter mAdapter;
    //图片选择器
    private List<LocalMedia> mSelectList;
    //图片路径的集合
    private List<String> mPhotoUrls;
    private List<File> mFiles;
    private EditText mQuestionContactEt;
    private Button mTypeAppBt;
    private Button mTypeDevBt;

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_feedback);
        mAPP = (LMApplication) getApplication();
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mQuestionEt = (EditText) findViewById(R.id.feedback_question_et);
        mIconSizeTv = (TextView) findViewById(R.id.feedback_icon_size_tv);
        mIconsRv = (RecyclerView) findViewById(R.id.feedback_icons_rv);
        mSendTv = (TextView) findViewById(R.id.account_logout_btn);
        mQuestionContactEt = (EditText) findViewById(R.id.et_input_contact);
        mTypeDevBt = findViewById(R.id.bt_feedback_type_dev);
        mTypeAppBt = findViewById(R.id.bt_feedback_type_app);
        //默认Dev被选择
        mTypeDevBt.setSelected(true);
        mTypeAppBt.setSelected(false);
    }

    @Override
    protected void initData() {
        mIconsRv.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoUrls = new ArrayList<>();
        mSelectList = new ArrayList<>();
        mFiles = new ArrayList<>();
        // The placeholder must stay at index 0. Every offset-by-one mapping between the grid and
        // mSelectList or mFiles depends on it.
        mPhotoUrls.add(EMPTY);
        mAdapter = new PhotoAdapter(this, mPhotoUrls, R.layout.adapter_photo);
        mIconsRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mQuestionEt.addTextChangedListener(this);
        mSendTv.setOnClickListener(this);
        mTypeDevBt.setOnClickListener(this);
        mTypeAppBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.account_logout_btn:
                uploadPhoto();
                break;
            case R.id.bt_feedback_type_dev:
                // The two buttons act as a radio pair, so one is always selected; feedback reads
                // the App button's state to set the type.
                mTypeDevBt.setSelected(true);
                mTypeAppBt.setSelected(false);
                break;
            case R.id.bt_feedback_type_app:
                mTypeDevBt.setSelected(false);
                mTypeAppBt.setSelected(true);
                break;
            default:
                break;
        }
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mQuestionEt.getText().length();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 is the add tile. Other positions preview with the placeholder offset removed,
        // so grid position 1 previews selection index 0.
        if (position == 0) {
            showPicGallery();
        } else {
            PictureSelector.create(getSelf()).externalPicturePreview(position - 1, mSelectList);
        }
    }

    @Override
    public void onItemDelete(int postion) {
        // The photo is removed from all three lists so they stay aligned. The grid uses the
        // adapter position, and the other two lists use that position minus one.
        mPhotoUrls.remove(postion);
        mSelectList.remove(postion - 1);
        mIconSizeTv.setText(mSelectList.size() + "/" + 4);
        mFiles.remove(postion - 1);
        mAdapter.notifyDataSetChanged();
    }

    private void showPicGallery() {
        // Only the remaining capacity may be picked. With 3 already selected, at most 1 more can
        // be chosen; with 4 selected, a toast appears and the gallery does not open.
        int size = 4 - mSelectList.size();
        if (size <= 0) {
            WidgetUtil.showToast(R.string.feedback_icon_exceed_the_upper_limit, getSelf());
            return;
        }
        PictureSelector.create(this).openGallery(PictureMimeType.ofAll())
            .theme(R.style.picture_default_style).imageSpanCount(3) // 每行显示个数
            .maxSelectNum(size).selectionMode(PictureConfig.MULTIPLE).previewImage(true).previewVideo(false)
            .enablePreviewAudio(false).isCamera(true)
            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
            .compress(true) // 是否压缩
            .synOrAsy(true) // 同步true或异步false 压缩 默认同步
            .glideOverride(160, 160) // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A cancelled or empty pick leaves all lists and the counter unchanged.
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            // New items are appended in the same order to mSelectList here and to mPhotoUrls and
            // mFiles below, which keeps the index offsets consistent.
            mSelectList.addAll(selectList);
            mIconSizeTv.setText(mSelectList.size() + "/4");
            for (LocalMedia media : selectList) {
                String path;
                // 已裁剪的图片使用裁剪后的路径
                if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }
                mPhotoUrls.add(path);
                File file = new File(path);
                mFiles.add(file);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void uploadPhoto() {
        String qiue = mQuestionEt.getText().toString();
        // Empty feedback text stops here, before any dialog or network call.
        if (StringUtil.isNull(qiue)) {
            WidgetUtil.showToast(R.string.feedback_is_null, getSelf());
            return;
        }
        if (mFiles.isEmpty()) {
            feedback(null, null);
            return;
        }
        // This dialog covers the upload. handleUploadFileResult closes it, and feedback opens its
        // own dialog for the second request.
        showMPdDialog();
        LMHttpHelper.uploadFiles(LMApplication.getSystemL(), mFiles).subscribe(result -> {
            Log.e("qob", "uploadFiles " + result);
            handleUploadFileResult(result);
        }, e -> {
            TLog.e("SuperActivity", e.getMessage() + "");
            // Upload errors go through the null-result path, which only closes the dialog, so no
            // feedback is sent.
            handleUploadFileResult(null);
        });
    }

    private void handleUploadFileResult(FilesUploadResult result) {
        // If the result is null, its data is null, or the response list is empty, the method
        // closes the dialog and returns silently without sending feedback.
        dismissMPdDialog();
        if (result == null) {
            return;
        }
        FilesUploadResult.DataBean data = result.getData();
        if (data == null) {
            return;
        }
        List<FilesUploadResult.DataBean.FileUploadResponseListBean> fileUploadResponseList =
            data.getFileUploadResponseList();
        if (fileUploadResponseList == null || fileUploadResponseList.isEmpty()) {
            return;
        }
        String fileKeys = getListString(fileUploadResponseList, PARAM_TYPE_FILEKEYS);
        String urls = getListString(fileUploadResponseList, PARAM_TYPE_PICTUREPATHS);
        feedback(fileKeys, urls);
    }

    /**
     * Joins either the fileKey or the url of each non-null bean, in list order, each followed by a
     * comma, then drops the last character. For example, keys "k1" and "k2" build "k1,k2," and
     * return "k1,k2".
     */
    private String getListString(List<FilesUploadResult.DataBean.FileUploadResponseListBean> list, int type) {
        String value = "";
        for (FilesUploadResult.DataBean.FileUploadResponseListBean bean : list) {
            if (bean == null) {
                continue;
            }
            String fileKey = bean.getFileKey();
            String url = bean.getUrl();
            String temp;
            if (type == PARAM_TYPE_FILEKEYS) {
                temp = fileKey;
            } else {
                temp = url;
            }
            temp = temp + ",";
            value = value + temp;
        }
        return value.substring(0, value.length() - 1);
    }

    private void feedback(String fileKeys, String picturePaths) {
        long id = CacheDataHelper.getInstance().getUserId();
        String telephone = mQuestionContactEt.getText().toString();
        String userName = PreferenceUtil.getConfigString("label_printer_preference", "userName");
        // An empty contact field falls back to the userName saved in preferences.
        if (telephone == null || telephone.length() < 1) {
            telephone = userName;
        }

        SuggestionBean bean = new SuggestionBean();
        bean.setTelephone(telephone);
        bean.setContent(mQuestionEt.getText().toString());
        bean.setFileKeys(fileKeys);
        bean.setPicturePaths(picturePaths);
        bean.setUserId(id);
        // The type is "App" only while the App button is selected; in every other case it is
        // "Dev".
        if (mTypeAppBt.isSelected()) {
            bean.setType("App");
        } else {
            bean.setType("Dev");
        }

        showMPdDialog();
        // dismissMPdDialog is in the completion callback and the error callback, so the dialog is
        // closed after either outcome.
        LMHttpHelper.feedback(bean).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean bean) {
                // On a response, the server's message is shown and the activity closes.
                WidgetUtil.showToast(bean.getMsg(), getSelf());
                finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismissMPdDialog();
                WidgetUtil.showToast("提交失败", getSelf());
            }
        }, () -> {dismissMPdDialog();});
    }

    /**
     * Returns EMPTY as the task key that HttpCycleContext asks for.
     */
    @Override
    public String getHttpTaskKey() {
        return EMPTY;
    }
}
