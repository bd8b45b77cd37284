/*
 * Shows LabelItemBean entries in a RecyclerView, each row an image loaded by Glide from the bean's
 * picture value plus the label name. The list is shared with the caller and can be emptied or
 * extended through clear and addAll; neither call notifies the adapter, so the caller follows them
 * with a notify call for the RecyclerView to redraw. Row clicks go to an optional listener.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.main.bean.LabelItemBean;

import java.util.List;

public class ThirdDataAdapter extends RecyclerView.Adapter<ThirdDataAdapter.ThirdDataViewHolder>{

    private Context mContext;
    private List<LabelItemBean> mItems;

    public ThirdDataAdapter(Context mContext, List<LabelItemBean> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    @NonNull
    @Override
    public ThirdDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_third_data, parent, false);
        return new ThirdDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThirdDataViewHolder holder, int position) {
        final LabelItemBean bean = mItems.get(position);

        // Glide loads asynchronously into the ImageView, and when the same view is reused for
        // another row the new request replaces the earlier one on that target.
        Glide.with(mContext).load(bean.getPicture()).apply(
                new RequestOptions()).into(holder.itemIconIv);

        holder.itemNameTv.setText(bean.getLabelName());
        // Passes the bean and the position of this bind; a click while no listener is set is
        // ignored.
        holder.itemBgLL.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Empties the same list object the constructor received, so the caller's list is emptied too.
     */
    public void clear(){
        mItems.clear();
    }

    public void addAll(List<LabelItemBean> items){
        mItems.addAll(items);
    }

    public class ThirdDataViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout itemBgLL;
        public ImageView itemIconIv;
        public TextView itemNameTv;
        public ThirdDataViewHolder(View itemView) {
            super(itemView);
            itemBgLL = (LinearLayout) itemView.findViewById(R.id.module_parent);
            itemIconIv = (ImageView) itemView.findViewById(R.id.adapter_icon_iv);
            itemNameTv = (TextView) itemView.findViewById(R.id.adapter_name_tv);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(LabelItemBean labelItemBean, int layoutPosition);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
