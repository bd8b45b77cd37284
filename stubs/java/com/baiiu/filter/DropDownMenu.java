// Stand-in for com.baiiu.filter.DropDownMenu (baiiu DropDownMenu as the app modified it, not served): a row of
// tabs titled by the MenuAdapter over the layout's own content (the children written inside it); tapping a tab
// drops that menu's view down over the content, tapping it again, the dimmed space below, or close() hides it.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Menus appear and disappear at once, without the animations of the library's menu. The tab row
 * sits above the layout's own children, which onFinishInflate moves below it. The dimmed container
 * is brought to the front on open and holds every menu, with only the chosen one visible.
 */
public class DropDownMenu extends RelativeLayout {

    private final LinearLayout tabs;
    private final FrameLayout container;
    private final List<View> menus = new ArrayList<>();
    private int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setId(View.generateViewId());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.setBackgroundColor(Color.WHITE);
        container = new FrameLayout(context);
        container.setBackgroundColor(0x88000000);
        container.setVisibility(GONE);
        container.setOnClickListener(v -> close());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutParams below = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        below.addRule(BELOW, tabs.getId());
        for (int i = 0; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).addRule(BELOW, tabs.getId());
        }
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, dp(45)));
        addView(container, below);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        tabs.removeAllViews();
        container.removeAllViews();
        menus.clear();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.DKGRAY);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(v -> {
                if (openPosition == position) {
                    close();
                } else {
                    open(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            View menu = adapter.getView(i, container);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = adapter.getBottomMargin(i);
            container.addView(menu, params);
            menus.add(menu);
            menu.setClickable(true);
            menu.setVisibility(GONE);
        }
    }

    private void open(int position) {
        for (int i = 0; i < menus.size(); i++) {
            menus.get(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        container.setVisibility(VISIBLE);
        container.bringToFront();
        openPosition = position;
    }

    public void setPositionIndicatorText(int position, String text) {
        ((TextView) tabs.getChildAt(position)).setText(text);
    }

    public void close() {
        container.setVisibility(GONE);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(false);
        }
        openPosition = -1;
    }
}
