/*
 * Event object carrying a connection or print state code together with a display name, a MAC
 * address, and the template or templates with their items and progress counters.
 */
package com.brilenia.label.common.event;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.Templet;

import java.util.List;

public class BTEvent {
    /**
     * Codes stored in state. CONNECTED is 0 rather than matching the declaration order.
     */
    public static int DISCONNECTED = 1;
    public static int CONNECTED = 0;
    public static int PRINT_SUCCESS = 2;
    public static int PRINT_FAILED = 3;
    public static int PRINT_START = 4;
    public static int PRINT_FINISH = 5;

    /**
     * Starts at -1, which matches none of the codes above, so an event whose state is never set
     * carries no known code.
     */
    public int state = -1;
    public String showName;
    public String showMacAddr;
    public boolean isMutlPrint;
    public Templet templet;
    public List<Item> itemLists;
    public List<Templet> templets;
    public int currenIndex;
    public int total;

    @Override
    public String toString() {
        // Leaves out showMacAddr, itemLists and total.
        return "BTEvent{" +
                "state=" + state +
                ", showName='" + showName + '\'' +
                ", templet=" + templet +
                ", isMutlPrint=" + isMutlPrint +
                ", templets=" + templets +
                ", currenIndex=" + currenIndex +
                '}';
    }
}
