/*
 * Drop-down adapter that shows each device type with its series name as title, its name as
 * subtitle and a picture loaded by Glide from its picture path. getView follows the view holder
 * pattern: a row is inflated only when no convertView is offered, and its child views are looked
 * up once and kept in a DropDeviceTypeHolder stored as the row's tag.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.main.bean.LMDeviceTypeBean;

import java.util.List;

public class DropDeviceAdapter extends BaseBaseAdapter<LMDeviceTypeBean> {

    private final LayoutInflater inflater;

    public DropDeviceAdapter(List<LMDeviceTypeBean> list, Context context) {
        super(list, context);

        this.context = context;
        this.list = list;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DropDeviceTypeHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_popup_devtype, parent, false);
            holder = new DropDeviceTypeHolder();
            holder.itemBgRl = convertView.findViewById(R.id.rl_item_bg);
            holder.itemTypeIv = convertView.findViewById(R.id.iv_item_icon);
            holder.itemTitleTv = convertView.findViewById(R.id.tv_item_title);
            holder.itemSubTitleTv = convertView.findViewById(R.id.tv_item_subtitle);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so the findViewById lookups are not
            // repeated.
            holder = (DropDeviceTypeHolder) convertView.getTag();
        }

        // 数据绑定
        LMDeviceTypeBean typeBean = list.get(position);
        holder.itemTitleTv.setText(typeBean.getDeviceSeriesName());
        holder.itemSubTitleTv.setText(typeBean.getName());
        // Glide loads the image asynchronously into the ImageView, which may belong to a recycled
        // row.
        Glide.with(context).load(typeBean.getPicturePath()).apply(new RequestOptions()).into(holder.itemTypeIv);
        return convertView;
    }

    /**
     * Holds the child views of one row so they are found only once per inflated row.
     */
    public static class DropDeviceTypeHolder {
        public RelativeLayout itemBgRl;
        public ImageView itemTypeIv;
        public TextView itemTitleTv;
        public TextView itemSubTitleTv;
    }
}
