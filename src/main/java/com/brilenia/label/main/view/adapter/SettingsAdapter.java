/*
 * Binds SettingBean rows through the SuperAdapter library, filling an icon, a title and an
 * optional message per row, and forwards row clicks to an optional listener.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.DataCleanManager;
import com.brilenia.label.main.view.bean.SettingBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettingsAdapter extends SuperAdapter<SettingBean>{

    private Context mContext;

    public SettingsAdapter(Context context, List<SettingBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final SettingBean item) {

        // An icon id of -1 marks a row with no icon, and then no background is set on the icon
        // view.
        if (item.getIconResId() != -1){
            holder.setBackgroundResource(R.id.setting_icon_iv, item.getIconResId());
        }
        holder.setText(R.id.setting_name_tv, mContext.getString(item.getTextResId()));

        // Type -1 leaves the message text untouched; type 1 shows the total cache size, computed
        // through DataCleanManager on each bind; any other type shows the bean's msg string.
        if (item.getType() != -1){
            if (item.getType() == 1){
                holder.setText(R.id.setting_msg_tv, DataCleanManager.getTotalCacheSize(mContext));
            } else {
                holder.setText(R.id.setting_msg_tv, item.getMsg());
            }
        }

        // Clicks on the parent layout report the item and the layoutPosition of this bind, and are
        // dropped while no listener is set.
        holder.setOnClickListener(R.id.setting_parent_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(item, layoutPosition);
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(SettingBean item, int layoutPosition);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
