/*
 * RecyclerView adapter for contact and setting rows built from ContactBean items. onBind sets the
 * icon and title, then shows or hides the optional sub icon, sub text and tool icon, using -1 in a
 * bean field to mean none. Expandable rows toggle their sub layout when the parent row is clicked
 * and send clicks on the sub layout to OnItemClickListener; other rows send clicks on the parent
 * row instead.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import com.brilenia.label.R;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.bean.ContactBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ContactAdapter extends SuperAdapter<ContactBean> {

    public interface OnItemClickListener {
        /**
         * isExpandAble为true时点击 R.id.sub_content_ll 回调此事件，
         * R.id.setting_parent_ll 的事件自动处理为隐藏或显示（calback不会有此事件）；
         * isExpandAble为false时点击 R.id.setting_parent_ll 回调此事件
         *
         * @param item
         * @param postion
         */
        void onItemClick(ContactBean item, int postion);
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;

    public ContactAdapter(Context context, List<ContactBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, ContactBean item) {

        holder.setBackgroundResource(R.id.setting_icon_iv, item.getIconResId());
        holder.setText(R.id.setting_name_tv, mContext.getString(item.getTextResId()));

        holder.setVisibility(R.id.sub_content_ll, item.isSubLayoutVisiable() ? View.VISIBLE : View.GONE);
        //#R.id.sub_icon_iv设置子icon
        if (item.getSubIcon() != -1) {
            holder.setVisibility(R.id.sub_icon_iv, View.VISIBLE);
            holder.setBackgroundResource(R.id.sub_icon_iv, item.getSubIcon());
        } else {
            holder.setVisibility(R.id.sub_icon_iv, View.GONE);
        }
        //#R.id.sub_text_tv 设置内容如电话号码
        if (item.getSubText() != -1) {
            // The sub text is filled only when the system language is "chinese" and the
            // contact_phone_num resource equals this fixed string; otherwise it is set to empty.
            // When getSubText is -1 the view is not touched at all.
            if ("chinese".equals(LMApplication.getSystemL()) && "13800000000".equals(mContext.getString(R.string.contact_phone_num))) {
                holder.setText(R.id.sub_text_tv, mContext.getString(item.getSubText()));
            } else {
                holder.setText(R.id.sub_text_tv, "");
            }
        }
        if (item.getSubTool() != -1) {
            holder.setVisibility(R.id.sub_tool_iv, View.VISIBLE);
            holder.setBackgroundResource(R.id.sub_tool_iv, item.getSubTool());
        } else {
            holder.setVisibility(R.id.sub_tool_iv, View.GONE);
        }


        if (item.isExpandAble()) {

            holder.setOnClickListener(R.id.sub_content_ll, getListener(position, item));
            // The arrow drawable follows the same flag as the sub layout, so it flips with each
            // toggle.
            holder.setBackgroundResource(R.id.setting_next_tv, item.isSubLayoutVisiable() ? R.drawable.common_expand : R.drawable.setting_next);

            // 点击整行切换子布局的显示与隐藏
            holder.setOnClickListener(R.id.setting_parent_ll, view -> {
                item.setSubLayoutVisiable(!item.isSubLayoutVisiable());
                // Rebinding the row applies the flipped flag to both the sub layout visibility and
                // the arrow drawable.
                notifyItemChanged(position);
            });

        } else {
            holder.setOnClickListener(R.id.setting_parent_ll, getListener(position, item));
        }

    }

    /**
     * The listener field is read at click time, so a listener set after binding still receives
     * clicks; the position reported is the one captured at bind time.
     */
    private View.OnClickListener getListener(final int position, final ContactBean item) {
        return v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(item, position);
        };
    }
}
