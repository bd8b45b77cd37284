/*
 * Shows a static help screen with an image and a back row that finishes the activity; initView
 * inflates and finds the views, initEvent wires only the back row, and initData does nothing.
 */
package com.brilenia.label.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;

public class QuestionActivity extends SuperActivity implements View.OnClickListener{
	
	private LinearLayout mBackLl;
	private ImageView mQuestionIv;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_questions);

		mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
		mQuestionIv = (ImageView) findViewById(R.id.question_iv);
	}

	@Override
	protected void initEvent() {
		mBackLl.setOnClickListener(this);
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
	protected void initData() {
	}
}
