/*
 * Shows the product library as a two-part spreadsheet: the left list holds a running number and
 * barcode for each row, and the right list, inside a horizontal scroll view, holds nine text cells
 * per row. Row 0 is always a header bean whose fields carry the column titles, followed by every
 * product from DBHelper. Both adapters are handed the same list, so left and right rows stay
 * aligned. When opened with the search extra, a search bar filters rows by barcode or name and
 * swaps a new list into both adapters without changing the full list.
 */
package com.brilenia.label.main.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LMProductLibBean;
import com.brilenia.label.main.view.widget.ExcelHorizontalScrollView;
import com.brilenia.label.main.view.widget.ExcelListView;

import java.util.ArrayList;
import java.util.List;

public class LMLibraryPreviewActivity extends SuperActivity implements View.OnClickListener {
    private static final String TAG = "LMLibraryPreviewActivity";


    private ExcelListView mLeftIndex;
    private ExcelListView mRightContent;
    private ExcelHorizontalScrollView mExcelScrollView;
    private TextView mPreviewTitleTv;
    private RelativeLayout mSearchRL;
    private EditText mSearchEt;
    /**
     * Read from the "keyEnterFromSearch" intent extra; it decides whether the search bar shows and
     * which title is used.
     */
    private boolean isFromSearch = false;
    /**
     * Full table with the header at index 0; searches build separate lists from it and never
     * modify it, so each search filters the complete data again.
     */
    private List<LMProductLibBean> mProductList = new ArrayList<>();
    private LeftListAdapter leftListAdapter;
    private RightListAdapter rightListAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_lm_library_preview);
        mLeftIndex = (ExcelListView) findViewById(R.id.excel_preview_left_index);
        mRightContent = (ExcelListView) findViewById(R.id.excel_preview_right_content);
        mExcelScrollView = (ExcelHorizontalScrollView) findViewById(R.id.excel_preview_right_hsv);
        mPreviewTitleTv = (TextView)findViewById(R.id.activity_title);
        mSearchEt = (EditText)findViewById(R.id.et_search_input);
        mSearchRL = (RelativeLayout)findViewById(R.id.rl_preview_search);

        // Defaults to false when the extra is missing, so a plain preview hides the search bar.
        isFromSearch = getIntent().getBooleanExtra("keyEnterFromSearch", false);
        if (isFromSearch) {
            mSearchRL.setVisibility(View.VISIBLE);
            mPreviewTitleTv.setText(R.string.lm_mylib_preview_search_title);
        } else {
            mSearchRL.setVisibility(View.GONE);
            mPreviewTitleTv.setText(R.string.lm_mylib_preview_title);
        }
        findViewById(R.id.login_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both adapters start on the same list instance, which is still empty here; updateData
        // fills it afterwards.
        leftListAdapter = new LeftListAdapter(mProductList);
        rightListAdapter = new RightListAdapter(mProductList);
        mLeftIndex.setAdapter(leftListAdapter);
        mRightContent.setAdapter(rightListAdapter);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_search_icon).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_icon:
                // An empty query does nothing, so the table keeps showing the previous result.
                if (mSearchEt.getText().toString().length() > 0) {
                    List<LMProductLibBean> searchList = new ArrayList<>();
                    // A fresh header row is built so the filtered table also starts with column
                    // titles.
                    LMProductLibBean titleBean = new LMProductLibBean();
                    titleBean.setProductEn13("商品条码");
                    titleBean.setProductName("商品名称");
                    titleBean.setProductOrigin("产地");
                    titleBean.setProductUnit("单位");
                    titleBean.setProductSize("规格");
                    titleBean.setProductLevel("等级");
                    titleBean.setProductRetailPrice("零售价");
                    titleBean.setProductSalePrice("促销价");
                    titleBean.setProductPriceClerk("物价员");
                    searchList.add(titleBean);
                    for (LMProductLibBean productBean: mProductList) {
                        // Case-sensitive substring match on either field; for example, the query
                        // "690" keeps a product whose barcode is "6901234".
                        if (productBean.getProductEn13().contains(mSearchEt.getText().toString()) ||
                                productBean.getProductName().contains(mSearchEt.getText().toString())) {
                            searchList.add(productBean);
                        }
                    }
                    if (searchList.size() > 0) {
                        // Both adapters get the same new list so the index column and the content
                        // cells keep matching row for row.
                        leftListAdapter.setExcelSheetBean(searchList);
                        leftListAdapter.notifyDataSetChanged();
                        rightListAdapter.setListList(searchList);
                        rightListAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("qob", "isFromSearch " + isFromSearch);
        // Uses leftListAdapter and rightListAdapter, so initView must already have created them by
        // the time super.onCreate returns.
        updateData();
    }

    /**
     * Appends a header bean and then all stored products to mProductList without clearing it, so a
     * second call would add another header and repeat every product.
     */
    private void updateData() {
        LMProductLibBean titleBean = new LMProductLibBean();
        titleBean.setProductEn13("商品条码");
        titleBean.setProductName("商品名称");
        titleBean.setProductOrigin("产地");
        titleBean.setProductUnit("单位");
        titleBean.setProductSize("规格");
        titleBean.setProductLevel("等级");
        titleBean.setProductRetailPrice("零售价");
        titleBean.setProductSalePrice("促销价");
        titleBean.setProductPriceClerk("物价员");
        mProductList.add(titleBean);
        List<LMProductLibBean> queryResult = DBHelper.getInstance().queryAll(LMProductLibBean.class);
        mProductList.addAll(queryResult);
        // The adapters already hold this list, but it is set again before notifying so the views
        // redraw with the loaded rows.
        leftListAdapter.setExcelSheetBean(mProductList);
        leftListAdapter.notifyDataSetChanged();
        rightListAdapter.setListList(mProductList);
        rightListAdapter.notifyDataSetChanged();
    }

    /**
     * 左边索引适配器
     * */
    class LeftListAdapter extends BaseAdapter {
        /**
         * Replaced wholesale by setExcelSheetBean; the adapter only reads it.
         */
        private List<LMProductLibBean> sheetBean;
        public LeftListAdapter(List<LMProductLibBean> sheetBean) {
            this.sheetBean = sheetBean;
        }
        public void setExcelSheetBean(List<LMProductLibBean> beanList) {
            this.sheetBean = beanList;
        }

        @Override
        public int getCount() {
            return sheetBean.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns null only when no list is set; otherwise it indexes the list directly.
            return sheetBean == null ? null : sheetBean.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call, so convertView is never reused.
            View view = getLayoutInflater().inflate(
                    R.layout.adapter_excel_lib_preview_left_item, null);
            TextView leftIndexTxt = (TextView) view
                    .findViewById(R.id.excel_preview_left_index_itemid);
            TextView leftCodeTxt = (TextView) view
                    .findViewById(R.id.excel_preview_left_index_en13);
            // One-based numbering that counts the header too: the header shows 1 and the first
            // database product shows 2.
            leftIndexTxt.setText("" + (position + 1));
            leftCodeTxt.setText(sheetBean.get(position).getProductEn13());
            return view;
        }
    }

    /**
     * 右边内容适配器
     * */
    class RightListAdapter extends BaseAdapter {
        /**
         * Same list as the left adapter after each update, so both report the same row count.
         */
        private List<LMProductLibBean> listList;

        public RightListAdapter(List<LMProductLibBean> listList) {
            this.listList = listList;
        }
        public void setListList(List<LMProductLibBean> rightList) {
            this.listList = rightList;
          }


        @Override
        public int getCount() {
            // A null list is treated as an empty table.
            return listList == null ? 0 : listList.size();
        }

        @Override
        public Object getItem(int i) {
            return listList == null ? null :listList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int itemposition, View view, ViewGroup viewGroup) {
            //右边的布局 （一个垂直listView布局 每个item里只有一个linearLayout布局（ 用来装循环增加的textiew控件）
            LinearLayout view1 = (LinearLayout) getLayoutInflater().inflate(
                    R.layout.adapter_excel_preview_right_item, null);
            // A null entry produces an empty row layout with no cells.
            LMProductLibBean bean = listList.get(itemposition);

            if (bean != null) {
                //循环增加9个textView 到右边的 linerLayout布局里面。
                for (int i = 1; i < 10; i++) {
                    // Cells are added in column order 1 through 9, each filled from
                    // getProductWithRow with that column index, so the header row fills with
                    // titles and product rows with their values.
                    View	view3 = getLayoutInflater().inflate(R.layout.adapter_excel_preview_right_text_item, null);
                    TextView textView = (TextView) view3
                            .findViewById((R.id.excel_preview_right_index_itemid));
                    textView.setText(bean.getProductWithRow(i));
                    view1.addView(view3);
                }
            }
            return view1;
        }
    }
}
