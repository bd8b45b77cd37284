/*
 * Shows a list of CategoryLogoItemBean entries as text rows in a RecyclerView, restyling each row
 * by the bean's selected flag on every bind. Row clicks are passed, with the bean and its bound
 * position, to a listener set through setOnItemClickListener; until one is set, clicks do nothing.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.bean.CategoryLogoItemBean;

import java.util.List;

public class SecondaryTitleAdapter extends RecyclerView.Adapter<SecondaryTitleAdapter.SecondaryTitleViewHolder>{

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind or item count.
     */
    private List<CategoryLogoItemBean> mItems;

    public SecondaryTitleAdapter(Context mContext, List<CategoryLogoItemBean> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    @NonNull
    @Override
    public SecondaryTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_secondary_title, parent, false);
        return new SecondaryTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SecondaryTitleViewHolder holder, int position) {
        final CategoryLogoItemBean bean = mItems.get(position);
        // Selection is re-read on every bind, so after flipping isSelected on a bean the caller
        // must notify the adapter for the row to restyle; a recycled row never keeps an old style
        // because both branches set the background and the text color.
        holder.itemBgLL.setBackgroundResource(bean.isSelected() ? R.color.lm_f5f5f5 : R.color.white);
        holder.itemNameTv.setTextColor(bean.isSelected() ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.common_font_color_gray));
        holder.itemNameTv.setText(bean.getName());
        // The lambda keeps the position given at this bind, and that is the position the listener
        // receives.
        holder.itemBgLL.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onTitleItemClick(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class SecondaryTitleViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout itemBgLL;
        public TextView itemNameTv;
        public SecondaryTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBgLL = (LinearLayout) itemView.findViewById(R.id.setting_parent_ll);
            itemNameTv = (TextView) itemView.findViewById(R.id.adapter_name_tv);
        }
    }

    public interface OnItemClickListener{
        void onTitleItemClick(CategoryLogoItemBean categoryLogoItemBean, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
