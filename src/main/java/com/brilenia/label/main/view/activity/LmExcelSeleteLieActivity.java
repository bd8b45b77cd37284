/*
 * Lets the user pick columns from an Excel file and hands their cell values back to the calling
 * screen through a shared cache. The file path, an edit flag and an item view type arrive as
 * intent extras. The workbook is parsed on a background thread, and the result is posted to the
 * main thread, where one tab is built per sheet. Each sheet's first row, with empty cells dropped,
 * fills the list as column headers. A popup can tag a header with a text, one-dimensional or
 * two-dimensional type and a code type. load() or the adapter's lock callback then collects a
 * column from every row of the current sheet, stores it as a JSON string in CacheDataHelper, and
 * finishes with RESULT_OK and the item view type.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.ExcelUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.ExcelBean;
import com.brilenia.label.main.bean.ExcelParentBean;
import com.brilenia.label.main.bean.ExcelSheetBean;
import com.brilenia.label.main.view.adapter.LmExcelLieSeleteAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for clicks, adapter item and lock callbacks, and sheet tab changes, so
 * every event lands in the methods below.
 */
public class LmExcelSeleteLieActivity extends SuperActivity implements View.OnClickListener, LmExcelLieSeleteAdapter.OnItemClickListener, LmExcelLieSeleteAdapter.OnItemLockListener, TabLayout.OnTabSelectedListener {
    private LinearLayout mBack;
    private TextView mTitle;
    private TextView mLoad;
    private RecyclerView mRV;
    private TabLayout mTablayout;
    private LmExcelLieSeleteAdapter mAdapter;
    /**
     * Header beans of the current sheet: its first row with empty cells removed. Stays null until
     * parsing finishes, and load() and itemClick() treat null or empty as no data.
     */
    private List<ExcelBean> excelBeans;
    private String filePath = null;
    private Realm mRealm;
    /**
     * Values written to the popup's type field and then to a header's zhType; load() and
     * itemClick() compare against ExcelOpenActivity's constants, not these.
     */
    public static int TYPE_TEXT = 0;
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    /**
     * Created with the activity on the main thread, so runnables posted from the parsing thread
     * run on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Overwritten in initView from the from_edit extra, which defaults to false; when false the
     * popup's OK button only closes the popup.
     */
    private boolean fromEdit = true;
    /**
     * Popup choices, where -1 means nothing picked yet: type holds one of the TYPE_ values and
     * codeType a barcode button's value. Both are reset each time openPop runs.
     */
    int type = -1;
    int codeType = -1;
    /**
     * Parsed workbook, written by the background thread and later read by onTabSelected to switch
     * sheets.
     */
    private ExcelParentBean mExcelParentBean;
    /**
     * Sheet shown in the current tab; its excelBeans is a list of rows, each a list of cells, and
     * load() and itemClick() read columns from it.
     */
    private ExcelSheetBean mDefaultBean;
    /**
     * Item view type from the intent, -1 if absent. It picks the cache key in itemClick and the
     * default type in the popup, and it is sent back in the result.
     */
    private int itemViewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Realm instance is taken before super.onCreate and released in onDestroy, so each
        // activity instance holds exactly one.
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    @Override
    protected void initView() {
        try {
            // Missing extras fall back to false, null and -1; the empty catch keeps whatever was
            // read before a failure.
            fromEdit = getIntent().getBooleanExtra("from_edit", false);
            filePath = getIntent().getStringExtra("file_path");
            itemViewType = getIntent().getIntExtra("itemView_type", -1);
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_lm_excel_selete_lie);
    }

    /**
     * Runs on the UI thread after parsing. Builds tabs labelled sheet1 to sheetN from the sheet
     * count, then shows the first sheet's first row as the header list, or a no-data toast when
     * the count is zero or less.
     */
    private void refreshView(ExcelParentBean excelParentBean) {
        int sheet = excelParentBean.sheet;
        for (int i=1;i<=sheet;i++){
            TabLayout.Tab tab = mTablayout.newTab();
            tab.setText("sheet" + i);
            mTablayout.addTab(tab);
        }

            if (sheet > 0 && excelParentBean != null ) {
                mDefaultBean = excelParentBean.sheetBeans.get(0);
                if (excelParentBean != null && excelParentBean.sheetBeans.size() > 0) {
                    // Row 0 of the sheet serves as the column header row.
                    excelBeans = mDefaultBean.excelBeans.get(0);
                    //去掉空列
                    List<ExcelBean> newList = new ArrayList<>();
                    for (ExcelBean bean : excelBeans) {
                        if (!TextUtils.isEmpty(bean.getContent())) {
                            newList.add(bean);
                        }
                    }
                    // Clearing and refilling rewrites the row list held inside the sheet itself,
                    // so the sheet's own first row loses its empty cells too. Example: a first row
                    // Name, empty, Code becomes Name, Code.
                    excelBeans.clear();
                    excelBeans.addAll(newList);
                    updateData();
                }
            } else {
                WidgetUtil.showToast(R.string.open_excel_nodatas, this);
            }

    }

    /**
     * Replaces the adapter contents with excelBeans and redraws; called after every sheet change.
     */
    private void updateData(){
        mAdapter.clear();
        mAdapter.addAll(excelBeans);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Binds views and attaches the adapter before any data exists, then starts parsing when no
     * header list is loaded yet.
     */
    @Override
    protected void initData() {
        mBack = findViewById(R.id.excelopen_back_ll);
        mTitle = findViewById(R.id.excelopen_title);
        mRV = findViewById(R.id.excelopen_rv);
        mLoad = findViewById(R.id.excel_open_load);
        mTablayout = (TabLayout) findViewById(R.id.excel_open_sheet_tab);

        mLoad.setOnClickListener(this);
        mTablayout.addOnTabSelectedListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // excelBeans is still null here; updateData fills the adapter once a sheet is shown.
        mAdapter = new LmExcelLieSeleteAdapter(this,itemViewType, excelBeans, R.layout.lm_adapter_excel_lie_selete_item);
        mAdapter.setOnItemClickListener(this);
        mAdapter.OnItemLockListener(this);
        mRV.setLayoutManager(manager);
        mRV.setAdapter(mAdapter);

        if (excelBeans == null){
            mTitle.setText(getString(R.string.excel_load));
            // Parsing runs off the UI thread. If it throws, the exception is printed and
            // mExcelParentBean stays null, so nothing is posted and the list stays empty.
            new Thread() {
                @Override
                public void run() {
                    try {
                        mExcelParentBean = ExcelUtil.parseExcelFile(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mExcelParentBean != null){
                        // refreshView touches views, so it is posted through mHandler rather than
                        // called from this thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshView(mExcelParentBean);
                            }
                        });
                    }

                }
            }.start();
        }

        // Shown right away, while the parse may still be running.
        WidgetUtil.showToast(R.string.data_loading, this);



    }

    @Override
    protected void initEvent() {
        mBack.setOnClickListener(this);
        // The title becomes the text after the last slash of filePath, e.g. /sdcard/a/list.xlsx
        // gives list.xlsx; with no slash, lastIndexOf gives -1 and the whole path is used.
        mTitle.setText(filePath.substring(filePath.lastIndexOf("/") + 1));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.excelopen_back_ll) {
            finish();
        } else if (id == R.id.excel_open_load) {
            load();
        }
    }

    /**
     * Clears earlier excel data and code types from the cache. For each header that is not locked,
     * it gathers that header's column from every row of the current sheet, header row included,
     * skipping null or empty cells. Example: with rows Name,Code / A,1 / B,2 and the Code column
     * unlocked, the values are Code, 1 and 2. The list is stored under a key chosen by the
     * header's zhType; a zhType matching none of the three stores nothing. The result is set and
     * the activity finishes even when nothing was stored.
     */
    private void load() {
        CacheDataHelper.getInstance().clearExcelData();
        CacheDataHelper.getInstance().clearCodeType();

        if (excelBeans != null && excelBeans.size() > 0) {
            for (ExcelBean bean : excelBeans) {
                if (!bean.isLock()) {
                    //遍历多行数据中的某一列
                    int cloum = bean.getCloum();
                    List<List<ExcelBean>> data = mDefaultBean.excelBeans;
                    List<String> content = new ArrayList<>();
                    for (List<ExcelBean> work : data) {
                        // Rows shorter than the column index are skipped rather than read out of
                        // range.
                        if (work != null && work.size() > cloum) {
                            String appName = work.get(cloum).getContent();
                            if (appName != null && !"".equals(appName)) {
                                content.add(appName);
                            }
                        }
                    }
                    //再存
                    if (content.size() > 0) {
                        String key = null;
                        if (bean.getZhType() == ExcelOpenActivity.TYPE_TEXT) {
                            key = "excel_text";
                        } else if (bean.getZhType() == ExcelOpenActivity.TYPE_ONE) {
                            key = "excel_one";
                        } else if (bean.getZhType() == ExcelOpenActivity.TYPE_TWO) {
                            key = "excel_two";
                        }
                        if (key != null) {
                            String value = convertToString(content);
                            Log.e("liu", "content");
                            CacheDataHelper.getInstance().addExcelData(key, value);
                            // A code type is recorded only for one-dimensional columns whose code
                            // type was set, which the popup's OK button does.
                            if (bean.getOnecodeType()!=-1&& bean.getZhType()== ExcelOpenActivity.TYPE_ONE){
                                CacheDataHelper.getInstance().addCodeType(bean.getOnecodeType());
                            }
                        }
                    }
                }
            }
            // The caller receives the item view type back under "type"; the column data itself
            // travels through CacheDataHelper, not the intent.
            Intent intent = new Intent();
            intent.putExtra("type", itemViewType);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            WidgetUtil.showToast(R.string.open_excel_nodatas, this);
        }

    }


    /**
     * Single-column variant of load: reads column cloum from every row of the current sheet and
     * stores the values under a key chosen by itemViewType instead of a header's zhType, then
     * finishes with RESULT_OK. Lock flags and code types are not consulted; the code type cache is
     * only cleared.
     */
    private void itemClick(int cloum) {
        CacheDataHelper.getInstance().clearExcelData();
        CacheDataHelper.getInstance().clearCodeType();

        if (excelBeans != null && excelBeans.size() > 0) {
            List<List<ExcelBean>> data = mDefaultBean.excelBeans;
            List<String> content = new ArrayList<>();
            for (List<ExcelBean> work : data) {
                if (work != null && work.size() > cloum) {
                    String appName = work.get(cloum).getContent();
                    if (appName != null && !"".equals(appName)) {
                        content.add(appName);
                    }
                }
            }
            if (content.size() > 0) {
                String key;
                if (itemViewType == ExcelOpenActivity.TYPE_TEXT) {
                    key = "excel_text";
                } else if (itemViewType == ExcelOpenActivity.TYPE_ONE) {
                    key = "excel_one";
                } else if (itemViewType == ExcelOpenActivity.TYPE_TWO) {
                    key = "excel_two";
                } else {
                    key = "excel_text";
                }

                String value = convertToString(content);
                Log.e("liu", "content");
                CacheDataHelper.getInstance().addExcelData(key, value);
            }
            // Runs even when the column had no values, so the caller may get RESULT_OK with
            // nothing cached.
            Intent intent = new Intent();
            intent.putExtra("type", itemViewType);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            WidgetUtil.showToast(R.string.open_excel_nodatas, this);
        }

    }

    /**
     * Gson writes the list as a JSON array, e.g. A and B become ["A","B"]; an empty list becomes
     * [].
     */
    private String convertToString(List<String> content) {
        Gson gson = new Gson();
        String result = gson.toJson(content);
        return result;
    }

    /**
     * Plain item clicks do nothing; column selection goes through onItemLock.
     */
    @Override
    public void onItemClick(ExcelBean bean) {
    }

    /**
     * 弹出pop选择转换类型：普通文本、一维码、二维码
     *
     * @param position 被点击的列
     */
    public void openPop(ExcelBean position) {
        // Inflated without a parent, so the popup's size comes from the full-width, wrapped-height
        // values given to the PopupWindow.
        View zhicheng_layout = LayoutInflater.from(this).inflate(R.layout.open_excel_pop, null);
        View rootView = findViewById(R.id.excel_open_root_view);
        final PopupWindow popupWindow = new PopupWindow(zhicheng_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView lieming = zhicheng_layout.findViewById(R.id.zh_lieming);
        TextView toFS = zhicheng_layout.findViewById(R.id.zh_to_fangshi);
        TextView mFS = zhicheng_layout.findViewById(R.id.zh_fangshi);
        TextView toT = zhicheng_layout.findViewById(R.id.zh_to_type);
        TextView mT = zhicheng_layout.findViewById(R.id.zh_type);
        LinearLayout FSP = zhicheng_layout.findViewById(R.id.zh_fangshi_parent);
        ScrollView TP = zhicheng_layout.findViewById(R.id.zh_type_parent);
        ScrollView twoqr_code_sv = zhicheng_layout.findViewById(R.id.twoqr_code_sv);
        LinearLayout LMP = zhicheng_layout.findViewById(R.id.zh_leming_parent);

        TextView lemingContent = zhicheng_layout.findViewById(R.id.zh_leming_content);
        lemingContent.setText(position.getContent());
       // Tapping the column name switches panels by itemViewType: 1 shows the type panel, 100
       // shows the mode panel, and other values leave the panels as they are.
       lemingContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据itemViewType切换显示的控件
                if (itemViewType == 1){
                   //隐藏方式，显示类型
                   toFS.setVisibility(View.GONE);
                   FSP.setVisibility(View.GONE);
                   mFS.setVisibility(View.GONE);
                   LMP.setVisibility(View.GONE);

                   toT.setVisibility(View.VISIBLE);
                   TP.setVisibility(View.VISIBLE);
                   mT.setVisibility(View.VISIBLE);
               }else if (itemViewType == 100){
                   //显示方式
                   toFS.setVisibility(View.VISIBLE);
                   FSP.setVisibility(View.VISIBLE);
                   mFS.setVisibility(View.VISIBLE);
                   LMP.setVisibility(View.GONE);

               }

            }
        });


        // Opening the mode panel also clears any barcode type picked earlier.
        mFS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏类型 打开方式：
                toT.setVisibility(View.GONE);
                TP.setVisibility(View.GONE);
                mT.setVisibility(View.GONE);
                FSP.setVisibility(View.VISIBLE);
                codeType=-1;
            }
        });

        lieming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏类型和方式，显示列名
                toT.setVisibility(View.GONE);
                TP.setVisibility(View.GONE);
                mT.setVisibility(View.GONE);

                toFS.setVisibility(View.GONE);
                FSP.setVisibility(View.GONE);
                mFS.setVisibility(View.GONE);

                LMP.setVisibility(View.VISIBLE);
                // 重新选择列名时重置条码类型的选择
                codeType=-1;
                type = -1;
            }
        });

        final TextView text = zhicheng_layout.findViewById(R.id.zh_text);
        final TextView one = zhicheng_layout.findViewById(R.id.zh_onecode);
        final TextView two = zhicheng_layout.findViewById(R.id.zh_twocode);

        // type and codeType are fields shared by all popups, so they are reset here to stop a
        // previous popup's choice from carrying over.
        type = -1;
        codeType = -1;
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.setBackgroundResource(R.drawable.common_btn_bg);
                one.setBackground(null);
                two.setBackground(null);
                type = TYPE_TEXT;

            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one.setBackgroundResource(R.drawable.common_btn_bg);
                text.setBackground(null);
                two.setBackground(null);
                FSP.setVisibility(View.GONE);
                LMP.setVisibility(View.GONE);
                toT.setVisibility(View.VISIBLE);
                TP.setVisibility(View.VISIBLE);
                mT.setVisibility(View.VISIBLE);
                type = TYPE_ONE;
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                two.setBackgroundResource(R.drawable.common_btn_bg);
                one.setBackground(null);
                text.setBackground(null);
                FSP.setVisibility(View.GONE);
                LMP.setVisibility(View.GONE);
                toT.setVisibility(View.VISIBLE);
                // The two-dimensional choice shows twoqr_code_sv instead of the TP panel that the
                // one-dimensional choice shows.
                twoqr_code_sv.setVisibility(View.VISIBLE);
                mT.setVisibility(View.VISIBLE);
                type = TYPE_TWO;
            }
        });


        final TextView barcode = zhicheng_layout.findViewById(R.id.excel_barcode);
        final TextView code39 = zhicheng_layout.findViewById(R.id.excel_code39);
        final TextView code128 = zhicheng_layout.findViewById(R.id.excel_code128);
        final TextView code93 = zhicheng_layout.findViewById(R.id.excel_code93);
        final TextView ean13 = zhicheng_layout.findViewById(R.id.excel_ean13);
        final TextView ean8 = zhicheng_layout.findViewById(R.id.excel_ean8);
        // Each barcode button highlights itself, clears the others' backgrounds and stores its
        // value in codeType: barcode 0, code39 1, code93 2, code128 3, ean8 4, ean13 5.
        barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                barcode.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 0;
            }
        });
        code39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code39.setBackgroundResource(R.drawable.common_btn_bg);
                barcode.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 1;
            }
        });
        code128.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code128.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                barcode.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 3;
            }
        });
        code93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code93.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                barcode.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 2;
            }
        });
        ean13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ean13.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                barcode.setBackground(null);
                ean8.setBackground(null);
                codeType = 5;
            }
        });
        ean8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ean8.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                barcode.setBackground(null);
                codeType = 4;
            }
        });


        TextView ok = zhicheng_layout.findViewById(R.id.zh_ok);
        // Writes the choices onto the clicked header bean, which load() later reads through
        // getZhType and getOnecodeType.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromEdit) {

                    String name = position.getContent();
                    new Intent().putExtra("text_content", name);
                    // With no type picked, one is derived from itemViewType. Example: 0 or 4 gives
                    // TYPE_TEXT, 1 gives TYPE_ONE, and anything else, including -1, gives
                    // TYPE_TWO.
                    if (type == -1) {
                        if (itemViewType == 0 || itemViewType == 4){
                            type = TYPE_TEXT;
                        }else if (itemViewType == 1){
                            type = TYPE_ONE;
                        }else {
                            type = TYPE_TWO;
                        }
                    }

                    position.setZhType(type);
                    if (type == TYPE_ONE) {
                        // A one-dimensional type with no barcode button pressed gets 3, the value
                        // the code128 button sets.
                        if (codeType==-1){
                            codeType=3;
                        }
                        position.setOnecodeType(codeType);
                    }
                    // Rebinds the list so rows backed by the changed bean are redrawn.
                    mAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                } else {
                    popupWindow.dismiss();
                }
            }
        });
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new poponDismissListener());
        // Dims the activity window to half opacity; poponDismissListener restores it to 1 whenever
        // the popup closes.
        setBackgroundAlpha(0.5f);
        //设置PopupWindow背景为透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the popup, not the dimmed activity, receives key events such as Back.
        popupWindow.setFocusable(true);

        //在左下角显示
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    //设置屏幕的背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes take effect only once the modified attributes are passed back through
        // setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //pop窗口关闭监听
    private class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Undoes the dimming applied in openPop, whichever way the popup was closed.
            setBackgroundAlpha(1f);
        }
    }

    @Override
    public void onItemLock(ExcelBean bean, int postion) {
        // The adapter position is passed straight to itemClick as the column index read from every
        // row.
        itemClick(postion);
    }

    /**
     * Tabs exist only after refreshView runs following a successful parse, so mExcelParentBean is
     * set when this reads it. Switches mDefaultBean to the chosen sheet and rebuilds the header
     * list the same way refreshView does, compacting that sheet's first row in place.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        ExcelSheetBean excelSheetBean = mExcelParentBean.sheetBeans.get(position);
        mDefaultBean = excelSheetBean;
        if (mDefaultBean != null){
            excelBeans = mDefaultBean.excelBeans.get(0);
            //去掉空列
            List<ExcelBean> newList = new ArrayList<>();
            for (ExcelBean bean : excelBeans) {
                if (!TextUtils.isEmpty(bean.getContent())) {
                    newList.add(bean);
                }
            }
            excelBeans.clear();
            excelBeans.addAll(newList);
            updateData();
        }

    }

    /**
     * Nothing to undo when a tab loses selection; the next onTabSelected replaces the list.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting a tab keeps the current list, so nothing is rebuilt.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
