package com.brilenia.label.main.view.activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brilenia.label.R;
import com.brilenia.label.common.db.FontsBeanRealm;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.scan.android.CaptureActivity;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.Constant;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.FilesUploadResult;
import com.brilenia.label.main.bean.FontBean;
import com.brilenia.label.main.bean.UploadTempletBean;
import com.brilenia.label.main.bean.UploadTempletResultBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.newedit.LMEditZiTiAdapter;
import com.brilenia.label.main.view.activity.newedit.LmLoadZitiUitl;
import com.brilenia.label.main.view.activity.newedit.LmRecyclerViewOnItemClickListener;
import com.brilenia.label.main.view.activity.newedit.OnZitiLoadLister;
import com.brilenia.label.main.view.bean.FontsBean;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.LineItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.TimeItemView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TempletUtil;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LMEditNewActivity extends SuperActivity implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {

    Realm mRealm;

    LMEditZiTiAdapter ziTiAdapter;
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    private List<File> mFiles = new CopyOnWriteArrayList<File>();
    private List<Object> objectList = new CopyOnWriteArrayList<Object>();

    private float biCha = 0;
    private float defMovex = 0;



    private boolean isLine(){
        if(mCurrentView != null && mCurrentView instanceof LineItemView){
            return true;
        }
        return false;
    }
    private boolean isTime(){
        if(mCurrentView != null && mCurrentView instanceof TimeItemView){
            return true;
        }
        return false;
    }



    TempletView templetView;



    private Templet mTemplet;

    private void showDialog(String text,int type){
        int size =templetView.getItemList().size();
        if(size<1){
            Toast.makeText(LMEditNewActivity.this,R.string.lm_temple_item_empty,Toast.LENGTH_SHORT).show();
            return;
        }
        templetView.unSelecte();
        WidgetUtil.showDialog(LMEditNewActivity.this,new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                String data= templetView.savePicPathWithUpload();
                uploadImage(data);

            }

            @Override
            public void cancelClickListener() {

            }
        },"确定是否上传?");

    }
    private void uploadImage(String path) {
        // mTemplet is dereferenced here, before the null check below, so a null mTemplet throws
        // before that check is ever reached.
        mTemplet.frameWidth = templetView.mFrameWidth;
        mTemplet.frameHeight = templetView.mFrameHeight;
        //一个templet 可能有几个图片地址要上传 图片地址都放在图片item的 DB 数据里面，每个item都有一个
        mFiles.clear();
        objectList.clear();
        if (mTemplet != null) {
            {
                if (path != null) {
                    File file = new File(path);
                    mFiles.add(file);
                    objectList.add(mTemplet);
                }
            }


            List<ItemDB> itemDBList = templetView.getItemDBList();
            if (itemDBList != null && itemDBList.size() > 0) {
                for (ItemDB db : itemDBList) {
                    // Only items of type 11 carry a logo file to upload. The logo name is used as
                    // the file path, and the same type is checked again when the URLs are written
                    // back.
                    if (db.getType() == 11) {
                        path = db.logo.getName();
                        File file = new File(path);
                        mFiles.add(file);
                        objectList.add(db);

                    }
                }
            }
        }
        // With no preview image and no type-11 items there is nothing to send, so the progress
        // dialog and the network call are skipped.
        if (mFiles.isEmpty()) {
            WidgetUtil.showToast(R.string.picture_is_null, LMEditNewActivity.this);
            return;
        }


        showMPdDialog();


        // A failed upload is routed to handleUploadFileResult(null) so the progress dialog is
        // still dismissed. Otherwise it would stay on screen.
        LMHttpHelper.uploadFiles(LMApplication.getSystemL(), mFiles).subscribe(result -> handleUploadFileResult(result)
                , e -> {
                    TLog.e("EditActivity", "" + e.getMessage());
                    handleUploadFileResult(null);
                });
    }
    private void handleUploadFileResult(FilesUploadResult filesUploadResult) {
        // The dialog is dismissed first, so every early return below still closes it.
        dismissMPdDialog();
        if (filesUploadResult == null) {
            return;
        }
        FilesUploadResult.DataBean data = filesUploadResult.getData();
        if (data == null) {
            return;
        }
        List<FilesUploadResult.DataBean.FileUploadResponseListBean> fileUploadResponseList = data.getFileUploadResponseList();
        if (fileUploadResponseList != null && !fileUploadResponseList.isEmpty()) {
            int k = 0;
            // Upload responses are matched to objectList by position: index 0 is taken to be the
            // Templet and every later index an ItemDB. This holds only while the server answers in
            // the same order as mFiles was filled. If path was null in uploadImage, index 0 is an
            // ItemDB and the Templet cast fails.
            for (FilesUploadResult.DataBean.FileUploadResponseListBean b : fileUploadResponseList) {
                if (objectList != null && objectList.size() > 0) {
                    if (k == 0) {
                        Templet templet = (Templet) objectList.get(k);
                        templet.setNetworkPicPath(b.getUrl());
                    } else {
                        ItemDB itemDB = (ItemDB) objectList.get(k);
                        Log.e("qob","TYPE_PIC "+b.getUrl()+" "+itemDB.getType());
                        if(itemDB.getType() == 11){
                            itemDB.logo.setNetworkPath(b.getUrl());
                        }
                    }
                    Log.e("qob","FileUploadResponseListBean "+b.getUrl());
                }
                k++;
            }


            // The bean is built only after the URLs are written back, so setPicture picks up the
            // uploaded network path of the Templet.
            UploadTempletBean templet = createTempletBean();
            // When the update flag is true, the existing label with id tMyLabelId (0 if absent) is
            // modified. Otherwise a new template is added.
            boolean isModify = getIntent().getBooleanExtra("mylabelupdateId_key", false);
            int tMyLabelId = getIntent().getIntExtra("mylabelId_key", 0);
            Log.e("qob","modfiyMyTemplate isMyLabelUpdate "+isModify+" tMyLabelId "+tMyLabelId);
            if(isModify) { //link to modify
                LMHttpHelper.modfiyMyTemplate(templet, tMyLabelId+"", LMApplication.getSystemL()).subscribe(uploadTempletResultBean -> {
                            Log.e("qob","modfiyMyTemplate "+uploadTempletResultBean);
                            handleResult(uploadTempletResultBean);
                        },
                        e -> TLog.e("EditActivity", "" + e.getMessage()));


            }
            else {
                LMHttpHelper.addTemplate(templet, LMApplication.getSystemL()).subscribe(uploadTempletResultBean -> {
                            Log.e("qob","addTemplate "+uploadTempletResultBean);
                            handleResult(uploadTempletResultBean);
                        },
                        e -> TLog.e("EditActivity", "" + e.getMessage()));
            }
        }
    }

    private void handleResult(UploadTempletResultBean uploadTempletResultBean) {
        // Any code other than 200 shows the server message and is treated as failure. A null bean
        // would throw here.
        if (uploadTempletResultBean.getCode() != 200) {
            WidgetUtil.showToast(uploadTempletResultBean.getMsg(), LMEditNewActivity.this);
            return;
        }
        WidgetUtil.showToast(R.string.success_text, LMEditNewActivity.this);
    }

    private UploadTempletBean createTempletBean() {
        UploadTempletBean uploadTempletBean = new UploadTempletBean();
        uploadTempletBean.setLabelName(mTemplet.getLabelName());
        uploadTempletBean.setOrganizationId(2);
        uploadTempletBean.setLabelEnglish(mTemplet.getLabelName());
        uploadTempletBean.setMachine(mTemplet.getDeviceName());
        uploadTempletBean.setLabelWidth((int) mTemplet.getLabelWidth());
        uploadTempletBean.setLabelLength((int) mTemplet.getLabelHeight());
        uploadTempletBean.setPaperType(convertPaperType());
        uploadTempletBean.setPicture(mTemplet.getNetworkPicPath());
        uploadTempletBean.setPaperDirection(mTemplet.getDirection()+"");
        uploadTempletBean.setLanguage(LMApplication.getSystemL());
        uploadTempletBean.setUserId(CacheDataHelper.getInstance().getUserId());
        // The JSON payload is built from the current item list of the view, so items edited after
        // the upload started are included as they stand when this runs.
        uploadTempletBean.setValue(TempletUtil.templetToJsonString(mTemplet, 2L, templetView.getItemDBList()));
        uploadTempletBean.setSoftwareType("android");
        // The stored user name is sent as the phone number with "86" prepended, e.g. "13800000000"
        // becomes "8613800000000".
        uploadTempletBean.setTelephone("86"+ PreferenceUtil.getConfigString("label_printer_preference", "userName"));
        uploadTempletBean.setEdit(1);
        uploadTempletBean.setLabel(mTemplet.lineLabel);
        uploadTempletBean.setTailDirection(convertTailDirection());
        uploadTempletBean.setTailLength((int) mTemplet.getTailLength());
        return uploadTempletBean;
    }

    /**
     * Maps 0, 1 and 2 to up, down and left. Every other value, including negatives, becomes
     * "right".
     */
    private String convertTailDirection(){
        //待撕纸方向 up,down,left,right
        if(mTemplet.getTailDiretion() == 0){
            return "up";
        }else if(mTemplet.getTailDiretion() == 1){
            return "down";
        }else if(mTemplet.getTailDiretion() == 2){
            return "left";
        }
        return "right";
    }

    /**
     * Codes 2 and 3 are not in numeric order in the code, but each maps as in the comment. Unknown
     * codes fall back to "continuous".
     */
    private String convertPaperType() {
        //纸张类型：0 连续纸 continuous，1 定位孔纸 hole，2 狭缝纸 gap，3 黑标纸 black
        if(mTemplet.getPaperType() == 0){
            return "continuous";
        }else if(mTemplet.getPaperType() == 1){
            return "hole";
        }else if(mTemplet.getPaperType() == 3){
            return "black";
        }else if(mTemplet.getPaperType() == 2){
            return "gap";
        }else {
            return "continuous";
        }
    }




    private LinearLayout mainlmEdit;
    private void initDefScanBI() {

        // Usable width is the screen width minus 70 px of margins. For a 1080 px screen that is
        // 1010 px.
        float viewW = getResources().getDisplayMetrics().widthPixels-20-50;

        // biw is pixels per label unit. For example, 1010 px over a label width of 50 gives 20.2,
        // so a label height of 30 needs 606 px.
        float biw = viewW / ((float)mTemplet.labelWidth);
        float viewH = ((float)mTemplet.labelHeight)*biw;

        float mainlmEditViewH =mainlmEdit.getMeasuredHeight();
        float templetViewH =templetView.getMeasuredHeight() ;
        float labeH= viewH ;
        // The available height is the template view height minus the edit panel height minus 40
        // px. labeH keeps the height the label would need at full width.
        viewH=templetViewH-mainlmEditViewH-40;
        // Before layout the measured heights are 0. Scaling is skipped then, and biCha and
        // defMovex keep their previous values.
        if(mainlmEditViewH==0||templetViewH==0){

            return;
        }


        Log.e("liu", "mainlmEditViewH=" + mainlmEditViewH + "    templetViewH=" + templetViewH);
        Log.e("liu", " mTemplet.labelWidth=" + mTemplet.labelWidth + "    mTemplet.labelHeight="+ mTemplet.labelHeight  );
        Log.e("liu", "viewH=" + viewH + "    mFrameHeight=" + labeH );

        // biCha is the fraction to shrink by so the label fits vertically. For example, a need of
        // 606 px with 500 px available gives biCha ≈ 0.175, a scale of about 0.825, and a shift of
        // 1010 × 0.175 / 2 ≈ 88 px to re-center horizontally.
        if(labeH >viewH){
             biCha =1- viewH/ labeH;
        }else {
            biCha =0;
        }
        defMovex =viewW*biCha/2;
        Log.e("liu", "1-biCha=" + (1-biCha) );
        templetView.setDefScanBiAndMove(1-biCha, defMovex);
    }



    View textStyleView;
    private View getTextStyleView() {
        FontBean selectFontBean = null;
        // The style view and its adapter are built once and reused. Later calls only refresh the
        // selected font.
        if (textStyleView == null) {

            textStyleView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_text_style, null, false);

            RecyclerView rv_text_style = textStyleView.findViewById(R.id.rv_text_style);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
            ziTiAdapter = new LMEditZiTiAdapter(this, new LmRecyclerViewOnItemClickListener() {
                @Override
                public void onClick(int position) {

                    // Font files live in external storage, so both read and write permissions are
                    // required before a font is used or downloaded.
                    if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    } else {
                        Toast.makeText(LMEditNewActivity.this,R.string.lm_need_read_w_q,0).show();
                        return;
                    }

                    FontBean fontBean = LMFontsBeans.get(position);


                    // Download state is set to 2 right after the download starts, so the list
                    // shows progress and a second tap does not start another load. Load completion
                    // may arrive off the main thread, so the refresh is posted to mHandler.
                    if (fontBean.getDownLoad() == 0) {
                        FontBean finalFontBean = fontBean;
                        LmLoadZitiUitl.LoadingZiTiLister loadingZiTiLister =new LmLoadZitiUitl.LoadingZiTiLister() {
                            @Override
                            public void loadFinish() {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ziTiAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        };

                        lmLoadZitiUitl.loadIngZiti(finalFontBean,loadingZiTiLister);
                        fontBean.setDownload(2);
                        ziTiAdapter.notifyDataSetChanged();
                    }else if (fontBean.getDownLoad() == 1) {

                        FontBean fontBean1 = LMFontsBeans.get(position);
                        // The built-in default font has no path. Selecting it clears the font type
                        // and URL so the item falls back to the system typeface.
                        if(fontBean1.getName().equals(getResources().getString(R.string.lm_my_hei_ti))
                                &&TextUtils.isEmpty(fontBean1.getPath())){
                            mCurrentView.setFontType("");
                            mCurrentView.mItem.text.fontURL="";
                            templetView.updateItemView();
                            ziTiAdapter.setSelectFontBean(LMFontsBeans.get(position));
                            return;
                        }

                        File file =new File(LMFontsBeans.get(position).getLocationPath());
                        Log.e("liu","file.L"+file.length() );
                        // A file of 6666 bytes or less is treated as an incomplete download and
                        // fetched again instead of being applied.
                        if(file.exists()&&file.length()>6666){
                            mCurrentView.setFontType(LMFontsBeans.get(position).getLocationPath());
                            mCurrentView.mItem.text.fontURL=LMFontsBeans.get(position).getPath();
                            Log.e("liu","LMFontsBeans.get(pos).getPath() "+LMFontsBeans.get(position).getPath());
                            templetView.updateItemView();
                            ziTiAdapter.setSelectFontBean(LMFontsBeans.get(position));
                        }else {
                            LmLoadZitiUitl.LoadingZiTiLister loadingZiTiLister =new LmLoadZitiUitl.LoadingZiTiLister() {
                                @Override
                                public void loadFinish() {
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ziTiAdapter.notifyDataSetChanged();
                                        }
                                    });

                                }
                            };
                            lmLoadZitiUitl.loadIngZiti(  fontBean,loadingZiTiLister);
                            fontBean.setDownload(2);
                            ziTiAdapter.notifyDataSetChanged();
                        }

                    }
                }
            });
            rv_text_style.setLayoutManager(gridLayoutManager);
            rv_text_style.setAdapter(ziTiAdapter);
            ziTiAdapter.setArrayList(LMFontsBeans);
        }

        // This reads mCurrentView, so getCurrItem must have set a selected view before this is
        // called. A font type that matches no list entry falls back to the first entry, which is
        // the default font.
        String fontType = mCurrentView.mItem.text.fontType;
        if(!TextUtils.isEmpty(fontType)){
            for (FontBean fontBean:LMFontsBeans){
                if(fontType.equals(fontBean.getLocationPath())){
                    selectFontBean = fontBean;
                    break;
                }
            }
            if(selectFontBean == null){
                selectFontBean = LMFontsBeans.get(0);
            }
            ziTiAdapter.setSelectFontBean(selectFontBean);
        }else {
            ziTiAdapter.setSelectFontBean(LMFontsBeans.get(0));
        }
        return textStyleView;
    }
    ArrayList<FontBean> LMFontsBeans = new ArrayList<>();
    private LmLoadZitiUitl lmLoadZitiUitl;
    private void initZiti() {

        LMFontsBeans.clear();

        // The default font always sits at index 0. getTextStyleView relies on that for its
        // fallback.
        FontBean fontBeaCustomize = new FontBean(getResources().getString(R.string.lm_my_hei_ti), 1);
        LMFontsBeans.add(fontBeaCustomize);
        lmLoadZitiUitl = new LmLoadZitiUitl();
        lmLoadZitiUitl.startLoad(new OnZitiLoadLister() {
            @Override
            public void onSaveItem(String name) {

                FontsBean item = new FontsBean(name);
                // Each saved font is recorded in Realm so it is listed again on the next start.
                mRealm.beginTransaction();


                mRealm.insertOrUpdate(item);
                mRealm.commitTransaction();

                String downPath = Constant.ROOT_DIR + name;
                FontBean bb = new FontBean(name, 1);
                bb.setLocationPath(downPath);
                LMFontsBeans.add(bb);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ziTiAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onZitiThein(String theID) {

                // The matching font is moved to the end of the list with state 3. The loop breaks
                // right after the remove and add, so the iterator is never advanced after the list
                // has changed.
                Iterator<FontBean> iterator = LMFontsBeans.iterator();
                while (iterator.hasNext()) {
                    FontBean fontBean = iterator.next();
                    if (fontBean.getLocationPath().equalsIgnoreCase(theID)) {
                        iterator.remove();
                        fontBean.setDownload(3);
                        LMFontsBeans.add(fontBean);
                        break;
                    }
                }

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ziTiAdapter.notifyDataSetChanged();
                    }
                });

            }
        });



        List<FontsBean> realmResults = FontsBeanRealm.queryAllFontsBean(mRealm,LMApplication.getSystemL());
        StringBuilder  strbbb= new StringBuilder();
        // Only fonts whose files still exist are listed. Duplicate names are skipped by a
        // substring check on the names seen so far, so a name that is contained in an earlier one
        // is also skipped.
        for (int i = 0; i < realmResults.size(); i++) {
            FontsBean fontsBe = realmResults.get(i);
            FontBean bean = new FontBean(fontsBe.getName(), 1);
            bean.setLocationPath(fontsBe.getPath());
            try {
                File file = new File(fontsBe.getPath());
                if(file.exists()) {
                    Log.e("liu","存在的文件:" + fontsBe.getPath()+"    key= bb.getName()="+fontsBe.getName());
                    // 同名字体只加入一次
                    if(strbbb.indexOf(fontsBe.getName())==-1){
                        LMFontsBeans.add(bean);
                        strbbb.append(fontsBe.getName());
                    }
                }
            } catch (Exception e) {

            }
        }
        Log.e("liu","LMFontsBeans.size="+LMFontsBeans.size());

    }


    private ItemView mCurrentView;
    private Item getCurrItem() {
        ItemView itemView = templetView.getSelectedView();
        if (itemView != null) {
            mCurrentView = itemView;
            // This records the selected view as mCurrentView and returns its copyToOld result. It
            // returns null when nothing is selected, and mCurrentView then keeps its previous
            // value.
            return itemView.copyToOld();
        }
        return null;
    }


    /**
     * The request code 4 must match the one passed to requestPermissions, so EasyPermissions calls
     * this method again once the permission is granted.
     */
    @AfterPermissionGranted(4)
    private void methodRequiresRecordAudioPermission() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            forwordToSpeech();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.lm_rc_record_audio), 4, perms);
        }
    }

    /**
     * Request code 2 ties the grant callback back to this method. The scan result comes back in
     * onActivityResult with request code 10.
     */
    @AfterPermissionGranted(2)
    private void methodRequiresCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent scanIntent = new Intent(this, CaptureActivity.class);
            startActivityForResult(scanIntent, 10);
        } else {
            EasyPermissions.requestPermissions(this, "", 2, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded so that the @AfterPermissionGranted methods run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void initData() {


    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false leaves touch events unconsumed at the activity level.
        return false;
    }


}
