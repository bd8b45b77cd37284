/*
 * Shows the user's cached devices in a full-width popup list at the bottom of the screen and
 * reports the choice to a listener. The device list is read from the cache once, at construction.
 * Each call to showDeviceTypePopupWindow builds a new popup and adapter over that same list. A tap
 * reports the position and its bean, then dismisses the popup. Every dismissal, including the one
 * after a tap, also reports (-1, null).
 */
package com.brilenia.label.main.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.view.adapter.LMPopupTypeAdapter;

import java.util.List;

public class LMDeviceTypeView {

    private Context mContext;
    private OnTypeItemClickListener onItemClickListener;
    private List<LMDeviceTypeBean> mDeviceList;

    public LMDeviceTypeView(Context context, OnTypeItemClickListener listener) {
        this.mContext = context;
        this.onItemClickListener = listener;
        // This is read only here, so later popups keep using the list reference the cache returned
        // at this point.
        this.mDeviceList=CacheDataHelper.getInstance().getMyDevices();
    }

    public void showDeviceTypePopupWindow(View view) {
        final View popView = LayoutInflater.from(mContext).inflate(R.layout.lm_devtype_pop, null);
        // The last argument, true, makes the popup focusable, so it takes key input while it is
        // open.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        RecyclerView rvPop = popView.findViewById(R.id.rv_type_pop);
        rvPop.setLayoutManager(layoutManager);
        LMPopupTypeAdapter adapter = new LMPopupTypeAdapter(mContext,  mDeviceList);
        adapter.setOnItemClickListener(position -> {
            // The position comes from the adapter and indexes the same list the adapter was built
            // from.
            LMDeviceTypeBean item = mDeviceList.get(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, item);
            }
            popupWindow.dismiss();
        });
        rvPop.setAdapter(adapter);
        // This fires on any dismissal. After an item tap the listener therefore gets the selection
        // first and then (-1, null), so callers must read -1 as "closed", not as a choice.
        popupWindow.setOnDismissListener(() -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(-1, null);
            }
        });
        // The popup is anchored to the bottom-left of the window that contains the given view,
        // with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * popup item点击监听器
     */
    public interface OnTypeItemClickListener {
        void onItemClick(int position, LMDeviceTypeBean bean);
    }


}
