package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.lanmelor.templet.core.Templet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Saved or printed local templets: picture, name and time, a check box for the multi-select tools, an edit icon
 * for the per-templet options and a long click.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private final Context mContext;
    private final List<Templet> mItems = new ArrayList<>();
    private boolean mAllChecked;
    /**
     * Check state is a base plus exceptions: mAllChecked is the state of every templet, and
     * mToggled holds the templets that differ from it. Lookups use Templet's equals and hashCode.
     */
    private final Set<Templet> mToggled = new HashSet<>();
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemCheckedChangeListener onItemCheckedChangeListener;
    private OnItemEditClickListener onItemEditClickListener;

    public HistoryAdapter(Context context, List<Templet> list) {
        mContext = context;
        // The elements are copied into mItems, so later changes to the caller's list do not reach
        // the adapter.
        mItems.addAll(list);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        onItemCheckedChangeListener = listener;
    }

    public void setOnItemEditClickListener(OnItemEditClickListener listener) {
        onItemEditClickListener = listener;
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Templet> list) {
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(Templet templet) {
        mItems.remove(templet);
        notifyDataSetChanged();
    }

    /** The caller refreshes the rows after this. */
    public void setAllChecked(boolean checked) {
        mAllChecked = checked;
        // Select-all or select-none resets by dropping the exceptions, without visiting each row.
        mToggled.clear();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_history_module, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        Templet templet = mItems.get(position);
        // decodeFile gives null for a missing or unreadable picture, which leaves the image empty.
        holder.iconIv.setImageBitmap(BitmapFactory.decodeFile(templet.getPicPath()));
        holder.nameTv.setText(templet.getLabelName());
        holder.timeTv.setText(templet.getTempletTime());
        // The listener is removed first, so restoring the stored check state does not report a change.
        holder.selectCb.setOnCheckedChangeListener(null);
        // Checked when exactly one of the base and the exception holds, e.g. mAllChecked true and
        // the templet toggled gives unchecked.
        holder.selectCb.setChecked(mAllChecked != mToggled.contains(templet));
        holder.selectCb.setOnCheckedChangeListener((button, checked) -> {
            // A box that now differs from the base becomes an exception; one that matches the base
            // again leaves the set, so the set holds only real differences.
            if (checked != mAllChecked) {
                mToggled.add(templet);
            } else {
                mToggled.remove(templet);
            }
            if (onItemCheckedChangeListener != null) {
                // The position is taken at click time, not at bind time, so it stays right after
                // rows above are removed.
                onItemCheckedChangeListener.onItemChecked(holder.getAdapterPosition(), checked);
            }
        });
        holder.editIv.setOnClickListener(view -> {
            if (onItemEditClickListener != null) {
                onItemEditClickListener.onItemEditClick(templet);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(holder.getAdapterPosition());
            }
            // Returning false leaves the long click unconsumed.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnItemCheckedChangeListener {
        void onItemChecked(int position, boolean isChecked);
    }

    public interface OnItemEditClickListener {
        void onItemEditClick(Templet templet);
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconIv, editIv;
        final TextView nameTv, timeTv;
        final CheckBox selectCb;

        HistoryViewHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.adapter_module_iv);
            editIv = itemView.findViewById(R.id.adapter_edit_iv);
            nameTv = itemView.findViewById(R.id.adapter_name_tv);
            timeTv = itemView.findViewById(R.id.adapter_time_tv);
            selectCb = itemView.findViewById(R.id.adapter_select_cb);
        }
    }
}
