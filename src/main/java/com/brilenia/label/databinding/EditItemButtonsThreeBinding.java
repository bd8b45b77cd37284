/*
 * Gives typed access to five LinearLayout children of the edit_item_buttons_three layout, under a
 * LinearLayout root. Both inflate paths end in bind, which can also be called on an existing view.
 * bind finds each child by id and builds the binding only when all five are present. If any is
 * missing it throws a NullPointerException naming that id, so a binding never holds a missing
 * child.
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

public final class EditItemButtonsThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editAi;

  @NonNull
  public final LinearLayout editLine;

  @NonNull
  public final LinearLayout editNumber;

  @NonNull
  public final LinearLayout editScan;

  @NonNull
  public final LinearLayout editWujiao;

  private EditItemButtonsThreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editAi,
      @NonNull LinearLayout editLine, @NonNull LinearLayout editNumber,
      @NonNull LinearLayout editScan, @NonNull LinearLayout editWujiao) {
    this.rootView = rootView;
    this.editAi = editAi;
    this.editLine = editLine;
    this.editNumber = editNumber;
    this.editScan = editScan;
    this.editWujiao = editWujiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemButtonsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which returns the root detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemButtonsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent; attaching
    // is handled separately just below.
    View root = inflater.inflate(R.layout.edit_item_buttons_three, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is used here without a null check, so a null parent
      // fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemButtonsThreeBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in the order ai, line, number, scan, wujiao. The first null one breaks out with
    // id still holding its value, so the code after the block reports only that view.
    missingId: {
      id = R.id.edit_ai;
      // A view with this id must be a LinearLayout; any other class throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout editAi = (LinearLayout) rootView.findViewById(id);
      if (editAi == null) {
        break missingId;
      }

      id = R.id.edit_line;
      LinearLayout editLine = (LinearLayout) rootView.findViewById(id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.edit_number;
      LinearLayout editNumber = (LinearLayout) rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.edit_scan;
      LinearLayout editScan = (LinearLayout) rootView.findViewById(id);
      if (editScan == null) {
        break missingId;
      }

      id = R.id.edit_wujiao;
      LinearLayout editWujiao = (LinearLayout) rootView.findViewById(id);
      if (editWujiao == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must itself be a LinearLayout for
      // this cast to pass.
      return new EditItemButtonsThreeBinding((LinearLayout) rootView, editAi, editLine, editNumber,
          editScan, editWujiao);
    }
    // The id left in id after the break is turned into its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
