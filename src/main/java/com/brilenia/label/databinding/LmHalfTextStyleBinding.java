/*
 * Gives typed final fields for a text style layout: a font GridView, nine image views, three inner
 * LinearLayouts, a SeekBar, a Material Slider and a plain view. inflate builds the tree and passes
 * its root to bind. bind requires all sixteen children by id, looks them up in the order of the
 * fields and throws naming the first absent one. Callers then read the fields directly, and the
 * binding holds nothing else.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.brilenia.label.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so a binding always
 * has all sixteen views.
 */
public final class LmHalfTextStyleBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gbFont;

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignRight;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivItalics;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final ImageView ivYs;

  @NonNull
  public final ImageView ivZt;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llTextStyle;

  @NonNull
  public final LinearLayout llZtYs;

  /**
   * Both a SeekBar and a Slider are required, under sb_text_size and sl_text_size, so a layout
   * holding only one of them fails in bind.
   */
  @NonNull
  public final SeekBar sbTextSize;

  @NonNull
  public final Slider slTextSize;

  @NonNull
  public final View vEmpty;

  /**
   * Stores each reference as given; null checks happen in bind before this call.
   */
  private LmHalfTextStyleBinding(@NonNull LinearLayout rootView, @NonNull GridView gbFont,
      @NonNull ImageView ivAlignCenter, @NonNull ImageView ivAlignLeft,
      @NonNull ImageView ivAlignRight, @NonNull ImageView ivBold, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivItalics, @NonNull ImageView ivUnderline, @NonNull ImageView ivYs,
      @NonNull ImageView ivZt, @NonNull LinearLayout llFont, @NonNull LinearLayout llTextStyle,
      @NonNull LinearLayout llZtYs, @NonNull SeekBar sbTextSize, @NonNull Slider slTextSize,
      @NonNull View vEmpty) {
    this.rootView = rootView;
    this.gbFont = gbFont;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignRight = ivAlignRight;
    this.ivBold = ivBold;
    this.ivConfirm = ivConfirm;
    this.ivItalics = ivItalics;
    this.ivUnderline = ivUnderline;
    this.ivYs = ivYs;
    this.ivZt = ivZt;
    this.llFont = llFont;
    this.llTextStyle = llTextStyle;
    this.llZtYs = llZtYs;
    this.sbTextSize = sbTextSize;
    this.slTextSize = slTextSize;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmHalfTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmHalfTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater set layout parameters for the root from parent
    // while returning the root itself, not parent.
    View root = inflater.inflate(R.layout.lm_half_text_style, parent, false);
    // Attaching happens by hand and only on request; true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so nested containers such as ll_font
   * need no separate lookup step for the views inside them.
   */
  @NonNull
  public static LmHalfTextStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup; if iv_bold is absent, the four earlier views are found, the
    // fifth lookup breaks out with id equal to R.id.iv_bold, and the found views are discarded.
    missingId: {
      id = R.id.gb_font;
      GridView gbFont = rootView.findViewById(id);
      if (gbFont == null) {
        break missingId;
      }

      id = R.id.iv_align_center;
      ImageView ivAlignCenter = rootView.findViewById(id);
      if (ivAlignCenter == null) {
        break missingId;
      }

      id = R.id.iv_align_left;
      ImageView ivAlignLeft = rootView.findViewById(id);
      if (ivAlignLeft == null) {
        break missingId;
      }

      id = R.id.iv_align_right;
      ImageView ivAlignRight = rootView.findViewById(id);
      if (ivAlignRight == null) {
        break missingId;
      }

      id = R.id.iv_bold;
      ImageView ivBold = rootView.findViewById(id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_italics;
      ImageView ivItalics = rootView.findViewById(id);
      if (ivItalics == null) {
        break missingId;
      }

      id = R.id.iv_underline;
      ImageView ivUnderline = rootView.findViewById(id);
      if (ivUnderline == null) {
        break missingId;
      }

      id = R.id.iv_ys;
      ImageView ivYs = rootView.findViewById(id);
      if (ivYs == null) {
        break missingId;
      }

      id = R.id.iv_zt;
      ImageView ivZt = rootView.findViewById(id);
      if (ivZt == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = rootView.findViewById(id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_text_style;
      LinearLayout llTextStyle = rootView.findViewById(id);
      if (llTextStyle == null) {
        break missingId;
      }

      id = R.id.ll_zt_ys;
      LinearLayout llZtYs = rootView.findViewById(id);
      if (llZtYs == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      SeekBar sbTextSize = rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.sl_text_size;
      // findViewById is generic, so the assigned type decides the cast; a view under sl_text_size
      // that is not a Slider throws ClassCastException here rather than the missing-view
      // exception.
      Slider slTextSize = rootView.findViewById(id);
      if (slTextSize == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root itself must be a LinearLayout for
      // this cast.
      return new LmHalfTextStyleBinding((LinearLayout) rootView, gbFont, ivAlignCenter, ivAlignLeft,
          ivAlignRight, ivBold, ivConfirm, ivItalics, ivUnderline, ivYs, ivZt, llFont, llTextStyle,
          llZtYs, sbTextSize, slTextSize, vEmpty);
    }
    // getResourceName gives the full name for the failed id, and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is caught when binding, not on first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
