package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.DropDownMenu;
import com.brilenia.label.HostSide;
import com.brilenia.label.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The template catalog narrowed through the drop-down filter menu (here the label width). */
@RunWith(RobolectricTestRunner.class)
public class TemplateFilterTest extends HostSide.WithServer {

    @Test
    public void catalogIsFilteredByWidth() {
        LMSecondaryListActivity activity = Robolectric.buildActivity(LMSecondaryListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.cv_templet_list);
        // The unfiltered catalog from the test server holds 5 templates. Loading is asynchronous,
        // so the count is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        DropDownMenu menu = activity.findViewById(R.id.dropDownMenu);
        // The menu's tabs and the dropped views follow its own content: tabs, then the views' container.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(menu.getChildCount() - 2);
        // Child 2 of the container is the list for tab 2, the label width.
        ListView widths = (ListView) ((ViewGroup) menu.getChildAt(menu.getChildCount() - 1)).getChildAt(2);
        // Position 2 of the width list is 31-50mm. The view argument may be null.
        widths.performItemClick(null, 2, 2);

        // The chosen width replaces the tab's title.
        assertEquals("31-50mm", ((TextView) tabs.getChildAt(2)).getText().toString());
        // 3 of the 5 templates have a width of 31-50mm.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Pulling up past the last page keeps the list.
        RefreshLayout refresh = activity.findViewById(R.id.mFilterContentView);
        // The refresh state returns to None when loading ends.
        refresh.autoLoadMore();
        waitFor(() -> refresh.getState() == RefreshState.None);
        // Loading past the last page adds nothing and removes nothing.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
