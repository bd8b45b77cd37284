/*
 * Shows photo paths in a SuperAdapter list. An entry that StringUtil.isNull flags is drawn as the
 * add-image placeholder instead of a picture. Every row except the first also shows a remove icon.
 * Taps on the row and taps on that icon go to two separate listener methods, each with the row's
 * layout position.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.StringUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PhotoAdapter extends SuperAdapter<String> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PhotoAdapter(Context context, List<String> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String path) {
        ImageView itemIv = (ImageView) holder.findViewById(R.id.adapter_photo_iv);

        // The Object casts let both branches share one Glide load call, which takes either a
        // resource id or a path string.
        Glide.with(mContext).load(
                StringUtil.isNull(path) ? (Object) R.mipmap.lm_feedback_image_add
                        : (Object) path)
                .into(itemIv);

        // Position 0 never shows the remove icon, whatever its path is; every other position
        // always does.
        holder.setVisibility(R.id.adapter_remove_iv, layoutPosition == 0 ? View.GONE : View.VISIBLE);

        holder.setOnClickListener(R.id.module_parent, (view) -> {

            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onItemClick(layoutPosition);
        });

        // Reports the same layout position as a row tap, but to onItemDelete instead of
        // onItemClick.
        holder.setOnClickListener(R.id.adapter_remove_iv, (view) -> {

            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onItemDelete(layoutPosition);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemDelete(int position);
    }
}
