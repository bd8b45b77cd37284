/*
 * Shows a spreadsheet as a scrollable preview. onCreate reads the file path from the intent and
 * parses the file with ExcelUtil on a background thread, then posts the result through mHandler so
 * that refreshView runs on the main thread. The current sheet is held in mDefaultBean, and both
 * adapters read it: the left list shows one row number per sheet row, and the right list builds
 * one strip of cells per row, padded to the sheet's column count. Selecting a tab puts that sheet
 * into mDefaultBean and pushes it to both lists again through updateData.
 */
package com.brilenia.label.main.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.ExcelUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.ExcelBean;
import com.brilenia.label.main.bean.ExcelParentBean;
import com.brilenia.label.main.bean.ExcelSheetBean;
import com.brilenia.label.main.view.widget.ExcelHorizontalScrollView;
import com.brilenia.label.main.view.widget.ExcelListView;

import java.util.List;

public class LMExcelPreviewActivity extends SuperActivity implements TabLayout.OnTabSelectedListener {

    private static final String TAG = "ExcelPreviewActivity";
    private ExcelListView mLeftIndex; //左侧序号列
    private ExcelListView mRightContent; //右侧内容列

    private ExcelHorizontalScrollView mExcelScrollView; //右侧水平滚动列

    private TextView mTitle;

    private LeftListAdapter leftListAdapter;

    private RightListAdapter rightListAdapter;

    //所有列表数据
    private ExcelParentBean mExcelParentBean;

    //当前的一页列表数据
    private ExcelSheetBean mDefaultBean;

    //Excel文件路径
    private String filePath;

    /**
     * Created as a field, so it is bound to the thread that builds the activity, which is the main
     * thread; runnables posted from the parse thread therefore touch views safely.
     */
    private Handler mHandler = new Handler();

    private boolean  fromEdit = true;
    private int itemViewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "file_path" extra closes the activity before any parsing starts, so later code
        // can assume a non-null path.
        filePath = getIntent().getStringExtra("file_path");
        String fileName = getIntent().getStringExtra("file_name");
        fromEdit = getIntent().getBooleanExtra("from_edit", false);
        itemViewType = getIntent().getIntExtra("itemView_type", -1);
        if (filePath==null) {
            finish();
            return;
        }
        if (fileName==null) {
            fileName = getString(R.string.excel_file_preview_title);
        }
        // This relies on mTitle already being bound by initView when this line runs.
        mTitle.setText(fileName);

        // Parsing runs off the main thread. A null parse result posts nothing, so the lists stay
        // empty and only the loading toast appears.
        new Thread(){
            @Override
            public void run() {
                mExcelParentBean = ExcelUtil.parseExcelFile(filePath);
                if (mExcelParentBean != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshView(mExcelParentBean);
                        }
                    });
                }
            }
        }.start();

        // The toast shows at once, while parsing is still running on the other thread.
        WidgetUtil.showToast(R.string.data_loading, this);
    }

    /**
     * The first sheet is always shown first; other sheets are reached only through onTabSelected.
     */
    private void refreshView(ExcelParentBean mExcelParentBean) {
        // With zero sheets, mDefaultBean stays null and updateData shows empty lists.
        if (mExcelParentBean.sheet > 0) {
            mDefaultBean = mExcelParentBean.sheetBeans.get(0);
        }

        updateData();
    }

    /**
     * mDefaultBean must be set before the adapters are notified, because RightListAdapter.getView
     * also reads mDefaultBean.cloum to size each row.
     */
    private void updateData() {
        leftListAdapter.setExcelSheetBean(mDefaultBean);
        leftListAdapter.notifyDataSetChanged();

        rightListAdapter.setListList(mDefaultBean == null ? null : mDefaultBean.excelBeans);
        rightListAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_excel_preview);
        mTitle = (TextView)findViewById(R.id.activity_title);
        mLeftIndex = (ExcelListView) findViewById(R.id.excel_preview_left_index);
        mRightContent = (ExcelListView) findViewById(R.id.excel_preview_right_content);
        mExcelScrollView = (ExcelHorizontalScrollView) findViewById(R.id.excel_preview_right_hsv);
        findViewById(R.id.login_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        leftListAdapter = new LeftListAdapter();
        rightListAdapter = new RightListAdapter();
        mLeftIndex.setAdapter(leftListAdapter);
        mRightContent.setAdapter(rightListAdapter);
    }

    class LeftListAdapter extends BaseAdapter {

        private ExcelSheetBean sheetBean;

        public void setExcelSheetBean(ExcelSheetBean sheetBeanList) {
            this.sheetBean = sheetBeanList;
        }

        @Override
        public int getCount() {
            // The count comes from the sheet's row field, not from the size of excelBeans, so the
            // index column is as long as the sheet says it is.
            return sheetBean == null ?0: sheetBean.row;
        }

        @Override
        public Object getItem(int i) {
            return sheetBean == null ?null:sheetBean.excelBeans.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // A new view is inflated on every call and convertView is not reused. The label is
            // 1-based, so position 0 shows "1".
            View newView = getLayoutInflater().inflate(R.layout.adapter_excel_preview_left_item, null);
            TextView titleTv = (TextView)newView.findViewById(R.id.excel_preview_left_index_itemid);
            titleTv.setText((position+1) + "");
            return newView;
        }
    }

    class RightListAdapter extends BaseAdapter {

        private List<List<ExcelBean> > listList;

        public void setListList(List<List<ExcelBean>> listList) {
            this.listList = listList;
        }

        @Override
        public int getCount() {
            return listList == null ? 0:listList.size();
        }

        @Override
        public Object getItem(int i) {
            return listList== null ? null:listList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            LinearLayout newView = (LinearLayout)getLayoutInflater().inflate(R.layout.adapter_excel_preview_right_item, null);
            // A row whose cell list is null or empty renders as an empty strip with no cells.
            List<ExcelBean> contentData = listList.get(position);
            if (contentData != null && contentData.size()>0) {
                // The loop runs to the sheet's column count so that every strip has the same
                // width. For example, with cloum 5 and a row of 3 cells, cells 0–2 get content and
                // cells 3–4 are blank.
                for (int i=0; i<mDefaultBean.cloum;i++){
                    View tempView =  getLayoutInflater().inflate(R.layout.adapter_excel_preview_right_text_item, null);
                    TextView itemTv = (TextView)tempView.findViewById(R.id.excel_preview_right_index_itemid);
                    //如果有数据，进行设置的数据设定
                    if (i<contentData.size()) {
                        ExcelBean excelBean = contentData.get(i);
                        String tempStr = "";
                        if (excelBean!=null) {
                            // A null cell stays "". Concatenating onto "" turns the content into a
                            // String whatever its type.
                            tempStr +=excelBean.getContent();
                        }
                        itemTv.setText(tempStr);
                    }else {
                        // 否则是设置为空的显示
                        itemTv.setText("");
                    }
                    newView.addView(tempView);
                }
            }
            return newView;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes sheetBeans directly. A position past the end of the list
        // changes nothing.
        int position = tab.getPosition();
        if (position < mExcelParentBean.sheetBeans.size()) {
            mDefaultBean = mExcelParentBean.sheetBeans.get(position);
            updateData();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
