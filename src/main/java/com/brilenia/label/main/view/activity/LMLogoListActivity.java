/*
 * Lets the user pick a logo and returns it to the caller as an activity result. Top-level
 * categories read from the local database become tabs. Choosing a tab fills the left list with
 * that category's subcategories and selects the first one. Selecting a subcategory stores its id
 * in mParentId and starts a pull-to-refresh, whose listener fetches that subcategory's logos from
 * the server into thirdLabels. Tapping a logo uses a cached copy of its image if one exists,
 * otherwise downloads it first, then finishes with the local path and the network URL.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.google.android.material.tabs.TabLayout;
import com.gardevio.common.utils.NetworkUtils;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.CategoryLogoItemBean;
import com.brilenia.label.main.bean.LogoBean;
import com.brilenia.label.main.bean.LogoResultBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.LMLogoDataAdapter;
import com.brilenia.label.main.view.adapter.SecondaryTitleAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LMLogoListActivity extends SuperActivity implements View.OnClickListener, SecondaryTitleAdapter.OnItemClickListener, LMLogoDataAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener {
    private TextView mTitleTv;
    private LinearLayout mBackLl;

    private TabLayout mTabTl;
    private RecyclerView mLabelTitleRv;
    private RecyclerView mLabelContentRv;
    private SecondaryTitleAdapter mTitleAdapter;
    private LMLogoDataAdapter mDataAdapter;
    /**
     * Its refresh listener is the only place logos are requested; refreshThirdData drives it
     * through autoRefresh.
     */
    RefreshLayout refreshLayout;

    /**
     * Both lists are handed to the adapters by reference, so the code clears and refills them in
     * place and then notifies, rather than assigning new lists.
     */
    private List<CategoryLogoItemBean> secondaryLabels;
    private List<LogoBean> thirdLabels;

    /**
     * Id of the currently selected subcategory, read by the refresh listener when each request is
     * sent; it is 0 until a subcategory has been selected.
     */
    private int mParentId;

    /**
     * Cache path of the most recently tapped logo; set to null again when a download fails.
     */
    private String mPath;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the activity, and
     * download callbacks posted to it run there.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_logo_list);

        mTitleTv = findViewById(R.id.activity_title);
        mBackLl = findViewById(R.id.login_back_ll);

        mTabTl = findViewById(R.id.logo_tab);
        mLabelTitleRv = findViewById(R.id.secondary_title_rv);
        mLabelContentRv = findViewById(R.id.secondary_content_rv);
        refreshLayout = findViewById(R.id.refreshLayout);

        // The indicator is finished before the result is handled. On error only the indicator
        // stops, so the list keeps whatever refreshThirdData left, which is empty.
        refreshLayout.setOnRefreshListener(refreshLayout -> LMHttpHelper.getLogos(LMApplication.getSystemL(), mParentId, 1, 100).subscribe(bean -> {
            refreshLayout.finishRefresh(true);
            Log.e("qob", "getTemplate "+bean);
            hanldeResult(bean);
        },e->{
            refreshLayout.finishRefresh(false);
        }));

    }

    @Override
    protected void initData() {
        // These lists must exist before the adapters below are built, because each adapter keeps
        // the list it receives.
        secondaryLabels = new ArrayList<CategoryLogoItemBean>();
        thirdLabels = new ArrayList<LogoBean>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LMLogoListActivity.this);
        mLabelTitleRv.setLayoutManager(linearLayoutManager);
        mTitleAdapter = new SecondaryTitleAdapter(getSelf(), secondaryLabels);
        mLabelTitleRv.setAdapter(mTitleAdapter);

        linearLayoutManager = new LinearLayoutManager(LMLogoListActivity.this);
        mLabelContentRv.setLayoutManager(linearLayoutManager);
        mDataAdapter = new LMLogoDataAdapter(getSelf(), thirdLabels);
        mLabelContentRv.setAdapter(mDataAdapter);

        setTable();
        // Loads the subcategories of the first tab directly rather than waiting for a tab
        // selection event.
        setLabelData(0);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mTitleAdapter.setOnItemClickListener(this);

        mDataAdapter.setOnItemClickListener(this);

        mTabTl.addOnTabSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
        }
    }

    /**
     * Re-queries the top labels and indexes them by tab position, so position must be below the
     * list size. If the query returns null or empty, nothing changes.
     */
    private void setLabelData(int position) {
        List<CategoryLogoItemBean> labels = DBHelper.getInstance().queryTopLabelWithLogo();

        if (labels != null && !labels.isEmpty()) {
            CategoryLogoItemBean bean = labels.get(position);
            if (bean == null) {
                return;
            }
            int id = bean.getId();
            secondaryLabels.clear();
            secondaryLabels.addAll(DBHelper.getInstance().querySubLabelWithLogo(id, ""));

            // Selecting the first subcategory sets mParentId and triggers the network refresh for
            // it.
            selectSecondaryItem(0);
            mTitleAdapter.notifyDataSetChanged();
            mDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tabs are added in query order, and setLabelData relies on a fresh query returning that same
     * order so that a tab position maps to the right label.
     */
    private void setTable() {
        List<CategoryLogoItemBean> labels = DBHelper.getInstance().queryTopLabelWithLogo();

        if (labels != null && !labels.isEmpty()) {
            for (int i = 0; i < labels.size(); i++) {
                String name = labels.get(i).getName();
                mTabTl.addTab(mTabTl.newTab().setText(name));
            }
        }
    }

    private void selectSecondaryItem(int position) {
        // Without subcategories, mParentId keeps its previous value and no refresh is started.
        if (secondaryLabels == null || secondaryLabels.isEmpty()) {
            return;
        }
        CategoryLogoItemBean bean = secondaryLabels.get(position);
        if (bean == null) {
            return;
        }
        // All flags are cleared before one is set, so exactly one subcategory shows as selected.
        for(CategoryLogoItemBean i:secondaryLabels) {
            i.setSelected(false);
        }

        bean.setSelected(true);
        // Must be assigned before refreshThirdData, because the refresh listener reads mParentId
        // when it sends the request.
        mParentId = bean.getId();
        refreshThirdData();
    }

    private void refreshThirdData() {
        // logos of the selected category are loaded by the refresh listener
        thirdLabels.clear();
        refreshLayout.autoRefresh();
    }

    private void hanldeResult(LogoResultBean logoBean) {
        // Any code other than 200 leaves the current list and adapter untouched.
        if (logoBean.getCode() != 200) {
            return;
        }

        List<LogoBean> logos = logoBean.getData().getLogos();
        thirdLabels.clear();
        thirdLabels.addAll(logos);
        mDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTitleItemClick(CategoryLogoItemBean bean, int position) {
        selectSecondaryItem(position);
        mTitleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        // For example, tapping the third tab gives position 2 and loads the subcategories of the
        // third top label.
        setLabelData(tab.getPosition());
        mTitleAdapter.notifyDataSetChanged();
        mDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onLogoSelected(LogoBean bean, int position) {
        // The result is delivered only after the image is available locally, either at once from
        // the cache or after the download finishes.
        downloadLogo(bean);
    }

    private void startToEdit(LogoBean logoBean, String picPath) {
        Intent intent = new Intent();
        // The caller receives both the local file path and the original picture URL under these
        // two keys.
        intent.putExtra("logo_local_path", picPath);
        intent.putExtra("network_path", logoBean.getPicture());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void downloadLogo(LogoBean logoBean) {
        String picPath = logoBean.getPicture();

        // A logo without a picture URL is ignored, and the activity stays open.
        if (picPath == null) {
            return;
        }

        // cached locally as a hidden file named after the last URL segment
        mPath = LMApplication.APP_ROOT + "/logo" + File.separator + "." + picPath.substring(picPath.lastIndexOf("/")+1);

        File file = new File(mPath);
        // An existing cached file is reused with no network check or download.
        if (file.exists()) {
            startToEdit(logoBean, mPath);
        } else {
            // The connectivity check runs only when a download is needed.
            boolean isNetOpen = NetworkUtils.isConnected();
            if (!isNetOpen) {
                WidgetUtil.showToast(getString(R.string.network_is_unconnect), this);
                return;
            }
            // Starts the download from a separate thread. Both callbacks post to mHandler, so the
            // toast and finish run on the handler's thread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpRequest.download(picPath, file, new FileDownloadCallback() {
                        @Override
                        public void onDone() {
                            super.onDone();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // This uses the path of the file captured at the time of the
                                    // tap. A later tap on another logo can overwrite mPath while
                                    // this download is still in progress without affecting it.
                                    startToEdit(logoBean, file.getPath());
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            super.onFailure();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    WidgetUtil.showToast(getString(R.string.network_is_unconnect), LMLogoListActivity.this);
                                    // Clears the stored path so a failed download leaves no cache
                                    // path set, while any partial file on disk is left as is.
                                    mPath = null;
                                }
                            });
                        }
                    });
                }
            });
            thread.start();
        }
    }
}
