// Stand-in for org.byteam.superadapter.SuperAdapter (SuperAdapter 3.x, not served), on androidx RecyclerView:
// one layout per row, the list kept by reference, rows bound through onBind.
package org.byteam.superadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row inflates the one layout given to the constructor and binds through onBind; clear and
 * addAll edit the passed list itself, or a fresh one when null was passed, and refresh all rows.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    private final LayoutInflater inflater;
    private final List<T> data;
    private final int layoutResId;

    public SuperAdapter(Context context, List<T> items, @LayoutRes int layoutResId) {
        this.inflater = LayoutInflater.from(context);
        this.data = items == null ? new ArrayList<T>() : items;
        this.layoutResId = layoutResId;
    }

    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBind(holder, getItemViewType(position), position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }
}
