/*
 * initData adds one tab per cached model and selects the saved index, then loads courses for the
 * selected model. Every tab change and pull-to-refresh calls loadCourses again, which also redraws
 * the nav bar for that model before the request. The adapter starts empty in initView and is
 * refilled from each successful reply.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LMCourseBean;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.LMHelpVideoAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial courses from the server, one tab per printer model (the saved model first shown, as in the nav bar);
 * a course opens its page in LMHtml5Activity.
 */
public class LMHelpCenterActivity extends SuperActivity implements LMHelpVideoAdapter.OnItemClickListener {

    private TabLayout mTabLayout;
    private RefreshLayout mRefreshLayout;
    private LMHelpVideoAdapter mAdapter;
    private List<LMDeviceTypeBean> mDevices;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_help_center);
        mTabLayout = findViewById(R.id.tl_my_help_tab);
        // RefreshLayout is an interface, so the found view is cast to it.
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.rv_result_help);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LMHelpVideoAdapter(this, new ArrayList<>());
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mDevices = CacheDataHelper.getInstance().getMyDevices();
        for (LMDeviceTypeBean device : mDevices) {
            mTabLayout.addTab(mTabLayout.newTab().setText(device.getDeviceSeriesName()));
        }
        // The saved index is used only when it is in range; with 3 tabs, an index of 3 leaves the
        // first tab selected.
        int index = PreferenceUtil.getSaveDeviceIndex();
        if (index < mTabLayout.getTabCount()) {
            mTabLayout.getTabAt(index).select();
        }
        loadCourses();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_navbar_back).setOnClickListener(v -> finish());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadCourses());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadCourses();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** The model of the selected tab; with no models cached yet, the saved one (its placeholder). */
    private LMDeviceTypeBean currentDevice() {
        int position = mTabLayout.getSelectedTabPosition();
        // With no tabs the selected position is -1, so the saved device is used instead of
        // indexing mDevices.
        return position >= 0 && position < mDevices.size() ? mDevices.get(position) : CacheDataHelper.getInstance().getSaveDevice();
    }

    private void loadCourses() {
        LMDeviceTypeBean device = currentDevice();
        ((TextView) findViewById(R.id.tv_nav_dev_type_name)).setText(device.getName());
        ((TextView) findViewById(R.id.tv_nav_dev_name)).setText(device.getDeviceSeriesName());
        Glide.with(this).load(device.getPicturePath()).apply(new RequestOptions()).into((ImageView) findViewById(R.id.iv_nav_devtype_icon));
        // Any reply stops the spinner. Only code 200 replaces the list, so another code keeps the
        // previous courses, and an error marks the refresh as failed.
        LMHttpHelper.getCourse(1, 100, device.getId() + "", LMApplication.getSystemL()).subscribe(result -> {
            mRefreshLayout.finishRefresh(true);
            if (result.getCode() == 200) {
                mAdapter.updateData(result.getData().getCourseResponseList());
            }
        }, throwable -> mRefreshLayout.finishRefresh(false));
    }

    @Override
    public void onItemClick(int position, LMCourseBean itemBean) {
        Intent intent = new Intent(this, LMHtml5Activity.class);
        // The course's video path is opened as a web page.
        intent.putExtra(LMHtml5Activity.PARAM_URL, itemBean.getVideoPath());
        startActivity(intent);
    }
}
