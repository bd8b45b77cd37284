/*
 * Lists label templates page by page, filtered by device, industry and size chosen from a
 * three-tab drop-down menu. Pull-to-refresh goes back to page 1 and fetches again, while load-more
 * fetches the next page until isLoadFinish is set. Both paths pass their response to handleResult.
 * It shares mPageIndex, mLabels and isLoadFinish with them and switches the list between the
 * empty-data adapter and the template adapter. Choosing a filter stores it and triggers a refresh,
 * and so does onResume. Tapping a template opens it for editing and passes on any scanned product
 * this screen received.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.StringUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.CategoryItemBean;
import com.brilenia.label.main.bean.LMProductMarkeBean;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.TemplateResultBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.DropMenuAdapter;
import com.brilenia.label.main.view.adapter.HomeHistoryAdapter;
import com.brilenia.label.main.view.adapter.LMEmptyDataAdapter;
import com.brilenia.label.main.view.bean.FilterUrl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanmelor.templet.util.TLog;

import java.util.ArrayList;
import java.util.List;

public class LMSecondaryListActivity extends SuperActivity implements View.OnClickListener, OnFilterDoneListener, HomeHistoryAdapter.OnItemClickListener {

    RecyclerView mTempletRecyclerView;
    RefreshLayout refreshLayout;
    private DropMenuAdapter mDropMenuAdapter;
    private HomeHistoryAdapter mohuAdapter;
    /**
     * Current filters, sent with every page request; changing one tab leaves the other two as they
     * were. Category and device start at 0, and both size bounds start at -1, until the user
     * chooses them.
     */
    private int mSelectCategoryId = 0, mSelectDeviceId = 0, mSelectSizeFrom = -1, getmSelectSizeTo = -1;
    private DropDownMenu dropDownMenu;
    private LMEmptyDataAdapter emptyDataAdapter;
    /**
     * mPageIndex is the next page to request and starts at 1; each request asks for 10 templates.
     */
    private int mPageIndex = 1, mPageSize = 10;
    private List<LabelItemBean> mLabels;
    /**
     * Set once the end of the data is reached. Load-more then finishes without a request until a
     * refresh clears it.
     */
    private boolean isLoadFinish = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_secondary_list);
        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        findViewById(R.id.iv_navbar_back).setOnClickListener(this);
        refreshLayout = (RefreshLayout) findViewById(R.id.mFilterContentView);
        mTempletRecyclerView = findViewById(R.id.cv_templet_list);
        refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e("qob", "onLoadMore isLoadFinish " + isLoadFinish);
                if (isLoadFinish) {
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                //分页加载
                LMHttpHelper.getTemplate(LMApplication.getSystemL(), mPageIndex, mPageSize, mSelectCategoryId, mSelectDeviceId, mSelectSizeFrom, getmSelectSizeTo, "").subscribe(labelsBean -> {
                    refreshLayout.finishLoadMore(true);
                    handleResult(labelsBean);
                }, throwable -> refreshLayout.finishLoadMore(true));
            }

            // Left empty, because refreshing is handled by the listener registered below.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            mPageIndex = 1;
            isLoadFinish = false;
            LMHttpHelper.getTemplate(LMApplication.getSystemL(), mPageIndex, mPageSize, mSelectCategoryId, mSelectDeviceId, mSelectSizeFrom, getmSelectSizeTo, "").subscribe(labelsBean -> {
                refreshLayout.finishRefresh(true);
                handleResult(labelsBean);
            }, throwable -> refreshLayout.finishRefresh(false));
        });
    }

    @Override
    protected void initData() {
        String[] tabs = {"机型", "行业", "尺寸"};
        mDropMenuAdapter = new DropMenuAdapter(this, tabs, this);
        dropDownMenu.setMenuAdapter(mDropMenuAdapter);

        //设置列表管理者
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTempletRecyclerView.setLayoutManager(layoutManager);

        mLabels = new ArrayList<>();
        mohuAdapter = new HomeHistoryAdapter(this, mLabels);
        emptyDataAdapter = new LMEmptyDataAdapter(this);
        // The empty-data adapter is shown until a page with templates arrives, and then
        // handleResult swaps in mohuAdapter.
        mTempletRecyclerView.setAdapter(emptyDataAdapter);
        mohuAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_navbar_edit).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the refresh listener set in initView, so the list is reloaded from page 1 each
        // time the screen resumes.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the menu adapter, the label list and both adapters, and shows the empty-data
        // adapter again. mPageIndex and isLoadFinish keep their current values.
        initData();
    }

    /**
     * 处理资源数据
     *
     * @param labelsBean
     */
    private void handleResult(TemplateResultBean labelsBean) {
        TLog.e("SuperActivity", "labelsBean = " + labelsBean.getData().getLabels().size());
        // A non-200 response switches to the empty-data adapter without touching mPageIndex,
        // mLabels or isLoadFinish.
        if (labelsBean.getCode() != 200) {
            mTempletRecyclerView.setAdapter(emptyDataAdapter);
            return;
        }
        // An empty first page swaps in the empty-data adapter; an empty later page keeps the
        // labels already loaded and marks the end of the list.
        if (labelsBean.getData().getLabels().size() <= 0) {
            if (mPageIndex > 1) {
                isLoadFinish = true;
                return;
            }
            mTempletRecyclerView.setAdapter(emptyDataAdapter);
            return;
        } else {
            if (mTempletRecyclerView.getAdapter() != mohuAdapter) {
                mTempletRecyclerView.setAdapter(mohuAdapter);
            }
        }
        // Page 1 means a fresh load, so earlier labels are cleared first.
        if (mPageIndex == 1) {
            mLabels.clear();
        }
        Log.e("qob", "mLabels getTotalCount" + mLabels.size() + " mPageIndex " + mPageIndex);
        // Labels are appended only while the server total exceeds what is held; otherwise the end
        // is marked. An empty page past the end is handled above.
        if (labelsBean.getData().getTotalCount() > mLabels.size()) {
            // Example with a total of 23: pages 1, 2 and 3 are appended because 0, 10 and 20 held
            // are each below 23. That leaves 23 held and mPageIndex at 4, and the next response,
            // empty or not, sets isLoadFinish.
            mLabels.addAll(labelsBean.getData().getLabels());
            //加载下一页
            mPageIndex = mPageIndex + 1;

        } else {
            //到达记录最后一条，停止刷新
            isLoadFinish = true;
        }
        // The whole held list, not only the new page, is passed to the adapter after each response
        // that reaches this point.
        mohuAdapter.addAll(mLabels);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
            case R.id.tv_navbar_edit:
                startActivity(new Intent(this, LMSearchLabelActivity.class));
                break;
        }

    }

    /**
     * Opens ThirdListActivity with the category's id under "category_id" and its name under
     * "category_name".
     */
    public void onItemClick(CategoryItemBean categoryItemBean, int position) {
        Intent intent = new Intent(this, ThirdListActivity.class);
        intent.putExtra("category_id", categoryItemBean.getId());
        intent.putExtra("category_name", categoryItemBean.getName());
        startActivity(intent);
    }

    /**
     * 筛选类型结果回调
     *
     * @param position
     * @param titleName
     * @param categoryId
     * @param devcieId
     * @param sizeFrom
     * @param sizeTo
     */
    @Override
    public void onFilterDone(int position, String titleName, int categoryId, int devcieId, int sizeFrom, int sizeTo) {
        Log.e("qob", "onFilterDone " + titleName + " " + position+ " categoryId "+categoryId+" devcieId "+devcieId+" sizeFrom "+sizeFrom+ " sizeTo "+sizeTo);
        // The tab title is taken from the FilterUrl singleton, not from titleName, and position 3
        // leaves the indicator unchanged.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
        }
        dropDownMenu.close();
        // Positions 0, 1 and 2 each store their own filter and reload from page 1; any other
        // position only closes the menu.
        if (position == 1) {
            //行业
            mSelectCategoryId = categoryId;
            refreshLayout.autoRefresh();
        } else if (position == 0) {
            //机型
            mSelectDeviceId = devcieId;
            refreshLayout.autoRefresh();
        } else if (position == 2) {
            //尺寸
            mSelectSizeFrom = sizeFrom;
            getmSelectSizeTo = sizeTo;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 进入标签模版编辑
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        Log.e("qob", "onItemClick " + position);
        // Positions past the held labels, null entries and templates without a picture are
        // skipped. A missing picture also shows a toast.
        if (position >= mLabels.size()) return;
        LabelItemBean labelItemBean = mLabels.get(position);
        if (labelItemBean == null) return;
        if (StringUtil.isNull(labelItemBean.getPicture())) {
            Toast.makeText(this, "图片资源为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scanned product sent by LMScanGetInfoActivity is passed on only when this screen's
        // own intent carries one.
        LMProductMarkeBean scanCodeInfo = (LMProductMarkeBean) getIntent().getSerializableExtra("lmScanCodeInfo");
        Intent intent = new Intent(this, LMCategoryDetailActivity.class);
        intent.putExtra("labelItemBean", labelItemBean);
        if (scanCodeInfo != null) {
            intent.putExtra("lmScanCodeInfo", scanCodeInfo);
        }
        startActivity(intent);
    }
}
