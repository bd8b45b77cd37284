package com.brilenia.label.main.view.adapter;

import android.content.Context;

import com.brilenia.label.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Spreadsheet paths found on the device, shown by file name; a row picks the file, its preview text previews it.
 */
public class ExcelFilesAdapter extends SuperAdapter<String> {

    private OnItemClickListener onItemClickListener;

    public ExcelFilesAdapter(Context context, List<String> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
        // Only the part after the last "/" is shown, e.g. "/sdcard/a/b.xls" gives "b.xls"; a path
        // without "/" is shown whole, since lastIndexOf gives -1.
        holder.setText(R.id.adapter_name_tv, item.substring(item.lastIndexOf("/") + 1));
        // The row and its preview text report the same position to different callbacks; with no
        // listener set, both clicks do nothing.
        holder.setOnClickListener(R.id.module_parent, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(layoutPosition);
            }
        });
        holder.setOnClickListener(R.id.adapter_preview_tv, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemPreviewClick(layoutPosition);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemPreviewClick(int position);
    }
}
