/*
 * Install guide with two tabs. selectTab(boolean) chooses which of two underline views is visible.
 * initData gives consumablesIv a vertical LinearLayoutManager, checks the E tab and shows its
 * underline, and clicks on the two tab texts then call selectTab.
 */
package com.brilenia.label.main.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilenia.label.R;
import com.brilenia.label.databinding.ActivityInstallguideBinding;
import com.brilenia.label.main.base.SuperActivity;

/**
 * 安装指引 with two tabs, E and YP, like ConsumablesActivity: a visible underline marks the selected tab.
 */
public class InstallGuideActivity extends SuperActivity implements View.OnClickListener {
    private ActivityInstallguideBinding binding;

    @Override
    protected void initView() {
        binding = ActivityInstallguideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.connectTitleTv.setText(R.string.setting_install);
        binding.consumablesIv.setLayoutManager(new LinearLayoutManager(this));
        // Only the E tab's checked state is set here; selectTab changes the underlines, not the
        // checked states.
        binding.consumablesETv.setChecked(true);
        selectTab(true);
    }

    @Override
    protected void initEvent() {
        binding.loginBackLl.setOnClickListener(this);
        binding.consumablesETv.setOnClickListener(this);
        binding.consumablesYpTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.consumables_e_tv:
                selectTab(true);
                break;
            case R.id.consumables_yp_tv:
                selectTab(false);
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden underline's space, so switching tabs does not
     * change the layout.
     */
    private void selectTab(boolean e) {
        binding.underlineE.setVisibility(e ? View.VISIBLE : View.INVISIBLE);
        binding.underlineYp.setVisibility(e ? View.INVISIBLE : View.VISIBLE);
    }
}
