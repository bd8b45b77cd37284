package com.brilenia.label.main.view.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.databinding.ActivityLanguageSetBinding;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.LanguagesAdapter;
import com.brilenia.label.main.view.bean.LanguageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言设置: follow the system or one language of CacheDataHelper.getLanguages. The choice is saved in
 * PreferenceUtil and every open screen is recreated, so SuperActivity.attachLanguage applies it.
 */
public class LMLanguageSetActivity extends SuperActivity implements View.OnClickListener,
        LanguagesAdapter.OnItemClickListener {
    /**
     * The saved language of each row (简体中文, 繁體中文, English, 日本語, 한국어): SuperActivity turns 0 into zh-CN and
     * 1 into English; the other values have no resources and fall back to simplified Chinese there.
     */
    private static final int[] LANGUAGES = {0, 2, 1, 3, 4};
    private ActivityLanguageSetBinding binding;
    private LanguagesAdapter mAdapter;

    @Override
    protected void initView() {
        binding = ActivityLanguageSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.tvNavbarTitle.setText(R.string.lm_my_language);
        mAdapter = new LanguagesAdapter(this, CacheDataHelper.getInstance().getLanguages());
        binding.languageDatasRv.setLayoutManager(new LinearLayoutManager(this));
        binding.languageDatasRv.setAdapter(mAdapter);
        showChecked(PreferenceUtil.getLanguage(this));
    }

    @Override
    protected void initEvent() {
        binding.ivNavbarBack.setOnClickListener(this);
        binding.rlLangFollowSystem.setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
            case R.id.rl_lang_follow_system:
                setLanguage(-1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes LANGUAGES, so getLanguages must list its rows in that order, five
        // at most.
        setLanguage(LANGUAGES[position]);
    }

    private void showChecked(int language) {
        // -1 means follow the system; that choice has its own check mark outside the list.
        binding.languageCheckedCb.setVisibility(language == -1 ? View.VISIBLE : View.GONE);
        List<LanguageBean> items = mAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            // With more than five rows, LANGUAGES[i] throws.
            items.get(i).setChecked(LANGUAGES[i] == language);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setLanguage(int language) {
        // Saved before any screen is recreated, so each recreation reads the new value.
        PreferenceUtil.saveLanguage(this, language);
        showChecked(language);
        // A copy, since each recreated screen adds itself to the list again.
        for (Activity activity : new ArrayList<>(CacheDataHelper.getInstance().getActivities())) {
            // Screens already closing are skipped.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.recreate();
            }
        }
    }
}
