/*
 * Shows label templets from a local TempletDB in a RecyclerView under two tabs, printed and saved,
 * and lets the user pick several to delete or print, or open a dialog to edit, delete, print,
 * upload or share a single templet. The multi-selection lives in sleTemplets and is kept in step
 * with the adapter's check callbacks and the select-all checkbox, while the templet chosen for the
 * dialog is held in mLongTemplet. Sharing runs as a chain: a key is made, the cover picture and
 * type-11 logo files are uploaded, the returned URLs are written back onto the templet and its
 * items, and the templet is posted as a ShareBean. On a 200 reply a popup offers to copy the share
 * text and open a messaging app. The list reloads from the database in every onResume, and
 * EventBus registration spans onCreate to onDestroy.
 */
package com.brilenia.label.main.view.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.google.gson.Gson;
import com.brilenia.label.R;
import com.brilenia.label.common.event.BTEvent;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PackageUtil;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.bean.BaseBean;
import com.brilenia.label.main.bean.FilesUploadResult;
import com.brilenia.label.main.bean.ShareBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.LMEditNewActivity;
import com.brilenia.label.main.view.activity.LMLoginActivity;
import com.brilenia.label.main.view.activity.PrintActivity;
import com.brilenia.label.main.view.activity.TempletUploadMainActivity;
import com.brilenia.label.main.view.adapter.HistoryAdapter;
import com.rmicro.labelprinter.ILPBTService;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TempletUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简介用于展示历史打印记录首页
 */
public class LMHistoryFragment extends SuperFragment implements View.OnClickListener,
        HistoryAdapter.OnItemLongClickListener, HistoryAdapter.OnItemCheckedChangeListener, HistoryAdapter.OnItemEditClickListener,HttpCycleContext{

    private static final int BTN_PRINT = 0;
    private static final int BTN_SAVE = 1;
    private static final String TAG = "HistoryFragment";
    private RecyclerView mModuleRv;
    private TextView mPrintHistoryTv;
    private TextView mSaveHistoryTv;
    private LMApplication mAPP;
    /**
     * Set from outside through setBTService.
     */
    private ILPBTService mService;
    // 0打印历史，1保存历史
    private int mType = 0;
    private HistoryAdapter adapter;
    /**
     * refreshData replaces this reference with each query result and copies it into the adapter
     * with clear and addAll; onItemChecked looks positions up here, so this list and the adapter
     * must keep the same order.
     */
    private List<Templet> templets=new CopyOnWriteArrayList<>();
    /**
     * Current multi-selection, filled by onItemChecked and allSelected and consumed by delete and
     * print; add and remove are guarded so a templet appears at most once.
     */
    private List<Templet> sleTemplets=new CopyOnWriteArrayList<>();
    private List<Integer> selectIds=new ArrayList<>();
    private LinearLayout mSelectAllLl;
    private TextView mSelectAllTv;
    private CheckBox mSelectAllCb;
    private TextView mDeleteTv;
    private TextView mPrintTv;
    /**
     * Mirrors the select-all checkbox; allSelected reads it to choose between selecting everything
     * and clearing.
     */
    private boolean mIsAll=false;
    private TempletDB templetDB;
    /**
     * Templet whose edit button was tapped; every action in showDialog and the whole share chain
     * act on it, and delTemplet and cancel set it back to null.
     */
    private Templet mLongTemplet;
    /**
     * Built only after the uploads succeed; the no-argument createShareStr reads its key, so the
     * share popup must not run before it is set.
     */
    private ShareBean mShareBean;
    /**
     * Filled together with objectList so that the same index pairs a file with the object that
     * receives its uploaded URL.
     */
    private List<File> mFiles=new CopyOnWriteArrayList<>();
    private List<Object> objectList=new CopyOnWriteArrayList<>();
    public static final int REQUEST_UPLOAD = 0x00;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application cast and the database opened here are used for the fragment's whole
        // life, and templetDB is closed in onDestroy.
        super.onCreate(savedInstanceState);
        mAPP = (LMApplication) getActivity().getApplication();
        templetDB = new TempletDB(getActivity());
        // Must be paired with the unregister in onDestroy, or EventBus keeps a reference to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list shows the database as it stands after the edit,
        // print or upload screens started from here return.
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No database call follows this point, because the fragment is going away.
        templetDB.close();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tab 0 loads records stored with type 1 and tab 1 loads type 0; any other mType leaves
     * templets unchanged. A null query result leaves both the adapter and the selection as they
     * were.
     */
    private void refreshData(){
        if (templetDB != null){
            if (mType == 0){
                templets = templetDB.queryTempletByType(1);
            }else if (mType == 1){
                templets = templetDB.queryTempletByType(0);
            }
            if (templets != null){
                mIsAll=false;
                // The checkbox is set to false and allSelected runs to clear sleTemplets, so
                // earlier selections do not remain after a reload.
                mSelectAllCb.setChecked(false);
                allSelected();
                adapter.clear();
                adapter.addAll(templets);
            }
            TLog.e(TAG,"onResume = "+templets);
        }
    }

    /**
     * The size is cast to int, which truncates it, so a 40.5 by 30 label gives
     * "/40-30-<millis>.png"; the millisecond timestamp keeps successive names apart.
     */
    private String createImageFileName(Templet templet) {
        return "/" + (int) templet.labelWidth + "-" + (int) templet.labelHeight + "-" + System.currentTimeMillis()
                + ".png";
    }

    @Override
    public void setBTService(ILPBTService service) {
        this.mService = service;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_history;
    }

    /**
     * Sets every id and templetId on the items, and on each nested text, barcode, serial, time,
     * logo and table cell, to null; a null or empty list is left untouched.
     */
    private void clearItems(List<Item> items){
        if (items != null && items.size() >0) {
            for (Item item: items){
                item.id = null;
                item.templetId = null;
                if (item.table != null){
                    TableItem[][] table = item.table.tableItems;
                    // The bounds come from row and cloum rather than the array lengths, so
                    // tableItems must be at least row by cloum or indexing throws.
                    for(int i=0;i<item.table.row;i++) {
                        for(int j=0;j<item.table.cloum;j++) {
                            table[i][j].setId(null);
                            table[i][j].setTableItemId(null);
                        }
                    }
                }
                if (item.text != null){
                    item.text.setId(null);
                }
                if (item.barcode != null){
                    item.barcode.setId(null);
                }
                if (item.serial != null){
                    item.serial.setId(null);
                }
                if (item.time != null){
                    item.time.setId(null);
                }
                if (item.logo != null){
                    item.logo.setId(null);
                }
            }
        }
    }

    @Override
    protected void initView() {
        mPrintHistoryTv = (TextView) findViewById(R.id.history_title_print_tv);
        mSaveHistoryTv = (TextView) findViewById(R.id.history_title_save_tv);
        // For arabic the left and right title shapes trade places, the same mirroring that onClick
        // applies when the tabs are switched.
        if ("arabic".equals(LMApplication.getSystemL())) {
            mPrintHistoryTv.setBackgroundResource(R.drawable.shape_right_title_normal);
            mPrintHistoryTv.setTextColor(getResources().getColor(R.color.common_yellow));
            mSaveHistoryTv.setBackgroundResource(R.drawable.shape_left_title_press);
            mSaveHistoryTv.setTextColor(getResources().getColor(R.color.colorBlack));
        }
        mModuleRv = (RecyclerView) findViewById(R.id.home_module_list_rv);
        mSelectAllLl = (LinearLayout) findViewById(R.id.history_tool_select_all_ll);
        mSelectAllCb = (CheckBox) findViewById(R.id.history_tool_select_all_cb);
        mSelectAllTv = (TextView) findViewById(R.id.history_tool_select_all_tv);
        mDeleteTv = (TextView) findViewById(R.id.history_tool_delete_tv);
        mPrintTv = (TextView) findViewById(R.id.history_tool_print_tv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mModuleRv.setLayoutManager(linearLayoutManager);
        adapter = new HistoryAdapter(getActivity(),templets);
        mModuleRv.setAdapter(adapter);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemCheckedChangeListener(this);
        // The fragment handles long-press, check and edit callbacks from the adapter itself.
        adapter.setOnItemEditClickListener(this);
        //注册上下文菜单
        registerForContextMenu(mModuleRv);
    }

    @Override
    protected void onCreateInit() {
        mPrintHistoryTv.setOnClickListener(this);
        mSaveHistoryTv.setOnClickListener(this);
        mSelectAllLl.setOnClickListener(this);
        mDeleteTv.setOnClickListener(this);
        mPrintTv.setOnClickListener(this);

        mSelectAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also fires when refreshData calls setChecked(false) on a box that was checked,
                // which clears the selection a second time.
                mIsAll=isChecked;
                allSelected();
            }
        });
    }

    /**
     * Copies the source file to dest in 1024-byte chunks, and both streams are closed in the
     * finally block.
     */
    private static void copyFileUsingFileStreams(File source, File dest) throws IOException {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int bytesRead;
            // read returns -1 at end of stream, so the loop stops at end of file.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } finally {
            try {
                input.close();
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.history_title_print_tv:
                mType = 0;
                // Outside arabic the print tab uses the left shape and the save tab the right;
                // arabic swaps these so the active tab keeps its black text and pressed background
                // on the mirrored side.
                if (!"arabic".equals(LMApplication.getSystemL())) {
                    setButtonStyle(mPrintHistoryTv, R.color.colorBlack, R.drawable.shape_left_title_press);
                    setButtonStyle(mSaveHistoryTv, R.color.common_yellow, R.drawable.shape_right_title_normal);
                } else {
                    setButtonStyle(mSaveHistoryTv, R.color.common_yellow, R.drawable.shape_left_title_normal);
                    setButtonStyle(mPrintHistoryTv, R.color.colorBlack, R.drawable.shape_right_title_press);

                }
                refreshData();
                break;
            case R.id.history_title_save_tv:
                mType = 1;
                if (!"arabic".equals(LMApplication.getSystemL())) {
                    setButtonStyle(mPrintHistoryTv, R.color.common_yellow, R.drawable.shape_left_title_normal);
                    setButtonStyle(mSaveHistoryTv, R.color.colorBlack, R.drawable.shape_right_title_press);
                } else {
                    setButtonStyle(mSaveHistoryTv, R.color.colorBlack, R.drawable.shape_left_title_press);
                    setButtonStyle(mPrintHistoryTv, R.color.common_yellow, R.drawable.shape_right_title_normal);

                }
                refreshData();
                break;
            case R.id.history_tool_delete_tv:
                // Deletion happens only in the confirm callback, so cancelling leaves both the
                // database and the selection untouched.
                if (sleTemplets!=null&&sleTemplets.size()>0){
                    WidgetUtil.showDialog(getActivity(), new SelectDialog.OnSelectClickListener() {
                        @Override
                        public void sureClickListener() {
                            delAllSelected();
                        }

                        @Override
                        public void cancelClickListener() {
                            // nothing
                        }
                    }, getActivity().getString(R.string.sure_to_delete), getActivity().getString(R.string.btn_sure), getActivity().getString(R.string.btn_cancel), true);
                }else{
                    Toast.makeText(getActivity(),"没有选中项",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.history_tool_print_tv:
                printAllSelected();
                break;
        }
    }

    /**
     * press gives black text on the pressed shape; otherwise the text is yellow on the normal
     * shape.
     */
    private void setToolStyle(TextView tv, boolean press) {
        if (press) {
            setButtonStyle(tv, R.color.colorBlack, R.drawable.shape_radius_button_press);
        } else {
            setButtonStyle(tv, R.color.common_yellow, R.drawable.shape_radius_button_normal);
        }
    }

    private void setButtonStyle(TextView tv, int textColor, int res) {
        // Resolves the color resource id to an actual color before applying it.
        tv.setTextColor(getResources().getColor(textColor));
        tv.setBackgroundResource(res);
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override
    public void onItemChecked(int pos, boolean isCheck) {
        if (pos < templets.size()){
            Templet templet = templets.get(pos);
            if (isCheck){
                if (!sleTemplets.contains(templet)){
                    sleTemplets.add(templet);
                }
            }else{
                if (sleTemplets.contains(templet)){
                    sleTemplets.remove(templet);
                }
            }
        }
    }


    /**
     * The three in-memory lists and mLongTemplet are updated only after the database delete
     * succeeds; on failure everything stays as it was.
     */
    private void delTemplet(){
        if (mLongTemplet != null){
            if (templetDB.deleteTemplet(mLongTemplet)){
                adapter.remove(mLongTemplet);
                templets.remove(mLongTemplet);
                sleTemplets.remove(mLongTemplet);
                mLongTemplet = null;
            }
        }
    }

    private void printTemplet(){
        // Sends a one-element id array under the same "templet_ids" key and type that
        // printAllSelected uses, and reads mLongTemplet, which onItemEditClick sets before the
        // dialog opens.
        Intent intent = new Intent(getActivity(), PrintActivity.class);
        long[] templetId;
        templetId = new long[]{mLongTemplet.getId()};
        intent.putExtra("templet_ids", templetId);
        startActivity(intent);
    }

    private void cancel(){
        mLongTemplet = null;
    }

    /**
     * 编辑历史标签
     */
    private void reprint(){
        // Opens the editor with the templet id under "templetId".
        if (mLongTemplet != null){
            Intent intent = new Intent(getActivity(), LMEditNewActivity.class);
            intent.putExtra("templetId",mLongTemplet.getId());
            startActivity(intent);
        }
    }

    //编辑历史标签
    private void reprint(long templetId){
        // Same as reprint() but takes the id directly, so it needs no mLongTemplet.
        Intent intent = new Intent(getActivity(), LMEditNewActivity.class);
        intent.putExtra("templetId",templetId);
        startActivity(intent);
    }

    /**
     * 全选
     */
    private void allSelected() {
        // Both branches set every adapter check mark, redraw the list and rebuild sleTemplets, so
        // the selection ends up as either all of templets or empty.
        if (mIsAll==true){
            adapter.setAllChecked(true);
            adapter.notifyDataSetChanged();
            sleTemplets.clear();
            sleTemplets.addAll(templets);
        }else{
            adapter.setAllChecked(false);
            adapter.notifyDataSetChanged();
            sleTemplets.clear();
        }
    }

    /**
     * 删除选中
     */
    private void delAllSelected() {
        // A successful delete reloads through refreshData, which also resets the checkbox and the
        // selection; a failed delete keeps both.
        if (templetDB.deleteTemplet(sleTemplets)){
            refreshData();
        }
    }

    /**
     * 打印选中
     */
    private void printAllSelected() {
        // Ids go into the array in selection order, so selecting ids 7 and then 3 sends [7, 3].
        // The iterator drives the count, while get(i) supplies each id from the same list.
        if (sleTemplets!=null&&sleTemplets.size()>0) {
            Intent intent = new Intent(getActivity(), PrintActivity.class);
            long[] templetId;
            templetId = new long[sleTemplets.size()];
            Iterator it = sleTemplets.iterator();
            int i = 0;
            while (it.hasNext()) {
                Templet templet = (Templet) it.next();
                long id = sleTemplets.get(i).getId();
                templetId[i] = id;
                i++;
            }
            intent.putExtra("templet_ids", templetId);
            startActivity(intent);
            // Only sleTemplets is cleared here; the adapter's check marks and the select-all box
            // are reset by the refreshData that onResume runs when this screen returns.
            sleTemplets.clear();
        }else{
            Toast.makeText(getActivity(),"没有选中项",Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * 显示所选标签的操作对话框
     */
    @Override
    public void onItemEditClick(Templet templet) {
        // mLongTemplet is set before showDialog, so every action in the dialog targets the tapped
        // templet.
        if (templets != null){
            mLongTemplet = templet;
            showDialog();
        }
    }


    /**
     * @description 用于显示打印历史dialog
     */
    private void showDialog() {
        // Builds a fresh dialog on each call, and every action closes it once it has started its
        // work.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.history_dialog, null);
        LinearLayout editLl = inflate.findViewById(R.id.history_edit);
        LinearLayout delLl = inflate.findViewById(R.id.history_del);
        LinearLayout shareLl = inflate.findViewById(R.id.history_share);
        LinearLayout uploadLl = inflate.findViewById(R.id.history_upload);
        // The upload row is shown only for role values 0 and 1 and hidden for every other role.
        if (CacheDataHelper.getInstance().getRoleName() == 0) {
            uploadLl.setVisibility(View.VISIBLE);
        } else if (CacheDataHelper.getInstance().getRoleName() == 1) {
            uploadLl.setVisibility(View.VISIBLE);
        } else {
            uploadLl.setVisibility(View.GONE);
        }
        LinearLayout printLl = inflate.findViewById(R.id.history_print);
        TextView cancelTv = inflate.findViewById(R.id.history_cancel);
        editLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reprint();
                dialog.dismiss();
            }
        });
        delLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				delTemplet();
				dialog.dismiss();

            }
        });
        shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a stored token; without one the login screen opens instead. The
                // action dialog closes in both cases.
                if (CacheDataHelper.getInstance().getToken() != null){
                    // This key appears in the confirm dialog text and is handed to uploadImage,
                    // which passes it on to createShareBean, so the server stores the key shown here.
                    String key = createKey();
                    WidgetUtil.showDialog(getActivity(), new SelectDialog.OnSelectClickListener() {
                        @Override
                        public void sureClickListener() {
                            uploadImage(key);
                        }

                        @Override
                        public void cancelClickListener() {

                        }
                    }, createShareStr(key), getActivity().getString(R.string.share_copy), getActivity().getString(R.string.share_cancel), true);
                }else{
                    Intent intent = new Intent(getActivity(), LMLoginActivity.class);
                    getActivity().startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        uploadLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLongTemplet != null){
                    // Passes the id under "templet_id", a different key from the "templetId" used
                    // by the edit action.
                    Intent intent = new Intent(getActivity(), TempletUploadMainActivity.class);
                    intent.putExtra("templet_id", mLongTemplet.getId());
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        printLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printTemplet();
                dialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(inflate);
        dialog.show();
    }

    /**
     * Shows a bottom-anchored share popup over main_root_view and dims the window to half alpha
     * until the popup is dismissed.
     */
    public void openPop(){
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.share_pop_view, null);
        View rootView = getActivity().findViewById(R.id.main_root_view);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout smsLl = inflate.findViewById(R.id.share_sms);
        LinearLayout qqLl = inflate.findViewById(R.id.share_qq);
        LinearLayout weixinLl = inflate.findViewById(R.id.share_weixin);
        LinearLayout ddLl = inflate.findViewById(R.id.share_dd);
        TextView cancelTv = inflate.findViewById(R.id.share_cancel);

        // The sms, qq and weixin rows each copy the share text to the clipboard, launch the target
        // app and close the popup, and the sms row also passes the text to the app it opens.
        smsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClip();
                PackageUtil.startSMSApp(getActivity(), createShareStr());
                popupWindow.dismiss();
            }
        });
        qqLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClip();
                PackageUtil.startQQApp(getActivity());
                popupWindow.dismiss();
            }
        });
        weixinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClip();
                PackageUtil.startWeiXinApp(getActivity());
                popupWindow.dismiss();
            }
        });
        // The share_dd row only launches its app; it neither copies the text nor closes the popup.
        ddLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageUtil.startDDApp(getActivity());
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Dimming happens before showing, and the dismiss listener restores alpha 1 on every
        // dismissal path.
        setBackgroundAlpha(0.5f);
        // A background drawable combined with setFocusable(true) lets a touch outside or the Back
        // key dismiss the popup, which also restores the window alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Copies the no-argument createShareStr text, which reads mShareBean, so this is valid only
     * after the share bean has been built.
     */
    private void copyToClip(){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("label", createShareStr());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    private void handleShareResult(BaseBean bean){
        // Any reply code other than 200 ends the chain quietly, without a popup or a message.
        if (bean.getCode() != 200){
            return;
        }
        openPop();
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha){
        // Sets the whole window's alpha attribute, where 1 is opaque and 0.5 is the dim level
        // openPop uses.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Builds the confirmation text shown before uploading: the name and width*height in brackets,
     * then the key between ⊙ marks, then fixed text. For example, name A, 40 by 30 and key K give
     * "【A(40*30)】,复制这条信息⊙K⊙，…".
     */
    private String createShareStr(String key){
        String value = "【"+mLongTemplet.getLabelName()+"("+mLongTemplet.getLabelWidth()
                +"*"+mLongTemplet.getLabelHeight()+")】," + "复制这条信息⊙" +key+ "⊙，打开\uD83D\uDC49蓝鲸标签打印APP\uD83D\uDC48";
        TLog.e(TAG,value);
        return value;
    }

    /**
     * Same layout as the keyed version, but it takes the key from mShareBean and uses different
     * fixed text; this is the text sent to the clipboard and the messaging app.
     */
    private String createShareStr(){
        String value = "【青禾热敏打印纸标签 "+mLongTemplet.getLabelName()+"("+mLongTemplet.getLabelWidth()
                +"*"+mLongTemplet.getLabelHeight()+")】," + "复制这条信息⊙" +mShareBean.getKey()+ "⊙，打开青禾APP";
        return value;
    }

    /**
     * Runs after handleUploadFileResult has written the uploaded URLs onto mLongTemplet and its
     * items, so it serializes them in their updated state. The phone is the stored userName
     * prefixed with "86".
     */
    private ShareBean createShareBean(String key){
        ShareBean bean = new ShareBean();
        bean.setKey(key);
        bean.setSoftWareType("android");
        String phone = PreferenceUtil.getConfigString("label_printer_preference", "userName");
        bean.setTelephone("86"+phone);
        bean.setValue(TempletUtil.templetToJsonString(mLongTemplet,2L,mLongTemplet.getItemList()));
        return bean;
    }

    /**
     * The key is Base64 of "<userName>_<currentMillis>", so the same user gets a different key
     * each millisecond.
     */
    private String createKey(){
        UUID uuid = UUID.randomUUID();
        String ramStr = uuid.toString();
        long timeStamp = System.currentTimeMillis();
        String phone = PreferenceUtil.getConfigString("label_printer_preference", "userName");
        String value = phone+"_"+timeStamp;
        byte[] bytes = value.getBytes();
        String s = new String(Base64.encode(bytes,Base64.DEFAULT));
        // Base64.DEFAULT inserts line breaks, so they are stripped to keep the key on one line
        // inside the share text.
        s = s.replace("\n","");
        TLog.e(TAG,s+"");
        return s;
    }

    /**
     * Calls, for each item, the getters of the parts its type uses (for example, type 1 calls
     * getText and getBarcode, and type 4 calls getText and getTable with its cells), then
     * serializes mLongTemplet with Gson. It returns null when no templet is selected.
     */
    private String createValue(){
        if (mLongTemplet != null){
            Gson gson = new Gson();
            for (ItemDB item : mLongTemplet.getItemList()){
                int type = item.type;
                if (type == 0 || type == 1 || type == 2||type == 8||type == 9 || type == 4) {
                    item.getText();
                }
                if (type == 7 || type == 10 || type == 11) {
                    item.getLogo();
                }
                if (type == 1 || type == 2) {
                    item.getBarcode();
                }
                if (type == 5 || type == 6) {
                    item.getShape();
                }
                if (type == 8) {
                    item.getTime();
                }

                if (type == 9) {
                    item.getSerial();

                }
                if (type == 4) {
                    item.getTable();
                    item.getTable().getTableItems();
                }
            }
            return gson.toJson(mLongTemplet);
        }
        return null;
    }

    /**
     * Collects the files to upload: the cover picture first, if picPath is set, then the logo file
     * of each type-11 item. A templet with a picture and two such items gives three files and the
     * objectList [templet, item, item].
     */
    private void uploadImage(String key){
        mFiles.clear();
        objectList.clear();
        if (mLongTemplet != null){
            if (mLongTemplet.getPicPath() != null){
                mFiles.add(new File(mLongTemplet.getPicPath()));
                objectList.add(mLongTemplet);
            }
            if (mLongTemplet.getItemList() != null && mLongTemplet.getItemList().size() > 0){
                for (ItemDB item : mLongTemplet.getItemList()){
                    if (item.getType() == 11){
                        mFiles.add(new File(item.getLogo().getName()));
                        objectList.add(item);
                    }
                }
            }
        }
        // When nothing is uploadable, a toast is shown and no network call is made, so the chain
        // stops here.
        if (mFiles.isEmpty()){
            WidgetUtil.showToast(R.string.picture_is_null,getActivity());
            return;
        }
        // Success and error both go to handleUploadFileResult; the error path passes null, which
        // only dismisses the progress dialog.
        LMHttpHelper.uploadFiles(LMApplication.getSystemL(), mFiles).subscribe(uploadResult -> {
            Log.e("qob","uploadFiles "+uploadResult);
            handleUploadFileResult(uploadResult, key);
        }, e -> {
            TLog.e(TAG,""+e.getMessage());
            handleUploadFileResult(null, key);
        });
    }

    private void handleUploadFileResult(FilesUploadResult result, String key) {
        // Dismissing first means every path, including the early returns below, clears the
        // progress dialog.
        dismissMPdDialog();
        if (result == null)
            return;
        FilesUploadResult.DataBean bean = result.getData();
        if (bean == null)
            return;
        List<FilesUploadResult.DataBean.FileUploadResponseListBean> beans = bean.getFileUploadResponseList();
        if (beans == null || beans.isEmpty())
            return;
        int index = 0;
        // Each response is matched to objectList by position, so the upload result must come back
        // in the same order as mFiles; the Templet entry is cast to Templet and the rest to ItemDB.
        for (FilesUploadResult.DataBean.FileUploadResponseListBean logo : beans){
            if (objectList != null && objectList.size() > 0){
                // The entry is treated as the cover picture only when it is the Templet, which is
                // present only when the templet had a picPath.
                if (objectList.get(index) instanceof Templet){
                    ((Templet)objectList.get(index)).setNetworkPicPath(logo.getUrl());
                }else{
                    // Every non-Templet entry in objectList was added as an ItemDB by uploadImage,
                    // so this cast holds for the lists it builds.
                    ItemDB item = (ItemDB) objectList.get(index);
                    if (item.getType() == 11){
                        item.getLogo().networkPath = logo.getUrl();
                    }
                }
                Log.e("qob","FileUploadResponseListBean "+logo.getUrl());
            }
            // The index moves on for every response, keeping it aligned with the position in
            // objectList.
            index++;
        }
        // Reached only when the server returned a non-empty response list; the share bean is built
        // and posted after all URLs have been assigned.
        mShareBean = createShareBean(key);
        TLog.e(TAG,"leilei:mShareBean1 = "+mShareBean);
        // A success reply goes to handleShareResult, which checks the code; a network error shows
        // a failure toast.
        LMHttpHelper.saveShareTemplet(mShareBean).subscribe(saveMerchantResult -> {
            Log.e("qob","saveShareTemplet "+saveMerchantResult);
            handleShareResult(saveMerchantResult);
        }, throwable -> {
            Log.e("qob","saveShareTemplet throwable "+throwable);
            WidgetUtil.showToast("分享失败",getActivity());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrintStateChanged(BTEvent event) {


    }
    @Override
    public String getHttpTaskKey() {
        return "";
    }

}
