/*
 * Shows a list of LogoBean items in a RecyclerView. Each row's picture is loaded with Glide, and
 * taps on a row go to a single listener. The list given to the constructor is kept by reference,
 * so getItemCount and onBindViewHolder read its current contents, and the caller must notify the
 * adapter after changing it. The listener field is read when the tap happens, so
 * setOnItemClickListener works whether it is called before or after rows are bound.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.main.bean.LogoBean;

import java.util.List;

public class LMLogoDataAdapter extends RecyclerView.Adapter<LMLogoDataAdapter.LogoDataViewHolder> {

    private Context mContext;
    private List<LogoBean> mLogoItems;
    private OnItemClickListener onItemClickListener;

    public LMLogoDataAdapter(Context context, List<LogoBean> logoItems) {
        mContext = context;
        mLogoItems = logoItems;
    }

    @Override
    public LogoDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_lm_logo, parent, false);
        LogoDataViewHolder holder = new LogoDataViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LogoDataViewHolder holder, int position) {

        // A null entry still counts in getItemCount but is left unbound. A recycled holder then
        // keeps the image and click handler from the row it showed before.
        LogoBean logoBean = mLogoItems.get(position);
        if (logoBean == null) {
            return;
        }

        Glide.with(mContext)
                .load(logoBean.getPicture())
                .apply(new RequestOptions())
                .into(holder.itemIconIv);

        // The lambda captures this bind's bean and position, and a tap reports those values even
        // if the list later shifts without a rebind.
        holder.itemBgLv.setOnClickListener((view) -> {

            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onLogoSelected(logoBean, position);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mLogoItems.size();
    }

    public class LogoDataViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgLv;
        public ImageView itemIconIv;

        public LogoDataViewHolder(View itemView) {
            super(itemView);
            itemBgLv = (RelativeLayout) itemView.findViewById(R.id.rl_item_bg);
            itemIconIv = (ImageView) itemView.findViewById(R.id.iv_item_logo_icon);
        }
    }

    public interface OnItemClickListener {
        void onLogoSelected(LogoBean logoItemData, int position);
    }
}
