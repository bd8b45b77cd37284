/*
 * Builds a fixed settings menu from two parallel resource arrays, one of icons and one of title
 * strings, with no outside data. The row position indexes both arrays, so entry n of mItemIcons
 * must belong with entry n of mItemTitles; reordering one without the other pairs the wrong icon
 * and title. A tap is forwarded as a bare position, so the caller must map it back in the same
 * order, where position 0 is the lm_my_device row and position 5 is lm_my_setting.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;

public class LMMySettingAdapter extends RecyclerView.Adapter<LMMySettingAdapter.MySettingViewHolder> {

    private Context mContext;
    /**
     * Icons for each row, kept in the same order as mItemTitles.
     */
    private int[] mItemIcons = {
            R.mipmap.lm_half_mydevice,
            R.mipmap.lm_half_my_density,
            R.mipmap.lm_half_my_help,
            R.mipmap.lm_half_my_lang,
            R.mipmap.lm_half_my_system,
            R.mipmap.lm_half_my_setting,
    };

    /**
     * These titles set the row count through getItemCount. mItemIcons needs at least as many
     * entries, or binding throws ArrayIndexOutOfBoundsException.
     */
    private int[] mItemTitles = {
            R.string.lm_my_device,
            R.string.lm_my_print_density,
            R.string.lm_my_helpcenter,
            R.string.lm_my_language,
            R.string.lm_my_aboutsystem,
            R.string.lm_my_setting,
    };

    private OnItemClickListener onItemClickListener;
    public LMMySettingAdapter(Context context){
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MySettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lm_half_mysetting, parent, false);
        MySettingViewHolder holder = new MySettingViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MySettingViewHolder holder, int position) {

        // Example: position 2 shows lm_half_my_help with the lm_my_helpcenter title.
        holder.itemIconIv.setImageResource(mItemIcons[position]);
        holder.itemNameTv.setText(mItemTitles[position]);

        // The null check lets the menu render before a listener is attached; until then, taps do
        // nothing.
        holder.itemBgLv.setOnClickListener((view) -> {

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the title array, which has six entries.
        return mItemTitles.length;
    }

    public class MySettingViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgLv;
        public ImageView itemIconIv;
        public TextView itemNameTv;

        public MySettingViewHolder(View itemView) {
            super(itemView);

            itemBgLv = (RelativeLayout) itemView.findViewById(R.id.rl_module_parent);
            itemIconIv = (ImageView) itemView.findViewById(R.id.iv_item_icon);
            itemNameTv = (TextView) itemView.findViewById(R.id.tv_module_text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
