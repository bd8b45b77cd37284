/*
 * Binds a name and an underline per tab and keeps a single selected position. Any change to the
 * names or the selection rebinds every row. A tap only reports its position; the selection changes
 * only through setSelectIndex.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;

/**
 * The editor's row of function tabs for the selected item; the selected tab is drawn dark and
 * underlined, a tap reports the tab's position.
 */
public class LMEditTabAdapter extends RecyclerView.Adapter<LMEditTabAdapter.TabViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount works before any tabs are set.
     */
    private String[] tabNames = new String[0];
    /**
     * Defaults to 0, so the first tab shows selected until set; an index outside the tabs leaves
     * none selected.
     */
    private int selectIndex;
    private LmRecyclerViewOnItemClickListener onItemClickListener;

    public LMEditTabAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the tabs and their listener; the caller sets the selected tab afterwards.
     */
    public void setTabNames(String[] tabNames, LmRecyclerViewOnItemClickListener onItemClickListener) {
        this.tabNames = tabNames;
        this.onItemClickListener = onItemClickListener;
        // Full rebind, since the count and every row's click target can change.
        notifyDataSetChanged();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Redraws all rows so the old selected tab loses its colour and underline.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(context).inflate(R.layout.lm_edit_tab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        boolean selected = position == selectIndex;
        holder.nameTv.setText(tabNames[position]);
        holder.nameTv.setTextColor(context.getResources().getColor(selected ? R.color.lm_333333 : R.color.lm_C5C5C5));
        holder.lineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The click uses the position captured at bind time; it stays current because every change
        // here rebinds all rows.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabNames.length;
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        View lineView;

        TabViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_edit_tab_name);
            lineView = itemView.findViewById(R.id.v_edit_tab_line);
        }
    }
}
