/*
 * Supplies the rows of a font-picker list. Each row shows a FontBean's name, a state icon chosen
 * from its download value, and a highlighted background when its name matches the selected font.
 * The owner passes in a click callback, fills the list through setArrayList and marks the chosen
 * font through setSelectFontBean, and each of these calls redraws the whole list. A row tap
 * reports only its position, so the owner looks up the bean itself.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.bean.FontBean;

import java.util.ArrayList;

public class LMHalfEditZiTiAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty so the counts are zero before setArrayList is called; setArrayList then keeps
     * the caller's list by reference rather than copying it.
     */
    private ArrayList<FontBean> arrayList = new ArrayList<>();
    public LmRecyclerViewOnItemClickListener onItemClickListener;
    /**
     * Rows are matched against this by name only, so every bean with the same name is highlighted;
     * null means no row is highlighted.
     */
    public FontBean selectFontBean;

    public LMHalfEditZiTiAdapter(Context context, LmRecyclerViewOnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectFontBean(FontBean selectFontBean) {
        this.selectFontBean = selectFontBean;
        this.notifyDataSetChanged();
    }

    public void setArrayList(ArrayList<FontBean> arrayList) {
        this.arrayList = arrayList;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the same count as getCount.
     */
    public int getItemCount() {
        return arrayList.size();
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on each call, so nothing carries over from an earlier row.
        View view = inflater.inflate(R.layout.lm_half_edit_item_zi_ti, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        FontBean bean = arrayList.get(position);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured for this row; the callback fires for a tap
                // anywhere on the row.
                onItemClickListener.onClick(position);
            }
        });
        holder.textView.setText(bean.getName());
        // Value 0 shows the download icon, and tapping it only shows a toast with the font name; 2
        // shows the loading icon; any other value hides the icon but keeps its space, because it
        // uses INVISIBLE and not GONE.
        switch (bean.getDownLoad()) {
            case 0:
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_zi_ti_down_icon));
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "开始下载" + bean.getName() + "字体", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case 2:
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_zi_ti_loading_icon));
                break;
            default:
                holder.imageView.setVisibility(View.INVISIBLE);
                break;
        }
        // With no selection, every row gets the plain background.
        if (selectFontBean != null) {
            if (selectFontBean.getName().equals(bean.getName())) {
                holder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.lm_half_gn_select_bg));
            } else {
                holder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.lm_half_zi_ti_ys_bg));
            }
        } else {
            holder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.lm_half_zi_ti_ys_bg));
        }
        return view;
    }


    /**
     * Holds the three child views of one row, looked up once by id; an id missing from the layout
     * leaves its field null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView textView;
        public ImageView imageView;
        public RelativeLayout rl_ziti_staly;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_zi_ti_name);
            imageView = (ImageView) itemView.findViewById(R.id.iv_down_state);
            rl_ziti_staly = (RelativeLayout) itemView.findViewById(R.id.rl_ziti_staly);
        }
    }
}
