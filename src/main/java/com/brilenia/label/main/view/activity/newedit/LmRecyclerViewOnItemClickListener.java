package com.brilenia.label.main.view.activity.newedit;

/**
 * Click callback for RecyclerView items, keyed by adapter position.
 */
public interface LmRecyclerViewOnItemClickListener {
    /**
     * recyclerView  item的监听
     *
     * @param position
     */
    void onClick(int position);

}
