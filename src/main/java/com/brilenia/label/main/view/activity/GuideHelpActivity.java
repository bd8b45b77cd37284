/*
 * Static help screen. initView inflates the layout through view binding and sets it as content,
 * initData only sets the title, and initEvent wires the back row to finish().
 */
package com.brilenia.label.main.view.activity;

import android.view.View;

import com.brilenia.label.R;
import com.brilenia.label.databinding.ActivityGuideHelpBinding;
import com.brilenia.label.main.base.SuperActivity;

/**
 * 新手指引: a help page showing the guide picture; the back row is its only control.
 */
public class GuideHelpActivity extends SuperActivity implements View.OnClickListener {
    private ActivityGuideHelpBinding binding;

    @Override
    protected void initView() {
        // binding is assigned here and dereferenced in initData and initEvent, so initView must
        // run before them.
        binding = ActivityGuideHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.connectTitleTv.setText(R.string.help_guide);
    }

    @Override
    protected void initEvent() {
        binding.loginBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_back_ll) {
            finish();
        }
    }
}
