/*
 * Binds file entries (name, size, time) through SuperAdapter, which supplies the list and the row
 * layout. Edit mode swaps each row's arrow for a selection icon. The selected flag is stored on
 * each LmShowFileBean, so it survives rebinding. A row tap toggles selection in edit mode and
 * opens the file otherwise. The delete and preview controls report straight to the listener.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import com.brilenia.label.R;
import com.brilenia.label.main.view.activity.newedit.LmShowFileBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LMFilesAdapter extends SuperAdapter<LmShowFileBean> {

    private boolean isEdit;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    /**
     * Rebinding all rows is what swaps the arrow and selection icons on screen.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * layoutResId is passed to SuperAdapter, which inflates it for every row; the view IDs used in
     * onBind must exist in that layout.
     */
    public LMFilesAdapter(Context context, List<LmShowFileBean> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, LmShowFileBean item) {
        holder.setText(R.id.adapter_name_tv, item.getFileName());
        holder.setText(R.id.adapter_size_tv, item.getFileSize());
        holder.setText(R.id.adapter_time_tv, item.getFileTime());
        if (isEdit) {
            holder.findViewById(R.id.iamge_arr).setVisibility(View.GONE);
            holder.findViewById(R.id.iamge_select).setVisibility(View.VISIBLE);
            // The icon is set from the bean's flag, so selections persist when rows scroll out and
            // back in.
            if (item.isSelect()) {
                holder.setImageDrawable(R.id.iamge_select, mContext.getResources().getDrawable(R.drawable.common_checkbox_checked));
            } else {
                holder.setImageDrawable(R.id.iamge_select, mContext.getResources().getDrawable(R.drawable.common_checkbox_normal));
            }
        } else {
            holder.findViewById(R.id.iamge_arr).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.iamge_select).setVisibility(View.GONE);
        }
        // Reports the item and the layoutPosition captured at bind time.
        holder.setOnClickListener(R.id.adapter_delete_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onDelete(item, layoutPosition);
            }
        });
        // With no listener the tap does nothing, not even the edit-mode toggle.
        holder.setOnClickListener(R.id.module_parent, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) {
                    return;
                }
                // In edit mode the bean's flag is flipped and only this holder's icon is updated,
                // without notifying the adapter; onItemClick is not called.
                if (isEdit) {
                    item.setSelect(!item.isSelect());
                    if (item.isSelect()) {
                        holder.setImageDrawable(R.id.iamge_select, mContext.getResources().getDrawable(R.drawable.common_checkbox_checked));
                    } else {
                        holder.setImageDrawable(R.id.iamge_select, mContext.getResources().getDrawable(R.drawable.common_checkbox_normal));
                    }
                } else {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
        // The preview control reports the item whether or not edit mode is on.
        holder.setOnClickListener(R.id.adapter_preview_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onPreview(item);
            }
        });
    }

    /**
     * Callbacks for the delete control, a row tap outside edit mode, and the preview control.
     */
    public interface OnItemClickListener {
        void onDelete(LmShowFileBean item, int position);

        void onItemClick(LmShowFileBean item);

        void onPreview(LmShowFileBean item);
    }

}
