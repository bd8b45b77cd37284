/*
 * Inflates the lm_edit_gn_dui_qi panel and attaches one shared click listener to its ten buttons,
 * so the caller tells the buttons apart by view id. The panel is inflated with no parent: the
 * caller must add it to a container, and the layout attributes on the XML root are not applied.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brilenia.label.R;

public class LmCreateBaseViewUtil {
    public static View createDuiQiView(Context context, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_edit_gn_dui_qi, null, false);
        // Every id must exist in the layout, or findViewById returns null and this call throws.
        view.findViewById(R.id.bt_zuo_dui_qi).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_h_ju_zh).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_you_dui_qi).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_shang_dui_qi).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_v_ju_zh).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_xia_dui_qi).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_move_zuo).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_move_shang).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_move_you).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_move_xia).setOnClickListener(onClickListener);
        return view;
    }
}
