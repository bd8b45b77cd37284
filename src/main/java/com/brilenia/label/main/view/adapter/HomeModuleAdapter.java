/*
 * Draws a fixed grid of home-screen module tiles. The titles come from a list of string resource
 * IDs, and each tile's background is chosen by its position. Tapping a tile reports its position
 * to the listener.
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

import java.util.List;

public class HomeModuleAdapter extends RecyclerView.Adapter<HomeModuleAdapter.HomeModuleViewHolder> {

    private Context mContext;
    /**
     * String resource IDs, not text; each one goes to TextView.setText(int).
     */
    private List<Integer> mTexts;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public HomeModuleAdapter(Context context, List<Integer> pics, List<Integer> list) {
        mTexts = list;
        mContext = context;
    }

    @Override
    public HomeModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_module, parent, false);
        HomeModuleViewHolder holder = new HomeModuleViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeModuleViewHolder holder, int position) {
        Integer text = mTexts.get(position);
        // The Integer is unboxed to the resource-ID overload, so a null entry would throw.
        holder.itemTitleTv.setText(text);
        // Positions 0, 1 and 2 each get their own background, and every later position shares the
        // last drawable. With five titles, positions 3 and 4 look alike.
        if (position == 0) {
            holder.itemBgRl.setBackground( mContext.getResources().getDrawable(R.mipmap.lm_home_template));
        }else if(position == 1){
            holder.itemBgRl.setBackground(mContext.getResources().getDrawable(R.mipmap.lm_home_scan_get));
        }else if(position == 2){
            holder.itemBgRl.setBackground(mContext.getResources().getDrawable(R.mipmap.lm_home_new_tag));
        }else{
            holder.itemBgRl.setBackground(mContext.getResources().getDrawable(R.mipmap.lm_home_scan_print));
        }

        // The position is captured at bind time, and the listener is read when the click happens.
        holder.itemBgRl.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The tile count comes only from the titles list.
        return mTexts.size();
    }

    public static interface OnItemClickListener {

        void onItemClick(int position);
    }

    public class HomeModuleViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgRl;
        public TextView itemTitleTv;

        public HomeModuleViewHolder(View itemView) {
            super(itemView);
            itemBgRl = (RelativeLayout) itemView.findViewById(R.id.rl_module_parent);
            itemTitleTv = (TextView) itemView.findViewById(R.id.tv_module_text);
        }
    }
}
