/*
 * Loads every LmHalfEditBean from DBHelper into mLabels, sorts them by id from largest to smallest
 * and shows each in the platform's two-line row. refreshData is the only place the list changes;
 * it runs once after the adapter is set and again on every pull-to-refresh. The adapter must be
 * set before the first refreshData, which notifies it through getAdapter.
 */
package com.brilenia.label.main.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.databinding.ActivityLmHalfHistoryBinding;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LmHalfEditBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 半寸历史: the half-inch labels saved by LMHalfEditMainActivity (DBHelper), newest first, each with its save time
 * (the id is the save time in seconds) and text style. A record keeps no label, so a row reopens nothing.
 */
public class LMHalfHistoryActivity extends SuperActivity implements View.OnClickListener {
    private ActivityLmHalfHistoryBinding binding;
    private final List<LmHalfEditBean> mLabels = new ArrayList<>();

    @Override
    protected void initView() {
        binding = ActivityLmHalfHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvNavbarTitle.setText(R.string.lm_half_history_title);
        binding.tlMyHistoryTab.setVisibility(View.GONE);
        binding.tvNavbarEdit.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        binding.rvResultTag.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResultTag.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty subclass. It keeps no view fields, so
                // both text views are looked up on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Ids are seconds and are multiplied by a long 1000L to get milliseconds:
                // 3,000,000 seconds becomes 3,000,000,000 ms, which is past int's maximum of
                // 2,147,483,647. The second line joins the size and the set styles, so size 12
                // with bold and underline reads "12sp B U".
                LmHalfEditBean bean = mLabels.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(bean.getId() * 1000L));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(bean.getTextSize() + "sp"
                        + (bean.isB() ? " B" : "") + (bean.isI() ? " I" : "") + (bean.isU() ? " U" : ""));
            }

            @Override
            public int getItemCount() {
                return mLabels.size();
            }
        });
        refreshData();
    }

    @Override
    protected void initEvent() {
        binding.ivNavbarBack.setOnClickListener(this);
        // The query is synchronous, so the spinner can be stopped right after it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_navbar_back) {
            finish();
        }
    }

    private void refreshData() {
        mLabels.clear();
        mLabels.addAll(DBHelper.getInstance().queryAll(LmHalfEditBean.class));
        // Reversed compare puts larger ids first, so ids 5 and 9 show 9 then 5; Integer.compare
        // also avoids the overflow that subtracting ids could cause.
        Collections.sort(mLabels, (a, b) -> Integer.compare(b.getId(), a.getId()));
        binding.rvResultTag.getAdapter().notifyDataSetChanged();
        // The empty-state view appears only when the database returned no records.
        binding.llNoDataOption.setVisibility(mLabels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
