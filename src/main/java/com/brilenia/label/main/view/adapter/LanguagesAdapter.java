/*
 * Shows a language list. Each LanguageBean supplies a string resource for its label and a checked
 * flag that decides whether the row's checkbox is visible. The adapter never changes the flags; a
 * tap only reports the position. For the check mark to move, the caller must change the flags on
 * the beans, which getItem and getData return from the live list, and then notify the adapter so
 * the rows rebind.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.view.bean.LanguageBean;

import java.util.List;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder> {

    private Context mContext;
    private List<LanguageBean> mItems;
    private OnItemClickListener onItemClickListener;

    public LanguagesAdapter(Context context, List<LanguageBean> items) {
        mContext = context;
        mItems = items;
    }

    /**
     * Returns the live bean, so changing its checked flag changes what the next bind shows.
     */
    public LanguageBean getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Returns the adapter's own list object, so changes made through it affect the rows directly.
     */
    public List<LanguageBean> getData() {
        return mItems;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_language, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {

        LanguageBean languageBean = mItems.get(position);

        // getTextResId is passed to setText(int), so it must be a valid string resource id.
        holder.itemTitle.setText(languageBean.getTextResId());
        // GONE rather than INVISIBLE, so unchecked rows also give up the checkbox's space.
        holder.itemCheckBox.setVisibility(languageBean.isChecked() ? View.VISIBLE : View.GONE);

        Log.e("qob", "onBindViewHolder " + languageBean.isChecked() + " position " + position);

        // The captured position is reported only when a listener has been set.
        holder.itemBgRl.setOnClickListener((view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgRl;
        public TextView itemTitle;
        public CheckBox itemCheckBox;

        public LanguageViewHolder(View itemView) {
            super(itemView);

            itemBgRl = (RelativeLayout) itemView.findViewById(R.id.rl_item_lang_bg);
            itemTitle = (TextView) itemView.findViewById(R.id.tv_item_title);
            itemCheckBox = (CheckBox) itemView.findViewById(R.id.language_checked_cb);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
