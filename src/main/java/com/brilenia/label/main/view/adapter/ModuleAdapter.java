/*
 * Shows one row for each drawable resource id in the list, using the id as the background of the
 * row's container, and forwards taps by position. The items are the resource ids themselves, so
 * list order is display order.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.brilenia.label.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ModuleAdapter extends SuperAdapter<Integer> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ModuleAdapter(Context context, List<Integer> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Integer resId) {
        // resId must be a drawable resource id. It is applied to rl_module_parent, while taps are
        // taken on module_parent.
        holder.setBackgroundResource(R.id.rl_module_parent, resId);
        // The handler reports the layout position captured when this row was bound.
        holder.setOnClickListener(R.id.module_parent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(layoutPosition);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
