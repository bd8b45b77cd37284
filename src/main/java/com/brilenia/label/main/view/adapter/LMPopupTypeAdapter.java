/*
 * Lists device types in a popup. Each row shows the series name as its title, the type name as its
 * subtitle, and a picture that Glide loads from the bean's picture path. The constructor takes an
 * untyped List and stores it as List<LMDeviceTypeBean>, so every element must be an
 * LMDeviceTypeBean, or binding fails with ClassCastException at the get. A tap reports only the
 * row position, and the caller looks up the bean in the same list object this adapter reads.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.main.bean.LMDeviceTypeBean;

import java.util.List;

public class LMPopupTypeAdapter extends RecyclerView.Adapter<LMPopupTypeAdapter.LMPopupTypeViewHolder> {

    private Context mContext;
    private List<LMDeviceTypeBean> mDeviceTypeBeans;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is stored as given, so later edits by the caller appear after the adapter is
     * notified.
     */
    public LMPopupTypeAdapter(Context context, List devices) {
        mContext = context;
        mDeviceTypeBeans = devices;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public LMPopupTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popup_devtype, parent, false);
        LMPopupTypeViewHolder holder = new LMPopupTypeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LMPopupTypeViewHolder holder, int position) {

        // A null element here throws NullPointerException on the following setText.
        LMDeviceTypeBean deviceTypeBean = mDeviceTypeBeans.get(position);

        holder.itemTitleTv.setText(deviceTypeBean.getDeviceSeriesName());
        holder.itemSubTitleTv.setText(deviceTypeBean.getName());

        Glide.with(mContext)
                .load(deviceTypeBean.getPicturePath())
                .apply(new RequestOptions())
                .into(holder.itemTypeIv);

        // The tap reports the position captured at this bind and is dropped while no listener is
        // set.
        holder.itemBgRl.setOnClickListener(view -> {

            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mDeviceTypeBeans.size();
    }

    public class LMPopupTypeViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgRl;
        public ImageView itemTypeIv;
        public TextView itemTitleTv;
        public TextView itemSubTitleTv;

        public LMPopupTypeViewHolder(View itemView) {
            super(itemView);

            itemBgRl = (RelativeLayout) itemView.findViewById(R.id.rl_item_bg);
            itemTypeIv = (ImageView) itemView.findViewById(R.id.iv_item_icon);
            itemTitleTv = (TextView) itemView.findViewById(R.id.tv_item_title);
            itemSubTitleTv = (TextView) itemView.findViewById(R.id.tv_item_subtitle);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(final int position);
    }
}
