/*
 * Shows FontBean rows from a list the caller owns, with an icon chosen from the download state and
 * a background marking the selected font. Selection is matched by font name rather than by object,
 * so a different FontBean for the same name still marks its row. Taps report the bound position to
 * the listener given at construction.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.bean.FontBean;

import java.util.ArrayList;

/**
 * The editor's font grid: each row shows the font name, its download state (0 not downloaded,
 * 2 downloading; 1 local and 3 done show no icon) and whether it is the selected font; a tap
 * reports the row's position.
 */
public class LMEditZiTiAdapter extends RecyclerView.Adapter<LMEditZiTiAdapter.MyViewHolder> {
    private Context context;
    /**
     * Empty until setArrayList, so the grid starts with no rows.
     */
    private ArrayList<FontBean> arrayList = new ArrayList<>();
    private LmRecyclerViewOnItemClickListener onItemClickListener;
    /**
     * Null means no font is marked.
     */
    private FontBean selectFontBean;

    public LMEditZiTiAdapter(Context context, LmRecyclerViewOnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectFontBean(FontBean selectFontBean) {
        this.selectFontBean = selectFontBean;
        notifyDataSetChanged();
    }

    /**
     * Holds the caller's list itself, so fonts the caller adds later show after a notify.
     */
    public void setArrayList(ArrayList<FontBean> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.lm_half_edit_item_zi_ti, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FontBean bean = arrayList.get(position);
        holder.textView.setText(bean.getName());
        switch (bean.getDownLoad()) {
            case 0:
                // Visibility is set again in each case because a recycled row may have been hidden
                // by the default branch.
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_zi_ti_down_icon));
                break;
            case 2:
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_zi_ti_loading_icon));
                break;
            // Any other value, including 1 and 3, hides the icon but keeps its space, since
            // INVISIBLE still takes layout room.
            default:
                holder.imageView.setVisibility(View.INVISIBLE);
                break;
        }
        // Every row whose name equals the selected font's name is marked, so two fonts sharing a
        // name would both show selected.
        boolean selected = selectFontBean != null && selectFontBean.getName().equals(bean.getName());
        // Both branches set a background, so a recycled row never keeps the previous row's
        // selection.
        holder.rl_ziti_staly.setBackground(context.getResources().getDrawable(
                selected ? R.drawable.lm_half_gn_select_bg : R.drawable.lm_half_zi_ti_ys_bg));
        // The listener gets the position captured at bind time.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public RelativeLayout rl_ziti_staly;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_zi_ti_name);
            imageView = itemView.findViewById(R.id.iv_down_state);
            rl_ziti_staly = itemView.findViewById(R.id.rl_ziti_staly);
        }
    }
}
