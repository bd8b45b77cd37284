// Stand-in for com.baiiu.filter.interfaces.OnFilterDoneListener (baiiu DropDownMenu as the app modified it, not
// served): a menu's choice, told with the tab position and the chosen category, device and size range.
package com.baiiu.filter.interfaces;

public interface OnFilterDoneListener {
    void onFilterDone(int position, String titleName, int categoryId, int devcieId, int sizeFrom, int sizeTo);
}
