/*
 * Lists spreadsheet columns for selection, one row per ExcelBean, through SuperAdapter with a row
 * layout chosen by the caller. Each row shows the column title string followed by the bean's
 * content, plus a second label picked from itemType. The constructor fixes itemType for the
 * adapter's lifetime, and it is compared against ExcelOpenActivity.TYPE_ONE and TYPE_TWO. A tap on
 * a row goes to the listener registered through the OnItemLockListener method.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.brilenia.label.R;
import com.brilenia.label.main.bean.ExcelBean;
import com.brilenia.label.main.view.activity.ExcelOpenActivity;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LmExcelLieSeleteAdapter extends SuperAdapter<ExcelBean> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private OnItemLockListener onItemLockListener;

    /**
     * Set once in the constructor, so every row gets the same second label.
     */
    private int itemType;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Registers the tap listener that onBind calls; the method is named after the interface type.
     */
    public void OnItemLockListener(OnItemLockListener onItemLockListener){
        this.onItemLockListener = onItemLockListener;
    }

    public LmExcelLieSeleteAdapter(Context context, int type, List<ExcelBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
        this.itemType = type;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ExcelBean item) {
        TextView cloumTv = (TextView) holder.findViewById(R.id.adapter_excel_content_tv);
        TextView yuanSuTv = (TextView) holder.findViewById(R.id.tv_yuan_su);
        // Example: content "B" gives the excel_cloum_title string, a space, then "B".
        cloumTv.setText(mContext.getString(R.string.excel_cloum_title)+" "+item.getContent());

        Log.e("liu", "itemType="+itemType);
        if (itemType == ExcelOpenActivity.TYPE_ONE) {
            yuanSuTv.setText(mContext.getString(R.string.zh_onecode));
        }else if (itemType ==  ExcelOpenActivity.TYPE_TWO){

            yuanSuTv.setText(mContext.getString(R.string.zh_twocode));
        } else {
            yuanSuTv.setText(mContext.getString(R.string.zh_text));
        }

        // A tap passes the bound bean and its layout position to the lock listener and is ignored
        // while none is set.
        holder.findViewById(R.id.module_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLockListener != null) {
                    onItemLockListener.onItemLock(item, layoutPosition);
                }
            }
        });
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
    public interface OnItemClickListener {
        void onItemClick(ExcelBean data);
    }

    public interface OnItemLockListener {
        void onItemLock(ExcelBean data, int layoutPosition);
    }

}
