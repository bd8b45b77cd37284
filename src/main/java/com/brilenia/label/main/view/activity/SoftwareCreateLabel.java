/*
 * Displays the help page in activity_software_create_label and closes when the back row is tapped.
 * initView inflates the layout, then finds the back row and the image view with id
 * software_create_label_id. initEvent registers this activity as the back row's click listener, so
 * it must follow initView. onClick finishes only for the back row's id.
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

public class SoftwareCreateLabel extends SuperActivity implements View.OnClickListener, SettingsAdapter.OnItemClickListener {
    private RecyclerView mHelpRv;

    private SettingsAdapter mAdapter;
    private LinearLayout mBackLl;
    private ImageView imageView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_software_create_label);
        mBackLl=findViewById(R.id.login_back_ll);
        imageView=findViewById(R.id.software_create_label_id);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.login_back_ll){
            finish();
        }
    }

    @Override
    public void onItemClick(SettingBean bean, int position) {

    }
}
