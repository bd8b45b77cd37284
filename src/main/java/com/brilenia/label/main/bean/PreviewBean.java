package com.brilenia.label.main.bean;

import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;

import java.util.List;

/**
 * A templet and its item views, handed to the preview screen.
 */
public class PreviewBean {
    /**
     * Public, mutable fields. The constructor stores the list as passed, without copying it.
     */
    public Templet templet;
    public List<ItemView> items;

    public PreviewBean(Templet templet, List<ItemView> items) {
        this.templet = templet;
        this.items = items;
    }
}
