/*
 * Wraps the date layout in an object whose final fields point at its picker views, image views,
 * text views, containers and plain views. Both inflate methods build the view tree and hand its
 * root to bind. bind looks up every required child by id and either builds the binding or throws
 * naming the first id it could not find. Once built, the binding keeps no other state, so callers
 * read its fields and getRoot without further checks.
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
 * Instances come only from bind, since the constructor is private, so every instance holds a
 * complete set of fourteen child views.
 */
public final class LmHalfDateViewBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled once by bind from the root's subtree and never reassigned
   * afterwards.
   */
  @NonNull
  public final LMEasyPickerView epvDateGsh;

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
  public final RelativeLayout rlDeteNyd;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final TextView tvNyd;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vEmpty;

  /**
   * Stores the references exactly as given; the null checks happen in bind before this is reached.
   */
  private LmHalfDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LMEasyPickerView epvDateGsh, @NonNull LMEasyPickerView epvView01,
      @NonNull LMEasyPickerView epvView02, @NonNull LMEasyPickerView epvView03,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivYs, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout rlDeteNyd, @NonNull TextView tvGs, @NonNull TextView tvNyd,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.epvDateGsh = epvDateGsh;
    this.epvView01 = epvView01;
    this.epvView02 = epvView02;
    this.epvView03 = epvView03;
    this.ivConfirm = ivConfirm;
    this.ivYs = ivYs;
    this.llDate = llDate;
    this.rlDeteNyd = rlDeteNyd;
    this.tvGs = tvGs;
    this.tvNyd = tvNyd;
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
   * Inflates with no parent, so the root gets no layout parameters from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static LmHalfDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmHalfDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // without adding it, and makes the call return the inflated root rather than parent.
    View root = inflater.inflate(R.layout.lm_half_date_view, parent, false);
    // Attaching by hand keeps the layout's own root as the view handed to bind; true with a null
    // parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so each required view may sit
   * at any depth, and the lookups run in the fixed order below.
   */
  @NonNull
  public static LmHalfDateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that on a break it holds the failed id; for example,
    // if epv_view_02 is absent, the first two lookups succeed, id ends as R.id.epv_view_02 and the
    // views already found are dropped.
    missingId: {
      id = R.id.epv_date_gsh;
      LMEasyPickerView epvDateGsh = rootView.findViewById(id);
      if (epvDateGsh == null) {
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

      id = R.id.rl_dete_nyd;
      RelativeLayout rlDeteNyd = rootView.findViewById(id);
      if (rlDeteNyd == null) {
        break missingId;
      }

      id = R.id.tv_gs;
      TextView tvGs = rootView.findViewById(id);
      if (tvGs == null) {
        break missingId;
      }

      id = R.id.tv_nyd;
      TextView tvNyd = rootView.findViewById(id);
      if (tvNyd == null) {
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

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LmHalfDateViewBinding((LinearLayout) rootView, epvDateGsh, epvView01, epvView02,
          epvView03, ivConfirm, ivYs, llDate, rlDeteNyd, tvGs, tvNyd, v1, v2, v3, vEmpty);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a required view fail at
    // bind time rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
