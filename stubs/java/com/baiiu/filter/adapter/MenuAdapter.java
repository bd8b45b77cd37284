// Stand-in for com.baiiu.filter.adapter.MenuAdapter (baiiu DropDownMenu, not served): the tabs of a DropDownMenu
// and the view each tab drops down.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /** Space in px left below the dropped view, where a tap closes the menu. */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
