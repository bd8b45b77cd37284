/*
 * Gives typed fields for layout lm_edit_gn_xing_zhuang_shu_xing: a LinearLayout root, four
 * Buttons, a SeekBar and a TextView. Both inflate overloads build the tree and hand it to bind,
 * which searches the whole tree for each of the six ids in field order. A binding is returned only
 * when every id resolves; otherwise bind throws a NullPointerException naming the first id it
 * missed. The fields never change after construction, so the binding stays tied to the tree it was
 * built from.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmEditGnXingZhuangShuXingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btXingZhuangYuan;

  @NonNull
  public final Button btXingZhuangZhFX;

  /**
   * Bound to id bt_xing_zhuang_zh_f_x1 and looked up on its own, apart from the two Buttons beside
   * it, so each of the three must exist in the layout.
   */
  @NonNull
  public final Button btXingZhuangZhFX1;

  @NonNull
  public final Button btXingZhuangZhFX2;

  @NonNull
  public final SeekBar sbLineWeight;

  @NonNull
  public final TextView tvLineWeightValue;

  private LmEditGnXingZhuangShuXingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btXingZhuangYuan, @NonNull Button btXingZhuangZhFX,
      @NonNull Button btXingZhuangZhFX1, @NonNull Button btXingZhuangZhFX2,
      @NonNull SeekBar sbLineWeight, @NonNull TextView tvLineWeightValue) {
    this.rootView = rootView;
    this.btXingZhuangYuan = btXingZhuangYuan;
    this.btXingZhuangZhFX = btXingZhuangZhFX;
    this.btXingZhuangZhFX1 = btXingZhuangZhFX1;
    this.btXingZhuangZhFX2 = btXingZhuangZhFX2;
    this.sbLineWeight = sbLineWeight;
    this.tvLineWeightValue = tvLineWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnXingZhuangShuXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnXingZhuangShuXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the root to it is left to
    // the step below so inflate's return value is this layout's root.
    View root = inflater.inflate(R.layout.lm_edit_gn_xing_zhuang_shu_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnXingZhuangShuXingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_xing_zhuang_yuan;
      Button btXingZhuangYuan = rootView.findViewById(id);
      if (btXingZhuangYuan == null) {
        break missingId;
      }

      id = R.id.bt_xing_zhuang_zh_f_x;
      Button btXingZhuangZhFX = rootView.findViewById(id);
      if (btXingZhuangZhFX == null) {
        break missingId;
      }

      id = R.id.bt_xing_zhuang_zh_f_x1;
      Button btXingZhuangZhFX1 = rootView.findViewById(id);
      if (btXingZhuangZhFX1 == null) {
        break missingId;
      }

      id = R.id.bt_xing_zhuang_zh_f_x2;
      Button btXingZhuangZhFX2 = rootView.findViewById(id);
      if (btXingZhuangZhFX2 == null) {
        break missingId;
      }

      id = R.id.sb_line_weight;
      SeekBar sbLineWeight = rootView.findViewById(id);
      if (sbLineWeight == null) {
        break missingId;
      }

      id = R.id.tv_line_weight_value;
      TextView tvLineWeightValue = rootView.findViewById(id);
      if (tvLineWeightValue == null) {
        break missingId;
      }

      return new LmEditGnXingZhuangShuXingBinding((LinearLayout) rootView, btXingZhuangYuan,
          btXingZhuangZhFX, btXingZhuangZhFX1, btXingZhuangZhFX2, sbLineWeight, tvLineWeightValue);
    }
    // The message reports the resource name rather than the numeric id; for example, a layout
    // lacking only sb_line_weight gives a message ending in id/sb_line_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
