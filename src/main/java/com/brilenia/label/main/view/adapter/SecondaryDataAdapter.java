/*
 * Lists CategoryItemBean entries by name in rows inflated from adapter_secondary_data, and reports
 * each tap with both the bean and its position. The list is kept by reference, so the caller must
 * notify the adapter after changing it. The listener is read when the tap happens, so a listener
 * attached after binding still receives taps on rows already shown.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.bean.CategoryItemBean;

import java.util.List;

public class SecondaryDataAdapter extends RecyclerView.Adapter<SecondaryDataAdapter.SecondaryDataViewHolder> {

    private Context mContext;
    private List<CategoryItemBean> mItems;
    private OnItemClickListener onItemClickListener;

    public SecondaryDataAdapter(Context context, List<CategoryItemBean> items) {
        mContext = context;
        mItems = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SecondaryDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_secondary_data, parent, false);
        SecondaryDataViewHolder holder = new SecondaryDataViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SecondaryDataViewHolder holder, int position) {

        // A null element here throws NullPointerException at getName.
        CategoryItemBean labelItemBean = mItems.get(position);

        holder.itemNameTv.setText(labelItemBean.getName());

        // The bean captured at this bind goes to the listener, so the caller gets the object
        // directly instead of looking it up by a position that may have shifted.
        holder.itemBgLL.setOnClickListener((view) -> {

            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onItemClick(labelItemBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class SecondaryDataViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemBgLL;
        public ImageView itemIconIv;
        public TextView itemNameTv;

        public SecondaryDataViewHolder(View itemView) {
            super(itemView);
            // The casts must match the view types in adapter_secondary_data; module_parent has to
            // be a LinearLayout.
            itemBgLL = (LinearLayout) itemView.findViewById(R.id.module_parent);
            itemIconIv = (ImageView) itemView.findViewById(R.id.adapter_icon_iv);
            itemNameTv = (TextView) itemView.findViewById(R.id.adapter_name_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryItemBean itemData, int position);
    }
}
