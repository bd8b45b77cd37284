/*
 * Searches label templates by name and lists the matches. Tapping the search icon sends the typed
 * text to the server, together with the value from LMApplication.getSystemL(). handleResult
 * replaces mLabels with the returned list and refills the adapter. onItemClick reads from that
 * same list to open the chosen template in LMCategoryDetailActivity. The search field takes focus
 * on resume, and the soft keyboard is hidden on pause.
 */
package com.brilenia.label.main.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.StringUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.TemplateResultBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.HomeHistoryAdapter;
import com.lanmelor.templet.util.TLog;

import java.util.ArrayList;
import java.util.List;

public class LMSearchLabelActivity extends SuperActivity implements View.OnClickListener, HomeHistoryAdapter.OnItemClickListener {

	RecyclerView mTempletRecyclerView;
	private HomeHistoryAdapter mohuAdapter;
	private RelativeLayout mNoDataTipRV;
	private EditText mSearchEt;
	/**
	 * Points at the list from the latest successful search, so a tapped position matches what the
	 * adapter was last filled with.
	 */
	private List<LabelItemBean> mLabels;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.e("qob", "LMSearchLabelActivity onResume");
		mSearchEt.requestFocus();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// hide the input method
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// The keyboard is hidden through the search field's window token, so it does not stay
			// open over the next screen.
			imm.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
		}
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_lm_search_label);
		mNoDataTipRV = findViewById(R.id.rl_home_history_nodata);
		mSearchEt = findViewById(R.id.et_search_input);
		mTempletRecyclerView = findViewById(R.id.cv_templet_list);
		mNoDataTipRV.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {

		//设置列表管理者
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mTempletRecyclerView.setLayoutManager(layoutManager);

		mLabels = new ArrayList<>();
		mohuAdapter = new HomeHistoryAdapter(this, mLabels);

		mTempletRecyclerView.setAdapter(mohuAdapter);

		mohuAdapter.setOnItemClickListener(this);

	}

	@Override
	protected void initEvent() {
		findViewById(R.id.iv_navbar_back).setOnClickListener(this);
		findViewById(R.id.iv_search_icon).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_navbar_back: //返回
				finish();
				break;
			case R.id.iv_search_icon:
				String inputStr = mSearchEt.getText().toString();
				// Blank input is rejected before the progress dialog appears, so no dialog is left
				// open without a request.
				if (inputStr == null || inputStr.length() < 1) {
					Toast.makeText(this, "内容不能为空!", Toast.LENGTH_SHORT).show();
					return;
				}
				showMPdDialog();
				LMHttpHelper.getTemplateWithName(LMApplication.getSystemL(), inputStr).subscribe(labelsBean -> {
					handleResult(labelsBean);
					dismissMPdDialog();
					Log.e("qob", "getTemplate " + labelsBean.getData().getLabels().get(0));
				}, throwable -> {
					// A failed request shows the no-data tip but leaves the earlier results in the
					// list and in mLabels.
					mNoDataTipRV.setVisibility(View.VISIBLE);
					dismissMPdDialog();
				});
				break;
		}

	}

	private void handleResult(TemplateResultBean labelsBean) {
		TLog.e("SuperActivity", "labelsBean = " + labelsBean.getData().getLabels().size());
		// A non-200 response keeps the previous list and leaves the tip as it was.
		if (labelsBean.getCode() != 200) return;
		// The server's list replaces the reference in mLabels, so later taps index into this
		// result.
		mLabels = labelsBean.getData().getLabels();
		mohuAdapter.clear();
		mohuAdapter.addAll(mLabels);
		// A 200 response with a null or empty list shows the no-data tip, and any results hide it.
		if (mLabels == null || mLabels.size() < 1) {
			mNoDataTipRV.setVisibility(View.VISIBLE);
		} else {
			mNoDataTipRV.setVisibility(View.GONE);
		}

	}

	/**
	 * 打开标签编辑详情
	 *
	 * @param position
	 */
	@Override
	public void onItemClick(int position) {
		// Positions past the end of the current results, null entries and templates without a
		// picture are ignored. A missing picture also shows a toast.
		if (position >= mLabels.size()) return;
		LabelItemBean labelItemBean = mLabels.get(position);
		if (labelItemBean == null) return;
		if (StringUtil.isNull(labelItemBean.getPicture())) {
			Toast.makeText(this, "图片资源为空!", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(this, LMCategoryDetailActivity.class);
		intent.putExtra("labelItemBean", labelItemBean);
		startActivity(intent);
	}
}
