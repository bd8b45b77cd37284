package com.brilenia.label.main.view.bean;

/**
 * The filter menu's last choice: the tab (position) and the title to show on it.
 */
public class FilterUrl {
    private static volatile FilterUrl filterUrl;

    public int position;
    public String positionTitle;

    private FilterUrl() {
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads. There is one shared instance per process, and its public fields are written
     * directly.
     */
    public static FilterUrl instance() {
        if (filterUrl == null) {
            synchronized (FilterUrl.class) {
                if (filterUrl == null) {
                    filterUrl = new FilterUrl();
                }
            }
        }
        return filterUrl;
    }
}
