/*
 * Shows a static one-dimensional code help page. initView inflates its layout and looks up the
 * back row and an image view, and initEvent makes a tap on the back row call finish. initEvent
 * dereferences mBackLl, so it relies on initView having run first.
 */
package com.brilenia.label.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.SettingsAdapter;
import com.brilenia.label.main.view.bean.SettingBean;

public class SoftwareOneDimensionalCode extends SuperActivity implements View.OnClickListener, SettingsAdapter.OnItemClickListener {

	private LinearLayout mBackLl;
	private RecyclerView mHelpRv;
	private SettingsAdapter mAdapter;
	private ImageView imageView;


	@Override
	protected void initView() {
		setContentView(R.layout.activity_software_one_dimensional_code);
		mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
		imageView = (ImageView) findViewById(R.id.software_onecode_id);

	}

	@Override
	protected void initData() {

	}

	@Override
	public void onItemClick(SettingBean item, int position) {

	}

	@Override
	protected void initEvent() {
		mBackLl.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Only the back row's id is matched; clicks from any other view fall through the switch
		// with no effect.
		switch (v.getId()) {
			case R.id.login_back_ll:
				finish();
				break;
		}
	}
}
