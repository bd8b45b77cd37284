package com.lanmelor.templet.listener;

/**
 * Told by TempletView.lock() whether the selected item is now locked.
 */
public interface OnLockedListener {
    /**
     * isLocked is the state after the call.
     */
    void locked(boolean isLocked);
}
