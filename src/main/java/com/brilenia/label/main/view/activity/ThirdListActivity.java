/*
 * Shows a two-column grid of labels that it fetches from the server, either by category id or by
 * label name. initView reads the extras, closes the activity when neither way of querying is
 * possible, and sets the title. initData builds the adapter and starts the request, and
 * handleResult switches between the grid and an empty-state view. Tapping a label that has a
 * picture opens LMCategoryDetailActivity with that label.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.http.HttpHelper;
import com.brilenia.label.common.utils.StringUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.LabelsBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.ThirdDataAdapter;
import com.lanmelor.templet.util.TLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级目录List
 */
public class ThirdListActivity extends SuperActivity implements View.OnClickListener, ThirdDataAdapter.OnItemClickListener {
    private LinearLayout mBackLl;
    private TextView mTitleTv;
    private int mCategoryId;
    private String mCategoryName;

    private RecyclerView mThirdRV;
    private ThirdDataAdapter mDataAdapter;

    private List<LabelItemBean> mLabels;
    //标签名称
    private String mLabelName;
    private LinearLayout noData;

    @Override
    protected void initView() {
        // A missing category id reads as -1, which the code below treats as absent.
        mCategoryId = getIntent().getIntExtra("category_id", -1);
        mCategoryName = getIntent().getStringExtra("category_name");
        mLabelName = getIntent().getStringExtra("label_name");
        // The activity stays open when it has a label name, or a category id together with a
        // category name. For example, id 12 with a null name and no label name closes it.
        if ((mCategoryName == null || mCategoryId == -1) && mLabelName == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_third_list);
        mTitleTv = (TextView) findViewById(R.id.activity_title);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mThirdRV = (RecyclerView) findViewById(R.id.third_content_rv);
        noData = (LinearLayout) findViewById(R.id.no_data_option);
        // When both are present, the label name wins over the category name for the title.
        if (mLabelName != null) {
            mTitleTv.setText(mLabelName);
        } else {
            mTitleTv.setText(mCategoryName);
        }
    }

    @Override
    protected void initData() {
        mLabels = new ArrayList<>();
        GridLayoutManager mLayoutManager = new GridLayoutManager(getSelf(), 2);
        mThirdRV.setLayoutManager(mLayoutManager);
        mDataAdapter = new ThirdDataAdapter(getSelf(), mLabels);
        mThirdRV.setAdapter(mDataAdapter);
        // The progress dialog is dismissed by the error or the completion callback of whichever
        // request runs.
        showMPdDialog();
        // A valid category id takes precedence over the label name when both are given.
        if (mCategoryId != -1) {
            HttpHelper.getLabels("0", "100", mCategoryId + "", null, LMApplication.getSystemL()).subscribe(labelsBean -> {
                handleResult(labelsBean);
            }, throwable -> {
                dismissMPdDialog();
                WidgetUtil.showToast(R.string.get_data_error, this);
            }, () -> {
                dismissMPdDialog();
            });
        } else if (mLabelName != null) {
            HttpHelper.getLabels(mLabelName, LMApplication.getSystemL()).subscribe(labelsBean -> {
                handleResult(labelsBean);
            }, throwable -> {
                dismissMPdDialog();
                WidgetUtil.showToast(R.string.get_data_error, this);
            }, () -> {
                dismissMPdDialog();
            });
        }
    }

    /**
     * A configuration change rebuilds the list and the adapter and sends the request again. The
     * new adapter has no click listener until it is set again here, because initEvent only set one
     * on the old adapter.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initData();
        mDataAdapter.setOnItemClickListener(this);
    }

    private void handleResult(LabelsBean labelsBean) {
        TLog.e("SuperActivity", "labelsBean = " + labelsBean);
        // A code other than 200 shows the empty-state view; the visibility check swaps the views
        // only when that view is currently hidden.
        if (labelsBean.getCode() != 200) {
            if (noData.getVisibility() == View.GONE) {
                mThirdRV.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // With code 200, getData() and getLabels() are dereferenced without null checks.
        if (labelsBean.getData().getLabels().size() <= 0) {
            if (noData.getVisibility() == View.GONE) {
                mThirdRV.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
            return;
        }
        mThirdRV.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        // The adapter is cleared before the new list is added, so labels from a previous request
        // do not pile up.
        mLabels = labelsBean.getData().getLabels();

        mDataAdapter.clear();
        mDataAdapter.addAll(mLabels);
        mDataAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mDataAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(LabelItemBean bean, int position) {
        if (bean == null) {
            return;
        }
        // Labels without a picture ignore the tap.
        if (StringUtil.isNull(bean.getPicture())) {
            return;
        }
        Intent intent = new Intent(this, LMCategoryDetailActivity.class);
        // putExtra accepts the bean only because LabelItemBean is Serializable or Parcelable; the
        // detail activity reads it back under the key "labelItemBean".
        intent.putExtra("labelItemBean", bean);
        startActivity(intent);
    }
}
