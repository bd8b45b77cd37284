/*
 * Lists connected Bluetooth devices. When the list is empty it shows a single placeholder row
 * saying there is no connected device. Both view types inflate the same layout and use the same
 * title view, so the placeholder is that row with its text replaced and no click handler.
 * updateData and clearData change the list and redraw everything.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.view.bean.BTInfo;

import java.util.List;

public class LMBTConnectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int HOLDER_EMPTY = 0x01;
    private final int HOLDER_LIST = 0x02;

    private List<BTInfo> btInfoList;

    public LMBTConnectAdapter(Context context, List<BTInfo> list) {
        mContext = context;
        btInfoList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void updateData(List<BTInfo> list) {
        btInfoList = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        btInfoList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_bt_connect_item, parent, false);
        // The layout is the same for both types; only the holder class differs, and that decides
        // how it is bound.
        if (viewType == HOLDER_EMPTY) {
            return new EmptyViewHolder(itemView);
        } else {
            return new BTConnectViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder aHolder, int position) {
        // Binding dispatches on the holder class; the placeholder row gets no click listener, so
        // it never calls onItemClick.
        if (aHolder instanceof BTConnectViewHolder) {
            BTConnectViewHolder holder = (BTConnectViewHolder) aHolder;
            BTInfo btInfo = btInfoList.get(position);
            holder.mItemNameTv.setText(btInfo.name);
            holder.mItemBgRL.setOnClickListener(view -> {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(position);
            });
        }
        if (aHolder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) aHolder;
            emptyViewHolder.mItemNameTv.setText(R.string.lm_no_connect_device);
        }
    }


    @Override
    public int getItemCount() {
        // With no devices the count is 1, for the placeholder; with three devices it is 3.
        return btInfoList.size() == 0 ? 1 : btInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The choice depends on the whole list, not the position, so every row has the same type
        // at any moment.
        if (btInfoList.size() == 0) {
            return HOLDER_EMPTY;
        }
        return HOLDER_LIST;
    }

    public static interface OnItemClickListener {

        void onItemClick(int position);
    }

    public class BTConnectViewHolder extends RecyclerView.ViewHolder {
        private TextView mItemNameTv;
        private RelativeLayout mItemBgRL;

        public BTConnectViewHolder(View itemView) {
            super(itemView);
            mItemBgRL = (RelativeLayout) itemView.findViewById(R.id.rl_connect_item);
            mItemNameTv = (TextView) itemView.findViewById(R.id.tv_connected_title);
        }
    }

    /**
     * Uses the same title view ID as the device row, because both come from
     * adapter_bt_connect_item.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        private TextView mItemNameTv;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            mItemNameTv = (TextView) itemView.findViewById(R.id.tv_connected_title);
        }
    }
}
