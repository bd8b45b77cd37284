package com.brilenia.label.main.view.activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.newedit.SelectItemDialog;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.TextItemView;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.TLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a label template. It routes results from pickers, scanners, voice input,
 * recognition, contacts and Excel import into items on templetView, and keeps the page counters in
 * step with the items bound to data.
 */
public class LMEditNewActivity extends SuperActivity implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {

    /**
     * This is set to true only in a success callback of either token initialisation. A failed init
     * leaves it false.
     */
    private boolean hasGotToken = false;
    ImageView imageView11;

    TextView tv_nr_bm;  //Excel文件名
    TextView tv_nr_bm_type;  //编码所在列

    /**
     * This is the Excel file the current data-bound items were filled from. Picking a different
     * file is compared against it so the user can be asked before the old data is cleared.
     */
    private String currExcelPath = "";
    private String currExcelFileName = "";

    LinearLayout add_video_ll,show_video_ll;

    private TextView size_tv;

    TempletView templetView;
    /**
     * This is the item that an upload result is written back to. It is set when a video item is
     * added or reused.
     */
    private ItemView mCurrentView;

    private LinearLayout mMultiParent;
    private TextView mCurrent;
    private TextView mTotal;
    private TextView tvPageIndex;

    private Templet mTemplet;

    SelectItemDialog selectItemDialog;


    /**
     * 使用授权方式初始化
     */
    private void initAccessToken() {
        // This initialises the OCR token from the licence bundled with the app. The result arrives
        // asynchronously, so hasGotToken may still be false just after this returns.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                TLog.e("EditActivity", "licence方式获取token失败");
            }
        }, getApplicationContext());
    }

    /**
     * 以AK，SK方式初始化
     */
    private void initAccessTokenWithAkSk() {
        // This is the same as initAccessToken, but it authenticates with an API key and secret key
        // pair.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
                Log.e("liu","onResult  智能识别tuokey");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Log.e("liu","onerror  智能识别tuokey");
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }


    /**
     * This is the fixed file in the app's internal files directory. The recognition screen is
     * given this same path when request 40 returns, so each capture overwrites the previous one.
     */
    public static File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored entirely. Each branch below expects the extras its own
        // launching screen puts in the result intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == 60) {
                Templet templet = (Templet) data.getSerializableExtra("templet");
                // The returned templet is merged into the current one. The size label shows
                // width/height truncated to whole millimetres, so 50.8 by 30.0 reads "50/30mm".
                mTemplet = convertToNewTemplet(templet, mTemplet);
                size_tv.setText((int) mTemplet.getLabelWidth() + "/" + (int) mTemplet.getLabelHeight() + "mm");

                templetView.updateItemView();
            } else if (requestCode == 10) {
                String content = data.getStringExtra("codedContent");
                showSelectItemDialog(content, content);
            } else if (requestCode == 20) {  //系统通讯录
                // A contact is added only when both a name and a number were read. They are joined
                // with two spaces.
                if (data == null) return;
                String[] xxx = getPhoneContacts(data.getData());
                if (xxx[0] == null || xxx[1] == null) return;
                templetView.addTextItem(xxx[0] + "  " + xxx[1]);
            } else if (requestCode == 50) { //导入Excel文件
                String filePath = data.getStringExtra("file_path");
                String fileName = data.getStringExtra("file_name");
                // The user is asked to confirm only when a different Excel file replaces one that
                // is already bound to data items. A first import, or re-importing the same path,
                // goes straight to dealExcelInput.
                if (!TextUtils.isEmpty(currExcelPath) && !currExcelPath.equals(filePath) && templetView.getMultiView().size() != 0) {  //修改Excel文件  清除之前的数据
                    WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
                        @Override
                        public void sureClickListener() {
                            // On confirm, the new file becomes current. Every bound item is reset
                            // to its default content before the new data is applied. If the user
                            // cancels, the old file and data are left unchanged.
                            currExcelPath = filePath;
                            currExcelFileName = fileName;
                            //如果有多选的  全部将原来的数据清除掉
                            List<ItemView> items = templetView.getMultiView();
                            for (ItemView itemview : items) {
                                itemview.setDatas("");
                                itemview.mItem.setExcelTitle("");
                                if (itemview instanceof TextItemView) {
                                    itemview.mItem.content = getApplicationContext().getString(R.string.defalt_textview_content);
                                } else if (itemview instanceof OneBarcodeItemView) {//一维码
                                    itemview.mItem.content = getApplicationContext().getString(R.string.defalt_onebarcode_content);
                                } else if (itemview instanceof TwoBarcodeItemView) {
                                    // Two-dimensional barcodes are also reset to the
                                    // one-dimensional default text.
                                    itemview.mItem.content = getApplicationContext().getString(R.string.defalt_onebarcode_content);
                                }
                            }
                            dealExcelInput(data);
                        }

                        @Override
                        public void cancelClickListener() {

                        }
                    }, getString(R.string.excel_chage_hint), getString(R.string.zh_ok), getString(R.string.cancel));
                } else {
                    currExcelPath = filePath;
                    currExcelFileName = fileName;
                    dealExcelInput(data);
                }
            } else if (requestCode == 30 || requestCode == 41) { //语音输入
                String result = data.getStringExtra("yuyin_result");
                String dealText = data.getStringExtra("yuyin_resultDealText");
                if (TextUtils.isEmpty(dealText)) {
                    dealText = result;
                }
                if (result == null || "".equals(result)) {
                    return;
                }
                showSelectItemDialog(result, dealText);
            } else if (requestCode == 40) { //智能识别
                // The capture saved to getSaveFile is handed on for recognition. Its result comes
                // back as request 41.
                Intent intent = new Intent(this, LMEditZhiNengInfoActivity.class);
                intent.putExtra("path", getSaveFile(getApplicationContext()).getAbsolutePath());
                overridePendingTransition(0, 0);
                startActivityForResult(intent, 41);
            } else if (requestCode == 188) {  //原图片 ->剪切 的逻辑时使用
                List<LocalMedia> image_result = PictureSelector.obtainMultipleResult(data);
                if (image_result != null && image_result.size() > 0) {
                    LocalMedia localMedia = image_result.get(0);
                    // The cropped file is preferred when the picker produced one. Otherwise the
                    // original path is used.
                    String imagePath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                    templetView.addPicItem(imagePath, false);
                }
            } else if (requestCode == 70) {  //Logo从本地 或者 从本地拿到网络SDK
                String local_path = data.getStringExtra("logo_local_path");
                String network_path = data.getStringExtra("network_path");
                // A logo is added only when both the local and the network path are present.
                if (local_path != null && network_path != null) {
                    templetView.addLogoItemFromNetwork(local_path, network_path, false);
                }
            } else if (requestCode == 2888) {
                List<LocalMedia> image_result = PictureSelector.obtainMultipleResult(data);
                if (image_result != null && image_result.size() > 0) {
                    LocalMedia localMedia = image_result.get(0);
                    String imagePath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                    // This adds a new item of type 2. It is then taken as the selected view so the
                    // uploaded URL can be attached to it.
                    templetView.addItem(2);
                    mCurrentView = templetView.getSelectedView();
                    Toast.makeText(LMEditNewActivity.this, R.string.edit_lm_video_upload, Toast.LENGTH_LONG).show();
                    upVideo(imagePath, mCurrentView);
                }
            } else if (requestCode == 909) {  //视频 -> 剪切后的逻辑接收
                List<LocalMedia> image_result = PictureSelector.obtainMultipleResult(data);
                if (image_result != null && image_result.size() > 0) {
                    LocalMedia localMedia = image_result.get(0);
                    String imagePath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                    // An already selected two-dimensional code item is reused. Its data is
                    // cleared, the page index goes back to 1 and the video panel is shown before
                    // the upload starts.
                    if (isTwoQrCode()) {
                        mCurrentView.setDatas(null);
                        tvPageIndex.setText(1 + "/" + templetView.getTotal());
                        Toast.makeText(LMEditNewActivity.this, R.string.edit_lm_video_upload, Toast.LENGTH_LONG).show();
                        show_video_ll.setVisibility(View.VISIBLE);
                        add_video_ll.setVisibility(View.GONE);
                        upVideo(imagePath, mCurrentView);
                    }
                }
            }
        }
    }

    /**
     * This uploads one file. The first URL in the response is stored as the item's file path and
     * used for the preview. The progress dialog is dismissed in the completion callback.
     */
    private void upVideo(String path, ItemView currentView) {
        File file = new File(path);
        List<File> files = new ArrayList<>();
        files.add(file);
        showMPdDialog();
        LMHttpHelper.uploadVideo(LMApplication.getSystemL(), files).subscribe(result -> {
            Log.e("liu", "uploadFiles " + result.getData().getFileUploadResponseList().get(0).getUrl());   //请求成功
            // The view update is posted as a separate message. The null check runs there because
            // the item may not exist.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (currentView == null) return;
                    String url = result.getData().getFileUploadResponseList().get(0).getUrl();
                    currentView.setFilePath(url);
                    addVideoShowPicture(url);
                }
            });
        }, e -> {
            Log.e("liu", ">>>>>>>" + e.getMessage());   //异常
        }, this::dismissMPdDialog);
    }

    /**
     * This loads the preview frame for the uploaded URL into imageView11. It does nothing if that
     * view is null.
     */
    final void addVideoShowPicture(String videoPath) {
        if (imageView11 != null) {
            Uri uri = Uri.parse(videoPath);

            RequestOptions requestOptions = new RequestOptions();
            // The memory cache is skipped so that a new upload is not shown with an earlier
            // bitmap.
            requestOptions.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter();

            Glide.with(LMEditNewActivity.this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(uri)
                    .into(imageView11);

        }
    }

    /**
     * Excel中第一个是 分类名字，应该拿到
     */

    //将字符串转换为List集合
    public List<String> convetToListStr(String str) {
        // This parses a JSON array of strings. It returns null for null input.
        if (str != null) {
            return new Gson().fromJson(str, new TypeToken<List<String>>() {
            }.getType());
        }
        return null;
    }

    //将集合转回字符串
    public String convertToStr(List<String> datas) {
        // This returns null for both a null list and an empty list, rather than "[]".
        if (datas != null && datas.size() > 0) {
            return new Gson().toJson(datas);
        }
        return null;
    }

    //类名 + 数据
    public String[] dealExcelData(String str) {
        // The first entry of a column is its title and the rest is data. For example,
        // ["Name","A","B"] gives {"Name", "[\"A\",\"B\"]"}. A column holding only its title gives
        // {title, null}, because convertToStr returns null for an empty list.
        String[] results = new String[2];
        results[0] = "";
        results[1] = "[]";
        List<String> datas = convetToListStr(str);
        if (datas.size() > 0) {
            results[0] = datas.get(0);
            datas.remove(0);
        }
        results[1] = convertToStr(datas);
        return results;
    }

    private void dealExcelInput(Intent data) {
        String filePath = "";
        String fileName = "";
        String content = data.getStringExtra("content");
        filePath = data.getStringExtra("file_path");
        fileName = data.getStringExtra("file_name");

        // Each of these extras is -1 when it is absent. When itemview_Type is -1, no item is
        // touched and only the page index is reset.
        int result_Type = data.getIntExtra("result_type", -1);
        int toType = data.getIntExtra("to_type", -1);
        int itemview_Type = data.getIntExtra("itemview_type", -1);
        int onecodeType = data.getIntExtra("onecodeType", -1);

        if (itemview_Type != -1) {  //新增
            // Type 100 creates new items for every cached text, one-dimensional and
            // two-dimensional column, instead of binding to the selected item.
            if (itemview_Type == 100) {  //固定写法
                List<String> haha1 = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                if (haha1 != null && haha1.size() > 0) {
                    for (String str : haha1) {
                        Log.e("liu", "str=" + str);
                        String[] datas = dealExcelData(str);
                        ItemView view = templetView.addTextItemFromDatas(datas[1]);
                        if (view != null) {
                            view.mItem.setExcelTitle(datas[0]);
                            view.setFileName(fileName);
                            view.setFilePath(filePath);
                        }
                    }
                }

                List<String> haha2 = CacheDataHelper.getInstance().getExcelDatas("excel_one");
                if (haha2 != null && haha2.size() > 0) {
                    // The index walks getCodeType in step with the excel_one columns. The code
                    // type list is therefore expected to hold one entry per column, in the same
                    // order.
                    int index = 0;
                    for (String str : haha2) {
                        String[] datas = dealExcelData(str);
                        ItemView view = templetView.addOneCodeItemFromDatas(datas[1], (Integer) CacheDataHelper.getInstance().getCodeType().get(index++));
                        view.setFileName(fileName);
                        view.setFilePath(filePath);
                        view.mItem.setExcelTitle(datas[0]);
                    }
                }

                List<String> haha3 = CacheDataHelper.getInstance().getExcelDatas("excel_two");
                if (haha3 != null && haha3.size() > 0) {
                    // The same pairing applies here, with getTwoCodeType and the excel_two
                    // columns.
                    int index = 0;
                    for (String str : haha3) {
                        String[] datas = dealExcelData(str);
                        ItemView itemView = templetView.addTwoCodeItemFromDatas(datas[1]);
                        itemView.setCodeType((Integer) CacheDataHelper.getInstance().getTwoCodeType().get(index++));
                        itemView.setFileName(fileName);
                        itemView.setFilePath(filePath);
                        itemView.mItem.setExcelTitle(datas[0]);
                    }
                }
                templetView.updateItemView();
                int total = templetView.getTotal();
                Log.e("liu", "total=" + total);
                // The counters show current/total only when there is more than one record.
                // Otherwise the multi-page bar is hidden.
                if (total > 1) {
                    mMultiParent.getVisibility();
                    mTotal.setText(total + "");
                    mCurrent.setText("1");
                } else {
                    if (mMultiParent.getVisibility() == View.VISIBLE) {
                        mMultiParent.setVisibility(View.GONE);
                    }
                }
            } else if (itemview_Type == 0) {  //文本
                // Binding applies only when the selected item matches the kind chosen in the
                // importer. Only the first cached column is used.
                if (templetView.getSelectedView() != null) {
                    if (templetView.getSelectedView() instanceof TextItemView) {
                        //返回一列数据集合  选的这列
                        List<String> haha1 = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                        if (haha1 != null && haha1.size() > 0) {
                            String datas = haha1.get(0);  //获得集合中第一个数据
                            Log.e("liu", "datas=" + datas);
                            String[] str = dealExcelData(datas);
                            TextItemView view = (TextItemView) templetView.getSelectedView();
                            view.setDatas(str[1]);
                            view.mItem.setExcelTitle(str[0]);
                            // The templet's total and index are copied from the item after
                            // setDatas, so the counters reflect the new data.
                            mTemplet.setTotal(view.getTotal());
                            mTemplet.setIndex(view.getCurrentIndex());
                            view.setFileName(fileName);
                            view.setFilePath(filePath);

                            mMultiParent.getVisibility();
                            mTotal.setText(mTemplet.getTotal() + "");
                            mCurrent.setText(mTemplet.getIndex() + "");
                            templetView.setMultiView(view);
                            templetView.updateItemView();
                            if (tv_nr_bm_type != null) {
                                tv_nr_bm_type.setText(str[0]);
                            }
                        }
                        if (tv_nr_bm != null) {
                            tv_nr_bm.setText(fileName);
                        }
                    }
                }
            } else if (itemview_Type == 1) {  //一维码
                if (templetView.getSelectedView() != null) {
                    if (templetView.getSelectedView() instanceof OneBarcodeItemView) {
                        List<String> haha2 = CacheDataHelper.getInstance().getExcelDatas("excel_one");
                        OneBarcodeItemView view = (OneBarcodeItemView) templetView.getSelectedView();
                        if (haha2 != null && haha2.size() > 0) {
                            String[] datas = dealExcelData(haha2.get(0));
                            view.setDatas(datas[1]);
                            view.mItem.setExcelTitle(datas[0]);
                            // When toType is 3 or 0, the item keeps its existing barcode type. Any
                            // other value takes the first cached code type.
                            if (toType != 3 && toType != 0) {
                                view.mItem.barcode.codeType = (Integer) CacheDataHelper.getInstance().getCodeType().get(0);
                            }
                            mTemplet.setTotal(view.getTotal());
                            mTemplet.setIndex(view.getCurrentIndex());
                            view.setFileName(fileName);
                            view.setFilePath(filePath);

                            mMultiParent.getVisibility();
                            mTotal.setText(mTemplet.getTotal() + "");
                            mCurrent.setText(mTemplet.getIndex() + "");
                            templetView.setMultiView(view);
                            templetView.updateItemView();
                            if (tv_nr_bm_type != null) {
                                tv_nr_bm_type.setText(datas[0]);
                            }
                        }
                        if (tv_nr_bm != null) {
                            tv_nr_bm.setText(fileName);
                        }
                    }
                }
            } else if (itemview_Type == 2) {   //二维码
                if (templetView.getSelectedView() != null) {
                    if (templetView.getSelectedView() instanceof TwoBarcodeItemView) {
                        List<String> haha2 = CacheDataHelper.getInstance().getExcelDatas("excel_two");
                        TwoBarcodeItemView view = (TwoBarcodeItemView) templetView.getSelectedView();
                        if (haha2 != null && haha2.size() > 0) {
                            String[] datas = dealExcelData(haha2.get(0));
                            view.setDatas(datas[1]);
                            view.mItem.setExcelTitle(datas[0]);
                            mTemplet.setTotal(view.getTotal());
                            mTemplet.setIndex(view.getCurrentIndex());
                            mMultiParent.getVisibility();
                            view.setFileName(fileName);
                            view.setFilePath(filePath);
                            mTotal.setText(mTemplet.getTotal() + "");
                            mCurrent.setText(mTemplet.getIndex() + "");
                            templetView.setMultiView(view);
                            templetView.updateItemView();

                            if (tv_nr_bm_type != null) {
                                tv_nr_bm_type.setText(datas[0]);
                            }
                        }
                        if (tv_nr_bm != null) {
                            tv_nr_bm.setText(fileName);
                        }
                    }
                }
            } else if (itemview_Type == 4) { //表格
                if (templetView.getSelectedView() != null) {
                    if (templetView.getSelectedView() instanceof TableItemView) {
                        List<String> haha1 = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                        if (haha1 != null && haha1.size() > 0) {
                            String datas = haha1.get(0);  //获得集合中第一个数据
                            TableItemView view = (TableItemView) templetView.getSelectedView();
                            // A table receives the cached column string as is. It is not split by
                            // dealExcelData, so the first entry is not treated as a title.
                            view.setDatas(datas);
                            mTemplet.setTotal(view.getTotal());
                            mTemplet.setIndex(view.getCurrentIndex());

                            // Tables force the multi-page bar visible. The other item kinds leave
                            // its visibility as it was.
                            if (mMultiParent.getVisibility() == View.GONE) {
                                mMultiParent.setVisibility(View.VISIBLE);
                            }
                            mTotal.setText(mTemplet.getTotal() + "");
                            mCurrent.setText(mTemplet.getIndex() + "");
                            templetView.setMultiView(view);
                            templetView.updateItemView();
                        }
                    }
                }
            }
        }
        // This always runs, even when no item matched, so the page label restarts at 1/total after
        // every import.
        tvPageIndex.setText(1 + "/" + templetView.getTotal());
    }

    //选择联系人
    private String[] getPhoneContacts(Uri uri) {
        // This returns {name, number} for the picked contact. The number stays null when the
        // contact has no phone row. The caller checks both entries.
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phones are looked up by contact id, and only the first number is taken.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                phone.moveToFirst();
                contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phone.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    /**
     * This offers to add the content as a text item, a one-dimensional code item or a
     * two-dimensional code item. Text uses dealText, while both code kinds use the raw content.
     */
    public void showSelectItemDialog(String content, String dealText) {
        selectItemDialog = new SelectItemDialog(this, content, (param) -> {
            switch (param) {
                case 0:
                    templetView.addTextItem(dealText);
                    break;
                case 1:
                    templetView.addOneCodeItem(content);
                    ItemView itemView = (ItemView) templetView.getSelectedView();
                    if (itemView != null) {  //晚点重绘一次，不然图片CODE不会及时加载。
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                itemView.upWidth();
                                templetView.invalidate();
                            }
                        }, 100);
                        // The content is set and the size is adjusted immediately. The delayed
                        // pass above repeats the adjustment once the code image is ready.
                        itemView.mItem.content = content;
                        itemView.upWidth();  //自动调整大小
                        templetView.invalidate();
                    }
                    break;
                case 2:
                    templetView.addTwoCodeItem(content);
                    break;
            }
        });
        selectItemDialog.show();
    }

}
