package com.lanmelor.templet.util;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

/**
 * One undo record: the item view with its state before (oldItem) and after (newItem) an edit. A null
 * oldItem means the view was added by the edit, a null newItem that it was deleted.
 */
public class LMOperationInfo {
    public ItemView view;
    public Item oldItem;
    public Item newItem;

    /**
     * Create it once the edit is applied, or call initNewItem again afterwards: the view's state
     * at this moment becomes newItem.
     */
    public LMOperationInfo(ItemView view, Item oldItem) {
        this.view = view;
        this.oldItem = oldItem;
        initNewItem();
    }

    /** Takes the view's present state as the state after the edit. */
    public void initNewItem() {
        newItem = view.copyToOld();
    }
}
