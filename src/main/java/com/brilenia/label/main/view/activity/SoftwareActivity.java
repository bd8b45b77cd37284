/*
 * Shows software help topics in a three-column grid and opens the screen each topic names.
 * initView finds the back row and the grid, initData fills the grid from the cached software list
 * through SettingsAdapter and registers this activity for item taps, and initEvent wires the back
 * row, so both later steps need initView first.
 */
package com.brilenia.label.main.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.SettingsAdapter;
import com.brilenia.label.main.view.bean.SettingBean;

import java.util.List;

public class SoftwareActivity extends SuperActivity implements View.OnClickListener, SettingsAdapter.OnItemClickListener {
    private RecyclerView mHelpRv;

    private SettingsAdapter mAdapter;
    private LinearLayout mBackLl;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_software);
        mBackLl=findViewById(R.id.login_back_ll);
        mHelpRv = findViewById(R.id.help_center_rv);
    }

    @Override
    protected void initData() {
        // With three columns, seven cached items would fill rows of three, three and one.
        mHelpRv.setLayoutManager(new GridLayoutManager(this, 3));
        List<SettingBean> items = CacheDataHelper.getInstance().getSoftware();

        mAdapter = new SettingsAdapter(this, items, R.layout.adapter_software);

        mAdapter.setOnItemClickListener(this);
        mHelpRv.setAdapter(mAdapter);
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
        try {
            // Any exception from the launch, such as ActivityNotFoundException when nothing
            // handles the intent, is caught and printed so the tap leaves this screen open.
            startActivity(bean.getIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
