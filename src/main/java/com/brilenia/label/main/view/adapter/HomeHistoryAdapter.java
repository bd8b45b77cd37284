/*
 * Shows label history rows in a RecyclerView, drawn either from network records (LabelItemBean,
 * with the image loaded by Glide) or from local Templet records (with the thumbnail decoded from a
 * file path). mHistoryType picks the active list. getItemCount, onBindViewHolder and clear all
 * branch on it, so only one list is in use at a time. Edit mode and the select-all flag are shared
 * state applied on every bind. Row clicks and checkbox changes go to the listeners as adapter
 * positions.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.main.bean.LabelItemBean;
import com.lanmelor.templet.core.Templet;

import java.util.List;

public class HomeHistoryAdapter extends RecyclerView.Adapter<HomeHistoryAdapter.HomeHistoryViewHolder> {

    private Context mContext;
    private List<LabelItemBean> mItems;
    private List<Templet> mLocalItems;
    /**
     * Only the value 2 selects the network list; any other value, for example 3 passed to the
     * three-argument constructor, takes the local-list branch in every method.
     */
    private int mHistoryType = 1;//2 网络图片 1本地文件
    private boolean mAllChecked = false;
    private boolean mIsEditing = false;
    private OnItemClickListener onItemClickListener;
    private OnItemCheckedChangeListener onCheckedChangeListener;

    private static final int BTN_PRINT = 0;
    private static final int BTN_SAVE = 1;
    private static final int BTN_NetWork = 2;

    /**
     * Neither list is assigned here and the type stays at the local value.
     */
    public HomeHistoryAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list itself, so clear() later empties that same list object.
     */
    public HomeHistoryAdapter(Context context, List<LabelItemBean> list) {
        mContext = context;
        mItems = list;
        mHistoryType = 2;
    }

    public HomeHistoryAdapter(Context context, List<Templet> list, int type) {
        mContext = context;
        mLocalItems = list;
        mHistoryType = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /**
     * Clears only the list for the current type; the other list keeps its entries.
     */
    public void clear() {
        if (mHistoryType == 2) {
            mItems.clear();
        } else {
            mLocalItems.clear();
        }
        notifyDataSetChanged();
    }

    public void removeLocal(Templet item) {
        mLocalItems.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Switches to local mode and appends to the existing local list, so earlier entries stay and
     * duplicates are not filtered.
     */
    public void addAllLocal(List<Templet> items) {
        mHistoryType = 1;
        mLocalItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Unlike addAllLocal, this replaces the network list reference instead of appending, so
     * earlier network items are dropped.
     */
    public void addAll(List<LabelItemBean> items) {
        mHistoryType = 2;
        mItems = items;
        Log.e("qob", "addAll " + items.size() + " mItes Size " + mItems.size());
        notifyDataSetChanged();
    }

    /**
     * Only read in onBindViewHolder, and only while editing, so it has no visible effect until
     * setEditState(true).
     */
    public void setAllChecked(boolean check) {
        mAllChecked = check;
        notifyDataSetChanged();
    }

    public void setEditState(boolean editing) {
        mIsEditing = editing;
        notifyDataSetChanged();
    }

    @Override
    public HomeHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_history, parent, false);
        HomeHistoryViewHolder holder = new HomeHistoryViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeHistoryViewHolder holder, int position) {
        if (mHistoryType == 2) {
            LabelItemBean itemDate = mItems.get(position);
            RequestOptions options = new RequestOptions();
            // Glide loads asynchronously and sets the image when it arrives, so a recycled row may
            // briefly show its previous picture.
            Glide.with(mContext).load(itemDate.getPicture()).apply(options).into(holder.itemTagIcon);
            holder.itemTagName.setText(itemDate.getLabelName());
            // Width then length, for example 40 and 30 gives "40*30mm".
            holder.itemTagWh.setText("" + itemDate.getLabelWidth() + "*" + itemDate.getLabelLength() + "mm");
            holder.itemTagType.setText(R.string.lm_history_net_label);
        } else {
            Templet itemDate = mLocalItems.get(position);
            holder.itemTagName.setText(itemDate.getLabelName());
            // Local templates use height where network labels use length.
            holder.itemTagWh.setText("" + itemDate.getLabelWidth() + "*" + itemDate.getLabelHeight() + "mm");
            String path = itemDate.getPicPath();
            Log.d("TIM-TEST", "pic path: " + path);
            try {
                // decodeFile returns null for an unreadable or undecodable path rather than
                // throwing, which leaves the icon empty; the catch covers other runtime failures.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                holder.itemTagIcon.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.itemTagType.setText(R.string.lm_history_local_label);
        }

        // Each bind resets the box to mAllChecked, so a box toggled by hand reverts to the
        // select-all state whenever its row is rebound.
        if (mIsEditing) {
            holder.itemCheckBox.setVisibility(View.VISIBLE);
            if (mAllChecked) {
                holder.itemCheckBox.setChecked(true);
            } else {
                holder.itemCheckBox.setChecked(false);
            }
            // The lambda captures the position from this bind and reports it with the new checked
            // state.
            holder.itemCheckBox.setOnCheckedChangeListener((compoundButton, bool) -> {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onItemChecked(position, bool);
                }
            });
        } else {
            holder.itemCheckBox.setVisibility(View.GONE);
        }

        // The listener is looked up at click time, so setting it after binding still works; with
        // no listener the click is ignored.
        holder.itemBgRl.setOnClickListener(view -> {

            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // Must follow the same branch as onBindViewHolder so positions index the list that is
        // bound.
        if (mHistoryType == 2) {
            return mItems.size();
        } else {
            return mLocalItems.size();
        }
    }

    public static interface OnItemCheckedChangeListener {

        void onItemChecked(int position, boolean isChecked);
    }

    public static interface OnItemClickListener {

        void onItemClick(int position);
    }

    public class HomeHistoryViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgRl;
        public TextView itemTagName;
        public ImageView itemTagIcon;
        public TextView itemTagWh;
        public TextView itemTagType;
        public CheckBox itemCheckBox;

        public HomeHistoryViewHolder(View itemView) {
            super(itemView);
            itemBgRl = (RelativeLayout) itemView.findViewById(R.id.rl_item_bg);
            itemTagName = (TextView) itemView.findViewById(R.id.tv_tag_name);
            itemTagWh = (TextView) itemView.findViewById(R.id.tv_tag_wh);
            itemTagType = (TextView) itemView.findViewById(R.id.tv_tag_type);
            itemTagIcon = (ImageView) itemView.findViewById(R.id.iv_tag_icon);
            itemCheckBox = (CheckBox) itemView.findViewById(R.id.cb_history_edit);
        }
    }
}
