/*
 * Lists the user's label templates in three tabs: local templates and print history read from
 * TempletDB, and server labels fetched page by page through LMHttpHelper.getLabels. mType records
 * the active source and decides which list, adapter and selection set each handler uses: templets
 * with sleTemplets for the database tabs, and mLabels with selectIds for the server tab. A server
 * refresh restarts at page 1, and load-more appends later pages through handleResult, which tracks
 * mPageIndex and isLoadFinish. Edit mode adds checkboxes and a bar for select-all and delete;
 * after confirmation, deletion goes to the database or to a server request followed by a reload.
 * When no login token is cached, the tab bar is hidden and the local tab forced.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.StringUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.DeleteLabelBean;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.LabelsBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.HomeHistoryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LMMyTagActivity extends SuperActivity implements View.OnClickListener, HomeHistoryAdapter.OnItemClickListener, HomeHistoryAdapter.OnItemCheckedChangeListener {
    private TextView mNavBarEditTv;
    private RecyclerView mResultView;
    private HomeHistoryAdapter mLocalAdapter;
    private LinearLayout editOptLL;
    private TabLayout historyTabLayout;
    private RefreshLayout refreshLayout;

    // 0: print history, 1: local, 2: network
    private int mType = 1;
    private boolean mIsAll = false;
    /**
     * Rows of the current database tab. refreshData replaces this reference with each query
     * result, and positions from mLocalAdapter index into it.
     */
    private List<Templet> templets = new CopyOnWriteArrayList<>();
    /**
     * Kept free of duplicates by onItemChecked and refilled from templets by select-all.
     */
    private List<Templet> sleTemplets = new CopyOnWriteArrayList<>(); //选中状态

    /**
     * Edit mode flag, reapplied to mohuAdapter after each server page so newly loaded rows match
     * the current mode.
     */
    private Boolean isEditState = false;
    private TempletDB templetDB;
    private LinearLayout noDataTipLL;
    private static final int BTN_PRINT = 0;
    private static final int BTN_SAVE = 1;
    /**
     * Tab positions as labelled in initData: BTN_PRINT (0) is the local tab, BTN_SAVE (1) the
     * server tab and BTN_NetWork (2) the print-history tab.
     */
    private static final int BTN_NetWork = 2;

    private HomeHistoryAdapter mohuAdapter;
    /**
     * Server labels accumulated across pages. The same list is given to mohuAdapter, and its
     * positions index here.
     */
    private List<LabelItemBean> mLabels;
    /**
     * Ids of checked server labels, sent together in one delete request.
     */
    private List<Long> selectIds = new ArrayList<>();
    /**
     * Next server page to request, starting at 1. refreshData resets it to 1, and handleResult
     * advances it after each appended page.
     */
    private int mPageIndex = 1;
    /**
     * Set once the server has no more pages, so load-more then only ends its animation.
     */
    private boolean isLoadFinish = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Without a cached token, the view is reset to the local adapter and first tab and the tab
        // bar is hidden. Selecting tab 0 also runs the tab listener when another tab was selected.
        if (CacheDataHelper.getInstance().getToken() != null) {
            historyTabLayout.setVisibility(View.VISIBLE);
        } else {
            mType = 1;
            mResultView.setAdapter(mLocalAdapter);
            historyTabLayout.getTabAt(0).select();
            historyTabLayout.setVisibility(View.GONE);
        }

        // The server tab reloads through autoRefresh, which shows the refresh animation and calls
        // the refresh listener, and that listener calls refreshData. The database tabs are reread
        // directly.
        if (mType != 2) {
            refreshData();
        }else {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in initData.
        templetDB.close();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_tag);
        mNavBarEditTv = findViewById(R.id.tv_navbar_edit);
        mResultView = findViewById(R.id.rv_result_tag);
        historyTabLayout = findViewById(R.id.tl_my_history_tab);
        noDataTipLL = findViewById(R.id.ll_no_data_option);
        editOptLL = findViewById(R.id.ll_tag_edit_opt);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Only onLoadMore is registered through setOnLoadMoreListener. The empty onRefresh here is
        // not used; refreshing goes to the listener set below.
        refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                Log.e("qob", "onLoadMore isLoadFinish " + isLoadFinish);
                if (isLoadFinish) {
                    refreshLayout.finishLoadMore(true);

                    return;
                }
                long userId = CacheDataHelper.getInstance().getUserId();

                // Requests page mPageIndex with page size 10. Success and error both end the
                // load-more animation, but only success reaches handleResult, so after a failure
                // the next load-more asks for the same page again.
                LMHttpHelper.getLabels(LMApplication.getSystemL(), mPageIndex, 10, 0, "AP0001", userId).subscribe(labelsBean -> {
                    Log.i("qob", "getLabels " + labelsBean);
                    refreshLayout.finishLoadMore(true);
                    handleResult(labelsBean);
                }, error -> refreshLayout.finishLoadMore(true));
            }

            @Override
            public void onRefresh(RefreshLayout refreshL) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("qob", "onRefresh");
                refreshData();
            }
        });
    }

    @Override
    protected void initData() {
        templetDB = new TempletDB(this);
        mLabels = new ArrayList<>();

        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        mResultView.setLayoutManager(layoutmanager);
        // mohuAdapter shows server labels from mLabels and mLocalAdapter shows templets. initEvent
        // registers listeners on both, so they must exist before it runs.
        mohuAdapter = new HomeHistoryAdapter(this, mLabels);

        mLocalAdapter = new HomeHistoryAdapter(this, templets, 1);
        mResultView.setAdapter(mLocalAdapter);

        // Three tabs are added untitled and then labelled by index: local, server and print
        // history.
        historyTabLayout.addTab(historyTabLayout.newTab());
        historyTabLayout.addTab(historyTabLayout.newTab());
        historyTabLayout.addTab(historyTabLayout.newTab());
        historyTabLayout.getTabAt(0).setText(R.string.lm_mytag_local);
        historyTabLayout.getTabAt(1).setText(R.string.lm_mytag_service);
        historyTabLayout.getTabAt(2).setText(R.string.lm_mytag_print_history);

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_navbar_back).setOnClickListener(this);
        findViewById(R.id.tv_navbar_edit).setOnClickListener(this);
        findViewById(R.id.tv_tag_edit_allselect).setOnClickListener(this);
        findViewById(R.id.tv_tag_edit_delete).setOnClickListener(this);

        historyTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 sets mType 1 (local), position 1 sets mType 2 (server), and any other
                // position sets mType 0 (print history). Switching to a database tab clears both
                // selection sets and unchecks every local row. The server tab reloads through
                // autoRefresh and leaves selectIds as it is.
                int position = tab.getPosition();
                if (position == BTN_PRINT) { //本地
                    mType = 1;
                    selectIds.clear();
                    mResultView.setAdapter(mLocalAdapter);
                    refreshData();
                    sleTemplets.clear();
                    mLocalAdapter.setAllChecked(false);
                } else if (position == BTN_SAVE) { //在线
                    mType = 2;
                    mResultView.setAdapter(mohuAdapter);
                    refreshLayout.autoRefresh();
                } else { //打印历史
                    selectIds.clear();
                    mType = 0;
                    mResultView.setAdapter(mLocalAdapter);
                    refreshData();
                    sleTemplets.clear();
                    mLocalAdapter.setAllChecked(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mohuAdapter.setOnItemClickListener(this);
        mohuAdapter.setOnItemCheckedChangeListener(this);
        mLocalAdapter.setOnItemClickListener(this);
        mLocalAdapter.setOnItemCheckedChangeListener(this);
    }

    private void refreshData() {
        if (mType != 2) {
            if (templetDB != null) {
                if (mType == 0) {
                    // Print history (mType 0) is read as template type 1, and the local tab (mType
                    // 1) as type 0.
                    templets = templetDB.queryTempletByType(1);
                } else if (mType == 1) {
                    templets = templetDB.queryTempletByType(0);
                }

                // Ends the refresh animation for calls made from the refresh listener. mIsAll is
                // reset so the next select-all press checks everything.
                refreshLayout.finishRefresh(true);
                if (templets != null) {
                    mIsAll = false;
                    mLocalAdapter.clear();
                    mLocalAdapter.addAllLocal(templets);
                }

                // An empty result hides the list and shows the no-data tip; the visibility check
                // skips this when the tip is already showing.
                if (templets.size() == 0) {
                    if (noDataTipLL.getVisibility() == View.GONE){
                        mResultView.setVisibility(View.GONE);
                        noDataTipLL.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (templets.size() > 0) {
                        mResultView.setVisibility(View.VISIBLE);
                        noDataTipLL.setVisibility(View.GONE);
                    } else {
                        if (noDataTipLL.getVisibility() == View.GONE){
                            mResultView.setVisibility(View.GONE);
                            noDataTipLL.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            long userId = CacheDataHelper.getInstance().getUserId();
            // A refresh always restarts at page 1 and re-enables load-more, and handleResult then
            // clears mLabels because mPageIndex is 1.
            mPageIndex = 1;
            isLoadFinish = false;

            LMHttpHelper.getLabels(LMApplication.getSystemL(), mPageIndex, 10, 0, "AP0001", userId).subscribe(labelsBean -> {
                Log.i("qob", "getLabels " + labelsBean);
                refreshLayout.finishRefresh(true);
                handleResult(labelsBean);
            }, (e) -> {
                // On failure, the refresh animation ends as failed and the current list stays.
                refreshLayout.finishRefresh(false);
            });
        }

    }

    private void handleResult(LabelsBean labelsBean) {
        TLog.e("SuperActivity", "labelsBean = " + labelsBean);
        // Any code other than 200 shows the no-data tip but leaves mLabels and the adapter
        // unchanged.
        if (labelsBean.getCode() == 200) {

            // An empty page marks the end of loading. On the first page the list is cleared and
            // the no-data tip is shown; on later pages the existing list is left as it is.
            if (labelsBean.getData().getLabels().size() <= 0) {
                isLoadFinish = true;
                if (mPageIndex > 1) {
                    return;
                }
                mLabels.clear();
                mohuAdapter.addAll(mLabels);
                if (noDataTipLL.getVisibility() == View.GONE){
                    mResultView.setVisibility(View.GONE);
                    noDataTipLL.setVisibility(View.VISIBLE);
                }
                return;
            } else {
                mResultView.setVisibility(View.VISIBLE);
                noDataTipLL.setVisibility(View.GONE);
            }

            if (mPageIndex == 1) {
                mLabels.clear();
            }
            Log.e("qob", "mLabels getTotalCount" + mLabels.size() + " mPageIndex " + mPageIndex);

            // A page is appended only while the server total is above the number already held;
            // otherwise the end is marked. An empty page past the end is handled above.
            if (labelsBean.getData().getTotalCount() > mLabels.size()) {
                // With a total of 15 and page size 10, page 1 appends 10 rows (10 held, next page
                // 2) and page 2 appends 5 (15 held, next page 3). A third load-more then either
                // gets an empty page or finds 15 not above 15, and either way sets isLoadFinish.
                mLabels.addAll(labelsBean.getData().getLabels());
                mPageIndex++;
            } else {
                isLoadFinish = true;
            }

            Log.e("qob", "mLabels " + mLabels.size() + " mPageIndex " + mPageIndex);
            // The adapter is refilled from the whole accumulated list, and edit mode is reapplied
            // so rows added during edit mode also show checkboxes.
            mohuAdapter.addAll(mLabels);
            if (isEditState) {
                mohuAdapter.setEditState(true);
            } else {
                mohuAdapter.setEditState(false);
            }
            Log.e("qob", "mLabels addall finish");

        } else {
            if (noDataTipLL.getVisibility() == View.GONE){
                mResultView.setVisibility(View.GONE);
                noDataTipLL.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
            case R.id.tv_navbar_edit:
                // Entering edit mode unchecks every row in both adapters before showing
                // checkboxes; leaving it hides the edit bar. Neither path changes sleTemplets,
                // selectIds or mIsAll.
                if (isEditState) {
                    mNavBarEditTv.setText(R.string.my_navbar_edit);
                    isEditState = false;
                    editOptLL.setVisibility(View.GONE);
                    mLocalAdapter.setEditState(false);
                    mohuAdapter.setEditState(false);
                } else {
                    mNavBarEditTv.setText(R.string.my_navbar_finish);
                    isEditState = true;

                    editOptLL.setVisibility(View.VISIBLE);
                    mLocalAdapter.setAllChecked(false);
                    mLocalAdapter.setEditState(true);
                    mohuAdapter.setAllChecked(false);
                    mohuAdapter.setEditState(true);
                }
                break;
            case R.id.tv_tag_edit_allselect:
                // mIsAll toggles select-all on both adapters. For the database tabs, sleTemplets
                // is emptied or refilled with every row of templets; selectIds is not changed
                // here.
                if (mIsAll) {
                    mIsAll = false;
                    mLocalAdapter.setAllChecked(false);
                    mLocalAdapter.setEditState(isEditState);
                    mohuAdapter.setAllChecked(false);
                    mohuAdapter.setEditState(isEditState);
                    sleTemplets.clear();
                } else {
                    mIsAll = true;
                    mLocalAdapter.setAllChecked(true);
                    mLocalAdapter.setEditState(isEditState);
                    mohuAdapter.setAllChecked(true);
                    mohuAdapter.setEditState(isEditState);
                    sleTemplets.clear();
                    sleTemplets.addAll(templets);
                }
                break;
            case R.id.tv_tag_edit_delete:
                // Deletion runs only after the user confirms the dialog.
                WidgetUtil.showDialog(getSelf(), new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        deleteLabelOp();
                    }

                    @Override
                    public void cancelClickListener() {
                    }
                }, getString(R.string.lm_my_delete_temple));
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        Log.e("qob", "onItemClick " + position);
        if (mType == 2) {
            // position indexes mLabels in the server tab and templets otherwise, matching
            // whichever adapter mType has attached.
            LabelItemBean labelItemBean = mLabels.get(position);
            if (labelItemBean == null) {
                return;
            }
            // A server label without a picture is not opened; a toast reports that the image
            // resource is empty.
            if (StringUtil.isNull(labelItemBean.getPicture())) {
                Toast.makeText(this, "图片资源为空!", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(this, LMCategoryDetailActivity.class);
            //标记更新我的模板列表
            intent.putExtra("mylabelupdateId_key", true);
            //我的标签模板Id，这是更新的依据。
            intent.putExtra("mylabelId_key", labelItemBean.getId());
            intent.putExtra("labelItemBean", labelItemBean);
            startActivity(intent);
        } else {
            Templet templet = templets.get(position);
            Intent intent = new Intent(this, LMEditNewActivity.class);
            // Local and history rows open the editor by template id.
            intent.putExtra("templetId", templet.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        if (mType == 2) {
            // The bound checks skip positions beyond the current list.
            if (position < mLabels.size()) {
                LabelItemBean labelItemBean = mLabels.get(position);
                if (isChecked) {
                    // Long.valueOf makes remove use remove(Object), matching by value rather than
                    // by index.
                    selectIds.add(Long.valueOf(labelItemBean.getId()));
                } else {
                    selectIds.remove(Long.valueOf(labelItemBean.getId()));
                }
            }
        } else {
            if (position < templets.size()) {
                Templet templet = templets.get(position);
                if (isChecked) {
                    // The contains guards keep each templet in sleTemplets at most once.
                    if (!sleTemplets.contains(templet))
                        sleTemplets.add(templet);
                } else {
                    if (sleTemplets.contains(templet))
                        sleTemplets.remove(templet);
                }
            }
        }

    }

    private void deleteLabelOp() {
        if (mType == 2) {
            // Nothing happens when no server label is checked.
            if (selectIds.size() > 0) {
                showMPdDialog();
                DeleteLabelBean deleteLabelBean = new DeleteLabelBean();
                deleteLabelBean.ids = selectIds;
                // The progress dialog stays up until the request returns either way. On code 200
                // the selection is cleared and the list reloaded from page 1 through autoRefresh;
                // otherwise selectIds keeps its ids.
                LMHttpHelper.deleteTemplate(deleteLabelBean).subscribe(next -> {
                    Log.i("qob", "getLabels " + next);
                    dismissMPdDialog();
                    if (next.getCode() == 200) {
                        selectIds.clear();
                        refreshLayout.autoRefresh();
                    }
                }, e -> {
                    dismissMPdDialog();
                });
            }
        } else {
            // A checked templet leaves the adapter and templets only when deleteTemplet returns
            // true, so rows that fail to delete stay listed.
            for (Templet templet : sleTemplets) {
                if (templetDB.deleteTemplet(templet)) {
                    mLocalAdapter.removeLocal(templet);
                    templets.remove(templet);
                }
            }
        }

    }

}
