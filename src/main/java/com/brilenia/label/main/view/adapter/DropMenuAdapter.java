/*
 * Builds a new ListView per menu tab: tab 0 lists cached devices, tab 1 queries top categories
 * from the local database, and any other position lists the size strings paired with SIZES. Each
 * click goes through done. done first records the tab and title in the shared FilterUrl instance,
 * then reports one category id, one device id and a width range. The filters that are not in use
 * are left at 0 or -1.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.main.bean.CategoryItemBean;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.view.bean.FilterUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * The three template filters of the drop-down menu: printer model (0), industry = top category (1) and label
 * width range in mm (2). Each list starts with "all" (id 0, range -1..-1), which the server reads as no filter.
 * A choice is kept in FilterUrl (tab and title) and reported with its ids.
 */
public class DropMenuAdapter implements MenuAdapter {

    /** Width ranges in mm, in the order of R.array.drop_menu_sizes; -1 leaves that end open. */
    private static final int[][] SIZES = {{-1, -1}, {-1, 30}, {31, 50}, {51, 80}, {81, -1}};

    private final Context mContext;
    private final String[] titles;
    private final OnFilterDoneListener onFilterDoneListener;

    public DropMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // A new list is built on each call, so each call reads the device cache and runs the
        // category query again.
        ListView listView = new ListView(mContext);
        String all = mContext.getString(R.string.drop_menu_all);
        if (position == 0) {
            List<LMDeviceTypeBean> devices = new ArrayList<>();
            LMDeviceTypeBean allDevices = new LMDeviceTypeBean();
            allDevices.setDeviceSeriesName(all);
            devices.add(allDevices);
            // The "all" row goes ahead of the cached devices, so list positions are shifted by one
            // from getMyDevices.
            devices.addAll(CacheDataHelper.getInstance().getMyDevices());
            listView.setAdapter(new DropDeviceAdapter(devices, mContext));
            listView.setOnItemClickListener((parent, view, i, id) -> {
                LMDeviceTypeBean device = devices.get(i);
                // Row 0 reports the tab's own title instead of the "all" text.
                done(0, i == 0 ? titles[0] : device.getName(), 0, device.getId(), -1, -1);
            });
        } else if (position == 1) {
            List<CategoryItemBean> categories = DBHelper.getInstance().queryTopLabel();
            List<String> names = new ArrayList<>();
            names.add(all);
            for (CategoryItemBean category : categories) {
                names.add(category.getName());
            }
            listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
            listView.setOnItemClickListener((parent, view, i, id) ->
                    done(1, i == 0 ? titles[1] : names.get(i), i == 0 ? 0 : categories.get(i - 1).getId(), 0, -1, -1));
        } else {
            String[] sizes = mContext.getResources().getStringArray(R.array.drop_menu_sizes);
            listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, sizes));
            listView.setOnItemClickListener((parent, view, i, id) ->
                    done(2, i == 0 ? titles[2] : sizes[i], 0, 0, SIZES[i][0], SIZES[i][1]));
        }
        return listView;
    }

    private void done(int position, String title, int categoryId, int deviceId, int sizeFrom, int sizeTo) {
        // FilterUrl is written before the listener runs, so a listener reading it sees this
        // choice.
        FilterUrl.instance().position = position;
        FilterUrl.instance().positionTitle = title;
        onFilterDoneListener.onFilterDone(position, title, categoryId, deviceId, sizeFrom, sizeTo);
    }
}
