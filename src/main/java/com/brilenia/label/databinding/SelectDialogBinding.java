/*
 * Binds the select_dialog layout: a root LinearLayout that holds content and message TextViews,
 * two views typed only as View, a LinearLayout, and negative and positive Buttons. inflate and
 * bind give the same result. bind resolves all seven IDs in order and constructs the binding, or
 * throws a NullPointerException for the first ID that is missing. Callers then read the public
 * final fields directly.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectDialogContentTv;

  /**
   * Typed as plain View, so select_dialog_horizontal_lines_view may be any widget; the code relies
   * on no subclass behavior for it.
   */
  @NonNull
  public final View selectDialogHorizontalLinesView;

  @NonNull
  public final LinearLayout selectDialogHorizontalLl;

  /**
   * Also plain View. select_dialog_lines_view and select_dialog_horizontal_lines_view are separate
   * required IDs.
   */
  @NonNull
  public final View selectDialogLinesView;

  @NonNull
  public final TextView selectDialogMsgTv;

  /**
   * The negative and positive buttons are both required, so a layout that drops either one cannot
   * be bound.
   */
  @NonNull
  public final Button selectDialogNegativeBtn;

  @NonNull
  public final Button selectDialogPositiveBtn;

  /**
   * Private, and bind is its only caller. bind passes arguments sorted by field name; because
   * several arguments share a type, two swapped arguments would compile but fill the wrong fields.
   */
  private SelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectDialogContentTv,
      @NonNull View selectDialogHorizontalLinesView,
      @NonNull LinearLayout selectDialogHorizontalLl, @NonNull View selectDialogLinesView,
      @NonNull TextView selectDialogMsgTv, @NonNull Button selectDialogNegativeBtn,
      @NonNull Button selectDialogPositiveBtn) {
    this.rootView = rootView;
    this.selectDialogContentTv = selectDialogContentTv;
    this.selectDialogHorizontalLinesView = selectDialogHorizontalLinesView;
    this.selectDialogHorizontalLl = selectDialogHorizontalLl;
    this.selectDialogLinesView = selectDialogLinesView;
    this.selectDialogMsgTv = selectDialogMsgTv;
    this.selectDialogNegativeBtn = selectDialogNegativeBtn;
    this.selectDialogPositiveBtn = selectDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here. Attaching happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order: content, horizontal lines view, horizontal row, lines view,
      // message, negative, positive. The first null ends the block, so each call reports at most
      // one missing ID.
      TextView selectDialogContentTv = rootView.findViewById(R.id.select_dialog_content_tv);
      if (selectDialogContentTv == null) {
        id = R.id.select_dialog_content_tv;
        break missingId;
      }
      View selectDialogHorizontalLinesView = rootView.findViewById(R.id.select_dialog_horizontal_lines_view);
      if (selectDialogHorizontalLinesView == null) {
        id = R.id.select_dialog_horizontal_lines_view;
        break missingId;
      }
      LinearLayout selectDialogHorizontalLl = rootView.findViewById(R.id.select_dialog_horizontal_ll);
      if (selectDialogHorizontalLl == null) {
        id = R.id.select_dialog_horizontal_ll;
        break missingId;
      }
      View selectDialogLinesView = rootView.findViewById(R.id.select_dialog_lines_view);
      if (selectDialogLinesView == null) {
        id = R.id.select_dialog_lines_view;
        break missingId;
      }
      TextView selectDialogMsgTv = rootView.findViewById(R.id.select_dialog_msg_tv);
      if (selectDialogMsgTv == null) {
        id = R.id.select_dialog_msg_tv;
        break missingId;
      }
      Button selectDialogNegativeBtn = rootView.findViewById(R.id.select_dialog_negative_btn);
      if (selectDialogNegativeBtn == null) {
        id = R.id.select_dialog_negative_btn;
        break missingId;
      }
      Button selectDialogPositiveBtn = rootView.findViewById(R.id.select_dialog_positive_btn);
      if (selectDialogPositiveBtn == null) {
        id = R.id.select_dialog_positive_btn;
        break missingId;
      }
      // All seven lookups succeeded. The root must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new SelectDialogBinding((LinearLayout) rootView, selectDialogContentTv,
          selectDialogHorizontalLinesView, selectDialogHorizontalLl, selectDialogLinesView,
          selectDialogMsgTv, selectDialogNegativeBtn, selectDialogPositiveBtn);
    }
    // The ID recorded before the break is turned into its resource name, such as
    // com.brilenia.label:id/select_dialog_msg_tv, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
