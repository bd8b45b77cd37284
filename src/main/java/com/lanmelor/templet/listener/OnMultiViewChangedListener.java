package com.lanmelor.templet.listener;

import com.lanmelor.templet.core.ItemView;

import java.util.List;

/**
 * Told by TempletView when a data-bound item is registered, with every data-bound item of the label.
 */
public interface OnMultiViewChangedListener {
    /**
     * The list holds every data-bound item, not only the one just registered.
     */
    void chenged(List<ItemView> multiIndexItems);
}
