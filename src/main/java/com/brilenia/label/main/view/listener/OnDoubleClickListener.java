/*
 * Callback fired when a second accepted press follows the first within the double-tap window.
 */
package com.brilenia.label.main.view.listener;

public interface OnDoubleClickListener{
    void onDoubleClick();
}
