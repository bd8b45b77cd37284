package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.DeleteLabelBean;
import com.brilenia.label.main.bean.LMProductMarkeBean;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.view.LMApplication;
import com.lanmelor.templet.Constant;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.ios.IOSItem;
import com.lanmelor.templet.util.IOSUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

/**
 * Detail of a ready-made template: a cloud label ("labelItemBean", its IOS JSON value) or a shared templet
 * ("from_share", read from CacheDataHelper). It shows the preview and the attributes and leads to the editor and to
 * printing; one of my cloud labels ("mylabelupdateId_key", "mylabelId_key") can also be deleted here.
 */
public class LMCategoryDetailActivity extends SuperActivity implements View.OnClickListener {

    private Templet mTemplet;
    private boolean fromShare;
    private boolean isMyLabel;
    private int mMyLabelId;
    private TempletView mPreview;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_category_detail);
        mPreview = findViewById(R.id.label_preview);
        // from_share takes precedence, so when it is set any labelItemBean extra is ignored.
        fromShare = getIntent().getBooleanExtra("from_share", false);
        isMyLabel = getIntent().getBooleanExtra("mylabelupdateId_key", false);
        // Defaults to 0. deleteLabel sends this value as the label id.
        mMyLabelId = getIntent().getIntExtra("mylabelId_key", 0);
        LabelItemBean labelItemBean = (LabelItemBean) getIntent().getSerializableExtra("labelItemBean");
        if (fromShare) {
            mTemplet = CacheDataHelper.getInstance().getShareTemplet();
        } else if (labelItemBean != null && labelItemBean.getValue() != null) {
            // The conversion sizes the canvas by the screen width, so that is read first.
            IOSUtil.initFScreew(this);
            // The value is parsed as a JSON array of IOSItem. A null templet from the conversion
            // is caught in initData, which closes the screen.
            List<IOSItem> items = new Gson().fromJson(labelItemBean.getValue(), new TypeToken<List<IOSItem>>() {
            }.getType());
            mTemplet = IOSUtil.covertToAndroidTemplet(items);
            if (mTemplet != null) {
                mTemplet.setDeviceName(labelItemBean.getDeviceType());
                mTemplet.setNetworkPicPath(labelItemBean.getPicture());
            }
        }
        // A template picked for a scanned product carries that product's code in its 1-D barcodes (no data list).
        LMProductMarkeBean scanCodeInfo = (LMProductMarkeBean) getIntent().getSerializableExtra("lmScanCodeInfo");
        // Applies to both sources, including a shared templet.
        if (mTemplet != null && scanCodeInfo != null) {
            for (ItemDB itemDB : mTemplet.getItemList()) {
                if (itemDB.getType() == Constant.TYPE_ONE_BARCODE) {
                    itemDB.content = scanCodeInfo.getBarcode();
                    itemDB.datas = null;
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Without a templet from any source there is nothing to show.
        if (mTemplet == null) {
            finish();
            return;
        }
        // Only URLs starting with http (so https too) are loaded as the icon. Any other path
        // leaves the layout's icon in place.
        if (mTemplet.getNetworkPicPath() != null && mTemplet.getNetworkPicPath().startsWith("http")) {
            Glide.with(this).load(mTemplet.getNetworkPicPath()).apply(new RequestOptions()).into((ImageView) findViewById(R.id.label_icon_iv));
        }
        mPreview.setPreview(true);
        mPreview.setTempletFromNet(mTemplet);
        // Runs after the first preview draw. Each finished download draws the preview again.
        downloadImages();

        ((TextView) findViewById(R.id.detail_name)).setText(mTemplet.getLabelName());
        ((TextView) findViewById(R.id.detail_width)).setText((int) mTemplet.getLabelWidth() + "*" + (int) mTemplet.getLabelHeight() + "mm");
        ((TextView) findViewById(R.id.tv_detail_devtype)).setText(mTemplet.getDeviceName());
        ((TextView) findViewById(R.id.tv_detail_page)).setText(String.valueOf(mPreview.getTotal()));
        ((TextView) findViewById(R.id.tv_label_paperdir)).setText(mTemplet.getDirection() + "°");
        ((TextView) findViewById(R.id.detail_paperType)).setText(getResources().getStringArray(R.array.detail_paper_types)[mTemplet.getPaperType()]);
        // The tail is only a setting of line (cable) labels, as in LMEditSetActivity.
        if (mTemplet.getLineLabel()) {
            ((TextView) findViewById(R.id.detail_taildirection)).setText(getResources().getStringArray(R.array.detail_tail_directions)[mTemplet.getTailDiretion()]);
            ((TextView) findViewById(R.id.detail_taillength)).setText(mTemplet.getTailLength() + "mm");
        } else {
            // Hides both values and their titles, so the tail rows disappear instead of showing
            // empty.
            for (int id : new int[]{R.id.detail_taildirection, R.id.detail_taillength, R.id.tv_detail_taildirection_title, R.id.tv_detail_taillength_title}) {
                findViewById(id).setVisibility(View.GONE);
            }
        }
        // Only my own cloud labels can be deleted from here.
        findViewById(R.id.ll_detail_delete).setVisibility(isMyLabel ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.login_back_ll).setOnClickListener(this);
        findViewById(R.id.ll_detail_edit).setOnClickListener(this);
        findViewById(R.id.ll_detail_print).setOnClickListener(this);
        findViewById(R.id.ll_detail_delete).setOnClickListener(this);
    }

    /**
     * Pictures and the background of a cloud templet are fetched into APP_ROOT/temp, named by the last URL segment
     * (a file already there is reused), and the preview is drawn again once a file is in place.
     */
    private void downloadImages() {
        if (mTemplet.getBackgroundUrl() != null) {
            download(mTemplet.getBackgroundUrl(), path -> mTemplet.setBackgroundPath(path));
        }
        for (ItemDB itemDB : mTemplet.getItemList()) {
            if (itemDB.getType() == Constant.TYPE_PIC && itemDB.logo.networkPath != null) {
                // The local path goes into logo.name, and networkPath is left as it was.
                download(itemDB.logo.networkPath, path -> itemDB.logo.name = path);
            }
        }
    }

    private void download(String url, Consumer<String> onPath) {
        String filePath = LMApplication.APP_ROOT + "/temp/" + url.substring(url.lastIndexOf("/") + 1);
        File file = new File(filePath);
        // A file already on disk is used without any request.
        if (file.exists()) {
            onPath.accept(filePath);
            return;
        }
        HttpRequest.download(url, file, new FileDownloadCallback() {
            @Override
            public void onDone() {
                super.onDone();
                // The path is set before the redraw, so the preview draws from the local file.
                onPath.accept(filePath);
                mPreview.setTempletFromNet(mTemplet);
            }
        });
    }

    /**
     * The editor and PrintActivity read the same extras: a shared templet from the share cache, any other from the
     * EN13 cache, with the page count the preview shows; my cloud label keeps its id, under which the editor uploads
     * its changes.
     */
    private Intent templetIntent(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // The page count is copied from the preview, so the next screen has the same total.
        mTemplet.setTotal(mPreview.getTotal());
        if (fromShare) {
            intent.putExtra("from_share", true);
        } else {
            // Any templet that is not shared goes through the EN13 cache, even one that came from
            // a cloud label.
            CacheDataHelper.getInstance().setEN13Templet(mTemplet);
            intent.putExtra("from_en13", true);
        }
        // Passed whatever the source, so the next screen gets the same my-label flag and id.
        intent.putExtra("mylabelupdateId_key", isMyLabel);
        intent.putExtra("mylabelId_key", mMyLabelId);
        return intent;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_back_ll) {
            finish();
        } else if (id == R.id.ll_detail_edit) {
            startActivity(templetIntent(LMEditNewActivity.class));
        } else if (id == R.id.ll_detail_print) {
            startActivity(templetIntent(PrintActivity.class));
        } else if (id == R.id.ll_detail_delete) {
            // Deleting asks for confirmation first. Cancel does nothing.
            WidgetUtil.showDialog(getSelf(), new SelectDialog.OnSelectClickListener() {
                @Override
                public void sureClickListener() {
                    deleteLabel();
                }

                @Override
                public void cancelClickListener() {
                }
            }, getString(R.string.lm_my_delete_temple));
        }
    }

    private void deleteLabel() {
        DeleteLabelBean deleteLabelBean = new DeleteLabelBean();
        deleteLabelBean.ids = new ArrayList<>();
        // The request takes a list of long ids. The int id is widened and sent on its own.
        deleteLabelBean.ids.add((long) mMyLabelId);
        showMPdDialog();
        LMHttpHelper.deleteTemplate(deleteLabelBean).subscribe(result -> {
            dismissMPdDialog();
            // The screen closes only on 200, and other codes show the server message. A network
            // error only dismisses the progress dialog.
            if (result.getCode() == 200) {
                finish();
            } else {
                WidgetUtil.showToast(result.getMsg(), this);
            }
        }, e -> dismissMPdDialog());
    }
}
