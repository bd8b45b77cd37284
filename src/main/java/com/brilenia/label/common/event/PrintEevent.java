/*
 * Holds the settings of one print request: one or several templates, copies, a start-to-end range
 * with a total, an isAABB flag and pause or resume flags.
 */
package com.brilenia.label.common.event;

import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Templet;

import java.util.List;

public class PrintEevent {

    public boolean isMutlPrint = false;
    public Templet templet;
    public List<Templet> templets;
    public int copies;
    public boolean isAABB;
    public List<TempletView> templetViews;
    public int start;
    public int end;
    public int total;
    /**
     * Set explicitly to false, as isMutlPrint is; the other fields keep Java defaults.
     */
    public boolean templet_pic_direct_print = false;
    public boolean isPause; //标识是否为断点打印
    public boolean isRestart; //标记是否是断点打印后的恢复打印
}
