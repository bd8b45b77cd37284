/*
 * Binds R.layout.edit_gongneng_page_view_twe: a LinearLayout root and six LinearLayouts found by
 * id below it, each stored in a public final field. Both inflate overloads end in bind. bind
 * either returns an instance holding every view or throws NullPointerException naming the first
 * missing id.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditGongnengPageViewTweBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainEditLine;

  @NonNull
  public final LinearLayout llMainEditSuCai;

  @NonNull
  public final LinearLayout llMainEditTime;

  @NonNull
  public final LinearLayout llMainEditVoid;

  @NonNull
  public final LinearLayout llMainEditXingZhuang;

  @NonNull
  public final LinearLayout llMainEditZhiNeng;

  /**
   * Private and reached only from bind, so every instance comes from a completed set of lookups
   * and its fields never change afterwards.
   */
  private EditGongnengPageViewTweBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainEditLine, @NonNull LinearLayout llMainEditSuCai,
      @NonNull LinearLayout llMainEditTime, @NonNull LinearLayout llMainEditVoid,
      @NonNull LinearLayout llMainEditXingZhuang, @NonNull LinearLayout llMainEditZhiNeng) {
    this.rootView = rootView;
    this.llMainEditLine = llMainEditLine;
    this.llMainEditSuCai = llMainEditSuCai;
    this.llMainEditTime = llMainEditTime;
    this.llMainEditVoid = llMainEditVoid;
    this.llMainEditXingZhuang = llMainEditXingZhuang;
    this.llMainEditZhiNeng = llMainEditZhiNeng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGongnengPageViewTweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGongnengPageViewTweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root, while the parent is still passed so
    // the root's layout_ attributes become layout params of parent's type. With attachToParent
    // true the root is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.edit_gongneng_page_view_twe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGongnengPageViewTweBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The lookups run in the order the fields are passed to the constructor. If ll_main_edit_time
    // and ll_main_edit_void were both absent, the error names only ll_main_edit_time.
    missingId: {
      id = R.id.ll_main_edit_line;
      LinearLayout llMainEditLine = rootView.findViewById(id);
      if (llMainEditLine == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_su_cai;
      LinearLayout llMainEditSuCai = rootView.findViewById(id);
      if (llMainEditSuCai == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_time;
      LinearLayout llMainEditTime = rootView.findViewById(id);
      if (llMainEditTime == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_void;
      LinearLayout llMainEditVoid = rootView.findViewById(id);
      if (llMainEditVoid == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_xing_zhuang;
      LinearLayout llMainEditXingZhuang = rootView.findViewById(id);
      if (llMainEditXingZhuang == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_zhi_neng;
      LinearLayout llMainEditZhiNeng = rootView.findViewById(id);
      if (llMainEditZhiNeng == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, as getRoot's return type promises;
      // any other root throws ClassCastException here.
      return new EditGongnengPageViewTweBinding((LinearLayout) rootView, llMainEditLine,
          llMainEditSuCai, llMainEditTime, llMainEditVoid, llMainEditXingZhuang, llMainEditZhiNeng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
