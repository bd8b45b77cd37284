/*
 * Shows the service agreement layout and closes when its back row is tapped. initView finds that
 * row and initEvent registers this activity as its click listener, so initEvent must run after
 * initView or mBackLl is still null.
 */
package com.brilenia.label.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;

public class ServiceAgreementActivity extends SuperActivity implements View.OnClickListener{

    private LinearLayout mBackLl;
    private ImageView imageView;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_agreement);
        mBackLl=findViewById(R.id.login_back_ll);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // finish() closes only this activity, so the screen below it in the back stack shows
        // again.
        if (view.getId()==R.id.login_back_ll){
            finish();
        }
    }
}
