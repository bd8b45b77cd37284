/*
 * Renders ModuleWithTextBean entries into rows inflated from adapter_my_module, each with an icon
 * resource and a title resource, and forwards taps by position. The bean list is kept by
 * reference, so the caller must notify the adapter after changing it. Both ids go straight to
 * setImageResource and setText(int), so each bean must carry valid resource ids.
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
import com.brilenia.label.main.view.bean.ModuleWithTextBean;

import java.util.List;

public class MyModuleAdapter extends RecyclerView.Adapter<MyModuleAdapter.MyItemViewHolder> {

    private Context mContext;
    private List<ModuleWithTextBean> mItems;
    private OnItemClickListener onItemClickListener;

    public MyModuleAdapter(Context context, List<ModuleWithTextBean> items) {
        mContext = context;
        mItems = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_module, parent, false);
        MyItemViewHolder holder = new MyItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyItemViewHolder holder, int position) {
        ModuleWithTextBean moduleWithTextBean = mItems.get(position);

        // The icon id must name a drawable, or the image load fails for this row.
        holder.itemTypeIv.setImageResource(moduleWithTextBean.getIconResId());
        // setText with an int looks up a string resource; a value that is not one throws
        // Resources.NotFoundException.
        holder.itemNameTv.setText(moduleWithTextBean.getTextResId());

        // Taps before setOnItemClickListener is called are dropped, and the position reported is
        // the one from this bind.
        holder.itemBgLL.setOnClickListener((view) -> {

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class MyItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgLL;
        public ImageView itemTypeIv;
        public TextView itemNameTv;

        public MyItemViewHolder(View itemView) {
            super(itemView);
            // This cast requires rl_my_item_bg in adapter_my_module to be a RelativeLayout, or it
            // throws ClassCastException.
            itemBgLL = (RelativeLayout) itemView.findViewById(R.id.rl_my_item_bg);
            itemTypeIv = (ImageView) itemView.findViewById(R.id.iv_item_icon);
            itemNameTv = (TextView) itemView.findViewById(R.id.tv_item_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
