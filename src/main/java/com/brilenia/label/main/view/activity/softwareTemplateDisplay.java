/*
 * A screen that inflates a layout with an image view and a back row; tapping the back row closes
 * it. initView looks up the two views, and initEvent attaches this activity as the back row's
 * click listener. No image is set in code, so the image view shows whatever the layout defines.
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

public class softwareTemplateDisplay extends SuperActivity implements View.OnClickListener, SettingsAdapter.OnItemClickListener {

    private LinearLayout mBackLl;
    private RecyclerView mHelpRv;
    private SettingsAdapter mAdapter;

    private ImageView imageView;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_software_template_display);
        mBackLl=(LinearLayout) findViewById(R.id.login_back_ll);
        imageView=(ImageView) findViewById(R.id.software_display_id);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);

    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        // Only the back row's id is handled; clicks from any other view fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(SettingBean bean, int position) {
    }
}
