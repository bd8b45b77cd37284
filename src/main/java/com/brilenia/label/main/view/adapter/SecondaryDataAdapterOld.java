/*
 * Shows LabelItemBean entries through SuperAdapter, each row with a Glide-loaded picture and the
 * label name, and forwards taps with the bean and its layout position. getListener builds a
 * separate click handler for each bind, so every handler keeps its own bean and position.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.main.bean.LabelItemBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SecondaryDataAdapterOld extends SuperAdapter<LabelItemBean> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SecondaryDataAdapterOld(Context context, List<LabelItemBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, LabelItemBean labelItemBean) {

        // A null bean leaves the row's views and click handler as the recycled holder last had
        // them.
        if (labelItemBean == null) {
            return;
        }

        ImageView itemIv = (ImageView) holder.findViewById(R.id.adapter_icon_iv);

        Glide.with(mContext)
                .load(labelItemBean.getPicture())
                .apply(new RequestOptions())
                .into(itemIv);

        holder.setText(R.id.adapter_name_tv, labelItemBean.getLabelName());

        // The handler is replaced on every bind, so a recycled row reports its current bean rather
        // than an earlier one.
        holder.setOnClickListener(R.id.module_parent, getListener(layoutPosition, labelItemBean));
    }

    /**
     * The bean and position are fixed for each handler. The listener field is read at tap time, so
     * a listener set after binding still receives taps.
     */
    private View.OnClickListener getListener(final int position, final LabelItemBean labelItemBean) {
        return (view) -> {
            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onItemClick(labelItemBean, position);
        };
    }

    public interface OnItemClickListener {
        void onItemClick(LabelItemBean itemData, int position);
    }
}
