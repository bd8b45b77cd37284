/*
 * Static help screen. initView inflates the layout through view binding, initData sets the title,
 * and initEvent registers the back row, whose click finishes the activity.
 */
package com.brilenia.label.main.view.activity;

import android.view.View;

import com.brilenia.label.R;
import com.brilenia.label.databinding.ActivityHardwareBinding;
import com.brilenia.label.main.base.SuperActivity;

/**
 * 硬件帮助: a static help page; the back row is its only control.
 */
public class HardwareActivity extends SuperActivity implements View.OnClickListener {
    private ActivityHardwareBinding binding;

    @Override
    protected void initView() {
        binding = ActivityHardwareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.connectTitleTv.setText(R.string.help_hardware);
    }

    @Override
    protected void initEvent() {
        binding.loginBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back row is registered, so any other id is ignored.
        if (v.getId() == R.id.login_back_ll) {
            finish();
        }
    }
}
