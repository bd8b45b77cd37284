/*
 * Shows LMMySettingAdapter's rows and turns a tapped row's position straight into an index into
 * ROW_SCREENS to start that screen. The array must keep the same order and length as the adapter's
 * rows, since a position past its six entries would throw.
 */
package com.brilenia.label.main.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.LMMySettingAdapter;

/**
 * 半寸"我的": the half-inch editor's settings page, the six LMMySettingAdapter rows.
 */
public class LMHalfMyActivity extends SuperActivity implements LMMySettingAdapter.OnItemClickListener {
    /**
     * The screen of each row, in LMMySettingAdapter's order: my device, print density, help center, language,
     * about, settings.
     */
    private static final Class<?>[] ROW_SCREENS = {LMSDKConListActivity.class, PrinterSetActivity.class,
            LMHelpCenterActivity.class, LMLanguageSetActivity.class, AboutActivity.class, LMSettingCenterActivity.class};
    private RecyclerView mSettingRv;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_lm_half_my);
        mSettingRv = findViewById(R.id.rv_half_my_setting);
    }

    @Override
    protected void initData() {
        LMMySettingAdapter adapter = new LMMySettingAdapter(this);
        adapter.setOnItemClickListener(this);
        mSettingRv.setLayoutManager(new LinearLayoutManager(this));
        mSettingRv.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_navbar_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onItemClick(int position) {
        // Position 1, for example, opens PrinterSetActivity.
        startActivity(ROW_SCREENS[position]);
    }
}
