/*
 * Lets the user confirm an upload destination for a stored label template and then uploads that
 * template to the server. initData reads the category ids, path and template id from the intent,
 * loads the Templet from a TempletDB that onDestroy closes, and finishes the activity when either
 * id is missing or the template is not found. The navbar edit button or a secondary item selection
 * opens a confirmation dialog, and its positive button starts uploadImage. That method uploads the
 * template picture and the logo item files, handleUploadFileResult writes the returned URLs back
 * into the template and then submits an UploadTempletBean, and handleResult finishes with
 * RESULT_OK when the server answers with code 200.
 */
package com.brilenia.label.main.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.google.gson.Gson;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.CategoryItemBean;
import com.brilenia.label.main.bean.CategoryLogoItemBean;
import com.brilenia.label.main.bean.FilesUploadResult;
import com.brilenia.label.main.bean.UploadTempletBean;
import com.brilenia.label.main.bean.UploadTempletResultBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.SecondaryDataAdapter;
import com.brilenia.label.main.view.adapter.SecondaryTitleAdapter;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TempletUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 二级目录List
 */
public class TempletUploadSecondActivity extends SuperActivity implements View.OnClickListener,
        SecondaryTitleAdapter.OnItemClickListener, SecondaryDataAdapter.OnItemClickListener, HttpCycleContext {
    /**
     * Log tag for the TLog calls in this class.
     */
    private final static String TAG = "TempletUploadSecondActivity";
    private Templet mTemplet;

    private SecondaryTitleAdapter mTitleAdapter;
    private SecondaryDataAdapter mDataAdapter;

    /**
     * Set to the id of the secondary item that selectSecondaryItem picks.
     */
    private int mParentId;

    /**
     * 第一、第二ID序号
     */
    private int topId = -1;
    private int secondId = -1;
    /**
     * Category id handed to createTempletBean once the files are uploaded; the navbar button and
     * selectSecondaryItem set it to 0, and cancelling the dialog sets it back to -1.
     */
    private int thridId = -1;

    /**
     * Created empty in initData; selectSecondaryItem does nothing while this list is empty.
     */
    private List<CategoryItemBean> secondaryLabels;
    private List<CategoryItemBean> thirdLabels;

    /**
     * 上一个页面文件夹标记
     */
    private String topName;

    /**
     * 之前页面文件夹标记
     */
    private String secodName;

    /**
     * 之前页面文件夹标记
     */
    private String thirdName;

    private LMApplication mAPP;

    /**
     * Read from the "path" extra, but replaced with fixed text before the navbar button shows the
     * dialog.
     */
    private String path;
    /**
     * Both lists are filled in step: objectList holds the templet (when it has a picture) and then
     * its logo items, in the same order as mFiles, so the upload response can be matched back by
     * index.
     */
    private List<File> mFiles = new CopyOnWriteArrayList();
    private List<Object> objectList = new CopyOnWriteArrayList();

    /**
     * Created in initData; the null check in onDestroy covers an activity that is destroyed before
     * initData has run.
     */
    private TempletDB mTempletDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the application class to be LMApplication, otherwise it throws
        // ClassCastException.
        mAPP = (LMApplication) getApplication();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTempletDB != null) {
            mTempletDB.close();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_secondary_list);
        ((TextView) findViewById(R.id.tv_navbar_title)).setText(R.string.options_upload_path);
    }

    @Override
    protected void initData() {
        // A missing extra reads as -1, which the check below treats as absent.
        topId = getIntent().getIntExtra("topId", -1);
        secondId = getIntent().getIntExtra("secondId", -1);
        thridId = getIntent().getIntExtra("thirdId", -1);
        path = getIntent().getStringExtra("path");
        long mTempleteId = getIntent().getLongExtra("templetId", -1);
        mTempletDB = new TempletDB(this);
        // Both the top category id and the template id are required; without them the activity
        // closes before anything is loaded.
        if (topId != -1 && mTempleteId != -1) {
            mTemplet = mTempletDB.queryTempletById(mTempleteId);
            // An id with no matching row closes the activity, and the return skips creating the
            // label lists.
            if (mTemplet == null) {
                finish();
                return;
            }
            secondaryLabels = new ArrayList<>();
            thirdLabels = new ArrayList<>();
            setLabelData(topId);
        } else {
            finish();
        }
    }

    @Override
    protected void initEvent() {
        // Only the navbar edit button is registered here, so the login_back_ll case in onClick
        // runs only if something else attaches this listener to that view.
        findViewById(R.id.tv_navbar_edit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.tv_navbar_edit:
                // The navbar button always offers category 0 with a fixed path text as the dialog
                // message.
                thridId = 0;
                path = "Label-Path";
                if (thridId != -1 && path != null) {
                    showDialog(path, thridId);
                }
                break;
        }
    }

    /**
     * Picks the secondary item whose id equals topId and falls back to the first item when topId
     * is -1 or nothing matches. For example, with ids [5, 8, 9] a topId of 8 selects index 1 and a
     * topId of 7 selects index 0. It then clears every selection flag, marks the chosen item,
     * stores its name and id, and opens the dialog for category 0.
     */
    private void selectSecondaryItem(int topId) {
        if (secondaryLabels == null || secondaryLabels.isEmpty()) {
            return;
        }
        int index = 0;
        if (topId != -1) {
            for (int i = 0; i < secondaryLabels.size(); i++) {
                if (secondaryLabels.get(i).getId() == topId) {
                    index = i;
                    break;
                }
            }
        }
        CategoryItemBean bean = secondaryLabels.get(index);
        if (bean == null) {
            return;
        }
        for (CategoryItemBean itemBean : secondaryLabels) {
            itemBean.setSelected(false);
        }
        bean.setSelected(true);
        secodName = bean.getName();
        mParentId = bean.getId();
        thridId = 0;
        path = "Label-Path";
        showDialog(path, 0);
    }

    private void setLabelData(int topId) {

    }

    private void refreshThirdData() {

    }

    /**
     * Every text change reloads the third-level data through refreshThirdData.
     */
    private TextWatcher getWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshThirdData();
            }
        };
    }

    @Override
    public void onTitleItemClick(CategoryLogoItemBean bean, int position) {
        selectSecondaryItem(bean.getId());
        // The adapter is redrawn after the selection flags change so the new selection shows.
        mTitleAdapter.notifyDataSetChanged();
        refreshThirdData();
    }

    @Override
    public void onItemClick(CategoryItemBean bean, int position) {
        // The message joins the stored top and secondary names with the tapped item's name, e.g.
        // "A>B>C", and the tapped item's id becomes the upload category.
        showDialog(topName + ">" + secodName + ">" + bean.getName(), bean.getId());
    }

    /**
     * categoryId is captured by the confirm button and passed to uploadImage; cancelling only
     * resets thridId to -1.
     */
    private void showDialog(String path, final int categoryId) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.options_upload_path)
                .setMessage(path)
                .setPositiveButton(R.string.btn_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploadImage(categoryId);
                    }
                })
                .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        thridId = -1;
                    }
                }).create();
        // A touch outside the dialog does not dismiss it, so a tap outside cannot close it
        // silently.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 上传图片
     */
    private void uploadImage(int categoryId) {
        // Cleared on each attempt so files from an earlier attempt are not sent again.
        mFiles.clear();

        if (mTemplet != null) {
            // The picture is added before any logo so that, when it exists, the first server
            // response belongs to the template.
            if (mTemplet.getPicPath() != null) {
                mFiles.add(new File(mTemplet.getPicPath()));
                objectList.add(mTemplet);
            }
            if (mTemplet.getItemList() != null && mTemplet.getItemList().size() > 0) {
                for (ItemDB itemDB : mTemplet.getItemList()) {
                    // logo item
                    if (itemDB.getType() == 11) {
                        mFiles.add(new File(itemDB.getLogo().getName()));
                        objectList.add(itemDB);
                    }
                }
            }
        }

        // With no picture and no logo item nothing is sent; only a toast is shown.
        if (mFiles.isEmpty()) {
            WidgetUtil.showToast(R.string.picture_is_null, this);
            return;
        }

        // This progress dialog is dismissed by handleUploadFileResult on both the success and the
        // error path.
        showMPdDialog();

        LMHttpHelper.uploadFiles(LMApplication.getSystemL(), mFiles).subscribe(filesUploadResult -> {
            Log.e("qob", "uploadFiles " + filesUploadResult);
            handleUploadFileResult(filesUploadResult);
        }, throwable -> {
            TLog.e(TAG, throwable.getMessage() + "");
            // Passing null closes the progress dialog without submitting the template.
            handleUploadFileResult(null);
        });
    }

    /**
     * 处理文件上传结果
     *
     * @param filesUploadResult
     */
    private void handleUploadFileResult(FilesUploadResult filesUploadResult) {
        // Dismissing first makes every early return below leave no progress dialog on screen.
        dismissMPdDialog();
        if (filesUploadResult == null) {
            return;
        }
        FilesUploadResult.DataBean dataBean = filesUploadResult.getData();
        if (dataBean == null) {
            return;
        }
        List<FilesUploadResult.DataBean.FileUploadResponseListBean> list = dataBean.getFileUploadResponseList();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Responses are matched to objectList by position, so the server must answer in upload
        // order. The entry that is the Templet gets the picture path and all others are treated
        // as ItemDB.
        int i = 0;
        // Example: a template with a picture and two logo items gives objectList [templet, logo1,
        // logo2], so responses r0, r1 and r2 set the template's network picture path to r0's URL
        // and the logo network paths to r1's and r2's.
        for (FilesUploadResult.DataBean.FileUploadResponseListBean bean : list) {
            if (objectList != null && objectList.size() > 0) {
                if (objectList.get(i) instanceof Templet) {
                    Templet templet = ((Templet) objectList.get(i));
                    templet.setNetworkPicPath(bean.getUrl());
                } else {
                    ItemDB itemDB = ((ItemDB) objectList.get(i));
                    // logo item
                    if (itemDB.getType() == 11) {
                        itemDB.getLogo().networkPath = bean.getUrl();
                    }
                }
                Log.e("qob", "FileUploadResponseListBean " + bean.getUrl());
            }
            i++;
        }

        // The template is submitted only after the URLs are stored, because createTempletBean
        // reads the network picture path set above.
        LMHttpHelper.addTemplate(createTempletBean(thridId), LMApplication.getSystemL()).subscribe(uploadTempletResultBean -> {
            Log.e("qob", "addTemplate " + uploadTempletResultBean);
            handleResult(uploadTempletResultBean);
        }, throwable -> {
            // A failed submission is only logged; the user gets no toast and the activity stays
            // open.
            TLog.e(TAG, throwable.getMessage() + "");
        });
    }

    private void handleResult(UploadTempletResultBean uploadTempletResultBean) {
        // A code other than 200 shows the server's message and leaves the activity open; 200 shows
        // a success toast, returns RESULT_OK with an empty intent and closes.
        if (uploadTempletResultBean.getCode() != 200) {
            WidgetUtil.showToast(uploadTempletResultBean.getMsg(), this);
        } else {
            WidgetUtil.showToast(R.string.success_text, this);
            TLog.e(TAG, uploadTempletResultBean + "");
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the request from mTemplet. Width, height and tail length are truncated to int, so
     * 40.8 becomes 40. The label name is copied into the English field only when the system
     * language string equals "english", and the value field holds the JSON from
     * TempletUtil.templetToJsonString.
     */
    private UploadTempletBean createTempletBean(int categoryId) {
        if (mTemplet != null) {
            List<ItemDB> list = mTemplet.getItemList();
            if (list != null && list.size() > 0) {
                for (ItemDB itemDB : list) {
                    itemDB.getText();
                    itemDB.getSerial();
                    itemDB.getBarcode();
                    itemDB.getTable();
                    itemDB.getLogo();
                    itemDB.getShape();
                    // table item
                    if (itemDB.type == 4) {
                        itemDB.getTable().getTableItems();
                    }
                }
            }
        }

        UploadTempletBean uploadTempletBean = new UploadTempletBean();
        uploadTempletBean.setLabelName(mTemplet.getLabelName());
        if ("english".equals(LMApplication.getSystemL())) {
            uploadTempletBean.setLabelEnglish(mTemplet.getLabelName());
        }
        uploadTempletBean.setDeviceType("AP0001");
        uploadTempletBean.setLabelWidth((int) mTemplet.getLabelWidth());
        uploadTempletBean.setLabelLength((int) mTemplet.getLabelHeight());
        // Sends the paper type as its name from convertPaperType rather than as the numeric code.
        uploadTempletBean.setPaperType(convertPaperType() + "");
        uploadTempletBean.setPicture(mTemplet.getNetworkPicPath());
        uploadTempletBean.setPaperDirection(convertPaperDirection());
        uploadTempletBean.setUserId(CacheDataHelper.getInstance().getUserId());

        uploadTempletBean.setValue(TempletUtil.templetToJsonString(mTemplet, 2, mTemplet.getItemList()));

        uploadTempletBean.setSoftwareType("android");
        // The telephone is "86" followed by the userName value stored in the
        // label_printer_preference settings.
        uploadTempletBean.setTelephone("86" + PreferenceUtil.getConfigString("label_printer_preference", "userName"));
        uploadTempletBean.setEdit(1);
        uploadTempletBean.setTailDirection(mTemplet.getTailDiretion() + "");
        uploadTempletBean.setTailLength((int) mTemplet.getTailLength());
        return uploadTempletBean;
    }

    /**
     * Serializes the whole template with Gson and logs the JSON before returning it.
     */
    private String convertTempletToGson() {
        Gson gson = new Gson();
        String json = gson.toJson(mTemplet);
        TLog.e(TAG, "convertTempletToGson:" + json);
        return json;
    }

    /**
     * Only 90, 180 and 270 are kept; any other direction, for example 45, is sent as "0°".
     */
    private String convertPaperDirection() {
        if (mTemplet.getDirection() == 270) {
            return 270 + "°";
        } else if (mTemplet.getDirection() == 90) {
            return 90 + "°";
        } else if (mTemplet.getDirection() == 180) {
            return 180 + "°";
        } else {
            return 0 + "°";
        }
    }

    /**
     * Maps paper type codes 0, 1, 3 and 2 to their Chinese names, and any other code to an empty
     * string.
     */
    private String convertPaperType() {
        if (mTemplet.getPaperType() == 0) {
            return "连续纸";
        } else if (mTemplet.getPaperType() == 1) {
            return "穿孔纸";
        } else if (mTemplet.getPaperType() == 3) {
            return "黑标纸";
        } else if (mTemplet.getPaperType() == 2) {
            return "间隙纸";
        } else {
            return "";
        }
    }

    @Override
    public String getHttpTaskKey() {
        // An empty key is returned as this activity's HTTP task key.
        return "";
    }
}
