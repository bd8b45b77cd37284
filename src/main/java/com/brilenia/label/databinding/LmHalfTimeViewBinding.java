/*
 * Wraps the time layout in an object with final fields for its picker views, image views, text
 * views, containers and plain views. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up every required child by id and throws naming the first id it cannot find.
 * Many ids here, such as epv_view_01 and v_empty, match those of the date binding; each lookup
 * only searches the given root's subtree.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.activity.newedit.LMEasyPickerView;

/**
 * Only bind creates instances, through the private constructor, so all fourteen view fields are
 * set.
 */
public final class LmHalfTimeViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are assigned once in the constructor and stay fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final LMEasyPickerView epvTimeGe;

  @NonNull
  public final LMEasyPickerView epvView01;

  @NonNull
  public final LMEasyPickerView epvView02;

  @NonNull
  public final LMEasyPickerView epvView03;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivYs;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvHms;

  @NonNull
  public final TextView tvTgs;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vEmpty;

  /**
   * Copies the references bind found, without any checks of its own.
   */
  private LmHalfTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LMEasyPickerView epvTimeGe, @NonNull LMEasyPickerView epvView01,
      @NonNull LMEasyPickerView epvView02, @NonNull LMEasyPickerView epvView03,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivYs, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvHms, @NonNull TextView tvTgs,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.epvTimeGe = epvTimeGe;
    this.epvView01 = epvView01;
    this.epvView02 = epvView02;
    this.epvView03 = epvView03;
    this.ivConfirm = ivConfirm;
    this.ivYs = ivYs;
    this.llDate = llDate;
    this.rlTime = rlTime;
    this.tvHms = tvHms;
    this.tvTgs = tvTgs;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no container layout parameters and is returned
   * unattached.
   */
  @NonNull
  public static LmHalfTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmHalfTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent, and parent
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.lm_half_time_view, parent, false);
    // Attaching on request needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in a fixed order, each searching the root and its descendants.
   */
  @NonNull
  public static LmHalfTimeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each lookup id is set to the id being tried; if only tv_tgs is absent, ten lookups
    // succeed, the eleventh breaks out with id equal to R.id.tv_tgs, and the message names that
    // resource.
    missingId: {
      id = R.id.epv_time_ge;
      LMEasyPickerView epvTimeGe = rootView.findViewById(id);
      if (epvTimeGe == null) {
        break missingId;
      }

      id = R.id.epv_view_01;
      LMEasyPickerView epvView01 = rootView.findViewById(id);
      if (epvView01 == null) {
        break missingId;
      }

      id = R.id.epv_view_02;
      LMEasyPickerView epvView02 = rootView.findViewById(id);
      if (epvView02 == null) {
        break missingId;
      }

      id = R.id.epv_view_03;
      LMEasyPickerView epvView03 = rootView.findViewById(id);
      if (epvView03 == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_ys;
      ImageView ivYs = rootView.findViewById(id);
      if (ivYs == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_hms;
      TextView tvHms = rootView.findViewById(id);
      if (tvHms == null) {
        break missingId;
      }

      id = R.id.tv_tgs;
      TextView tvTgs = rootView.findViewById(id);
      if (tvTgs == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LmHalfTimeViewBinding((LinearLayout) rootView, epvTimeGe, epvView01, epvView02,
          epvView03, ivConfirm, ivYs, llDate, rlTime, tvHms, tvTgs, v1, v2, v3, vEmpty);
    }
    // getResourceName maps the failed id to its full resource name, throwing
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface at bind time as this exception, so the fields are never handed out as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
