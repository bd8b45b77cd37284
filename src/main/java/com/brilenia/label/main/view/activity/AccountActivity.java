/*
 * Lets the user view and edit the account profile: the head image, the nickname and the stored
 * user name, plus a button that either logs out or opens login depending on whether a cached token
 * exists. onResume repaints every field from CacheDataHelper and PreferenceUtil each time the
 * screen comes back, so state changed on the login screen is shown on return. Tapping the head
 * image opens a single-pick gallery with crop; the picked file comes back through
 * onActivityResult, where it is decoded, saved and shown. The nickname field is persisted only in
 * onDestroy, and only when it is non-empty.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.FileUtil;
import com.brilenia.label.common.utils.ImageLoader;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;

import java.io.File;
import java.util.List;

public class AccountActivity extends SuperActivity implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AccountActivity";

    /**
     * Assigned in initData and again in onResume; setPicToView uses it, so it must be set before a
     * picked image arrives.
     */
    private ImageLoader mImageLoader;
    private LinearLayout mBackLl;
    private ImageView mHeadIv;
    private EditText mNickNameEt;
    private TextView mPhoneTv;
    private TextView mLogoutBtn;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_account);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mHeadIv = (ImageView) findViewById(R.id.account_head_iv);
        mNickNameEt = (EditText) findViewById(R.id.account_nickname_et);
        mPhoneTv = (TextView) findViewById(R.id.account_phone_tv);
        mLogoutBtn = (TextView) findViewById(R.id.account_logout_btn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CacheDataHelper cacheDataHelper = CacheDataHelper.getInstance();
        // A non-null token counts as logged in; the other branch blanks the text fields and
        // restores the default head drawable so no earlier profile data stays on screen.
        if (cacheDataHelper.getToken() != null) {
            mLogoutBtn.setText(R.string.account_logout);
            // Concatenating with "" turns the value into a String; a null nickname becomes the
            // text "null".
            mNickNameEt.setText(PreferenceUtil.getNickName(this) + "");
            mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
            String userName = PreferenceUtil.getConfigString("label_printer_preference", "userName");
            mPhoneTv.setText(userName);
            File headFile = FileUtil.createPhotoFile();
            // The head image is loaded from the path FileUtil.createPhotoFile returns, with the
            // default head drawable as the fallback.
            mImageLoader.loadImage(headFile.getAbsolutePath(), mHeadIv, false, R.drawable.my_head_default);
        } else {
            mLogoutBtn.setText(R.string.account_login);
            mNickNameEt.setText("");
            mPhoneTv.setText("");
            mHeadIv.setImageResource(R.drawable.my_head_default);
        }

    }

    @Override
    protected void initData() {
        mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
        String userName = PreferenceUtil.getConfigString("label_printer_preference", "userName");
        mPhoneTv.setText(userName);
        File headFile = FileUtil.createPhotoFile();
        mImageLoader.loadImage(headFile.getAbsolutePath(), mHeadIv, false, R.drawable.my_head_default);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mHeadIv.setOnClickListener(this);
        mNickNameEt.addTextChangedListener(this);
        mNickNameEt.setOnClickListener(this);
        mLogoutBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.account_head_iv:
                showPicGallery();
                break;
            case R.id.account_logout_btn:
                // When logged in, the button asks for confirmation in a dialog and calls logOut
                // only from the sure button; when logged out, the same button opens
                // LMLoginActivity.
                if (CacheDataHelper.getInstance().getToken() != null) {
                    WidgetUtil.showDialog(getSelf(), new SelectDialog.OnSelectClickListener() {
                        @Override
                        public void cancelClickListener() {

                        }

                        @Override
                        public void sureClickListener() {
                            logOut();
                        }
                    }, getString(R.string.account_logout_text));
                } else {
                    startActivity(new Intent(this, LMLoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request started by showPicGallery is handled; a null or empty selection
        // ends the handling without touching the head image.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            LocalMedia localMedia = selectList.get(0);
            String path;
            // A cropped pick uses the crop output path, otherwise the original file path.
            if (localMedia.isCut()) {
                path = localMedia.getCutPath();
            } else {
                path = localMedia.getPath();
            }
            setPicToView(path);
        }
    }

    /**
     * Decodes the picked file, passes it to FileUtil.saveBitmap, and hands the bitmap to the image
     * loader's cache under the saved file's absolute path before showing it; the transparent
     * background drops whatever background the head view had.
     */
    private void setPicToView(String picturePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
        File headFile = FileUtil.saveBitmap(bitmap);
        mImageLoader.replaceBitmapToLruCache(headFile.getAbsolutePath(), bitmap);
        mHeadIv.setImageBitmap(bitmap);
        mHeadIv.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * 打开图库
     */
    private void showPicGallery() {
        // Single selection with a camera entry, crop and compression enabled; the result returns
        // with PictureConfig.CHOOSE_REQUEST, the code onActivityResult checks for.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(100)
                .rotateEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saving happens only here, and an empty field leaves the stored nickname unchanged.
        String nickName = mNickNameEt.getText().toString();
        if (null != nickName && !"".equals(nickName)) {
            PreferenceUtil.saveNickName(this, nickName);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
