/*
 * Shows one static row from adapter_tip_empty as a placeholder; there is no data and nothing to
 * bind.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;

public class LMEmptyDataAdapter extends RecyclerView.Adapter<LMEmptyDataAdapter.EmptyDataViewHolder> {

    private Context mContext;

    public LMEmptyDataAdapter(Context context) {
        mContext = context;
    }

    @Override
    public EmptyDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_tip_empty, parent, false);
        EmptyDataViewHolder holder = new EmptyDataViewHolder(itemView);
        return holder;
    }

    /**
     * Nothing is bound, since the row content comes entirely from its layout.
     */
    @Override
    public void onBindViewHolder(EmptyDataViewHolder holder, int position) {
        
    }

    @Override
    public int getItemCount() {
        // The count is always 1, whatever the state.
        return 1;
    }

    public class EmptyDataViewHolder extends RecyclerView.ViewHolder {

        public EmptyDataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
