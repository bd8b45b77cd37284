/*
 * Lists Bluetooth devices by name. Each row click reports the row's position. updateData replaces
 * the whole list and clearData empties it in place; both redraw every row.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.view.bean.BTInfo;

import java.util.List;

public class LMBTAdapter extends RecyclerView.Adapter<LMBTAdapter.BTViewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private String mBTCurAddr = "";

    private List<BTInfo> btInfoList;

    public LMBTAdapter(Context context, List<BTInfo> list) {
        mContext = context;
        btInfoList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Only stores the address; nothing here redraws rows.
     */
    public void setBtCurrentAddress(String address){
        mBTCurAddr = address;
    }

    /**
     * Replaces the list reference, so clearData afterwards empties this new list, not the one
     * given to the constructor.
     */
    public void updateData(List<BTInfo> list) {
        btInfoList = list;
        notifyDataSetChanged();
    }

    /**
     * Clears the list object in place, which is the same object the caller passed in.
     */
    public void clearData() {
        btInfoList.clear();
        notifyDataSetChanged();
    }

    @Override
    public BTViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_bt_listitem, parent, false);
        BTViewHolder holder = new BTViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(BTViewHolder holder, int position) {
        BTInfo btInfo =btInfoList.get(position);
        holder.nameTv.setText(btInfo.name);
        // The listener is resolved at click time, so one set after binding still receives clicks.
        holder.itemBgRL.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            Log.e("qob","holder.itemBgLL.setOnClickListener "+position);
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return btInfoList.size();
    }

    public static interface OnItemClickListener {

        void onItemClick(int position);
    }

    public class BTViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView macTv;
        TextView stateTv;

        RelativeLayout itemBgRL;

        /**
         * Only the row container and the name view are looked up from adapter_bt_listitem.
         */
        public BTViewHolder(View itemView) {
            super(itemView);
            itemBgRL = (RelativeLayout) itemView.findViewById(R.id.rl_scan_item);
            nameTv = (TextView) itemView.findViewById(R.id.tv_item_scan_title);
        }
    }
}
