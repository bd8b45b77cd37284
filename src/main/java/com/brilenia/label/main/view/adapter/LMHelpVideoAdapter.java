/*
 * Lists course entries, each with a thumbnail loaded by Glide from its picture path and a title.
 * Tapping a row passes both its position and its bean to the listener. updateData replaces the
 * list and redraws every row.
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
import com.brilenia.label.main.bean.LMCourseBean;

import java.util.List;

public class LMHelpVideoAdapter extends RecyclerView.Adapter<LMHelpVideoAdapter.HelpVideoViewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private List<LMCourseBean> mCourseList;

    public LMHelpVideoAdapter(Context context, List<LMCourseBean> courseList) {
        mContext = context;
        mCourseList = courseList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Replaces the reference rather than copying, so later changes the caller makes to that list
     * show up after the next redraw.
     */
    public void updateData(List<LMCourseBean> list) {
        mCourseList = list;
        notifyDataSetChanged();
    }

    @Override
    public HelpVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_help_video, parent, false);
        HelpVideoViewHolder holder = new HelpVideoViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(HelpVideoViewHolder holder, int position) {
        LMCourseBean itemBean = mCourseList.get(position);
        RequestOptions options = new RequestOptions();
        // The RequestOptions are defaults; Glide loads asynchronously into the icon view.
        Glide.with(mContext).load(itemBean.getPicturePath()).apply(options).into(holder.itemIconIv);
        holder.itemNameTv.setText(itemBean.getTitle());

        // The bean captured at bind time is passed along, so the listener does not need to look it
        // up by position.
        holder.itemBgLv.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, itemBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list; a list replaced without updateData will not be
        // redrawn.
        return mCourseList.size();
    }

    public static interface OnItemClickListener {

        void onItemClick(int position, LMCourseBean itemBean);
    }

    /**
     * Caches the container, icon and title views from adapter_help_video.
     */
    public class HelpVideoViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgLv;
        public TextView itemNameTv;
        public ImageView itemIconIv;

        public HelpVideoViewHolder(View itemView) {
            super(itemView);
            itemBgLv = (RelativeLayout) itemView.findViewById(R.id.rl_module_parent);
            itemIconIv = (ImageView) itemView.findViewById(R.id.iv_item_icon);
            itemNameTv = (TextView) itemView.findViewById(R.id.tv_module_text);
        }
    }
}
