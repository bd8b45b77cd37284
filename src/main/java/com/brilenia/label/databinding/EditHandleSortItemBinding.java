/*
 * Gives typed access to the four Button views of the edit_handle_sort_item layout, rooted in a
 * LinearLayout. Both inflate methods end in bind, which finds the buttons by id and builds the
 * binding only when every one exists; otherwise it throws and names the first id it failed to
 * find.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditHandleSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editSortHor;

  @NonNull
  public final Button editSortLeft;

  @NonNull
  public final Button editSortRight;

  @NonNull
  public final Button editSortVer;

  private EditHandleSortItemBinding(@NonNull LinearLayout rootView, @NonNull Button editSortHor,
      @NonNull Button editSortLeft, @NonNull Button editSortRight, @NonNull Button editSortVer) {
    this.rootView = rootView;
    this.editSortHor = editSortHor;
    this.editSortLeft = editSortLeft;
    this.editSortRight = editSortRight;
    this.editSortVer = editSortVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHandleSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout parameters from a
    // container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHandleSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. A given parent only supplies
    // layout parameters, and the actual attach is done below.
    View root = inflater.inflate(R.layout.edit_handle_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHandleSortItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order hor, left, right, ver. The first null breaks out with id still
    // set to that view's id, so later views are never searched.
    missingId: {
      id = R.id.edit_sort_hor;
      Button editSortHor = (Button) rootView.findViewById(id);
      if (editSortHor == null) {
        break missingId;
      }

      id = R.id.edit_sort_left;
      Button editSortLeft = (Button) rootView.findViewById(id);
      if (editSortLeft == null) {
        break missingId;
      }

      id = R.id.edit_sort_right;
      Button editSortRight = (Button) rootView.findViewById(id);
      if (editSortRight == null) {
        break missingId;
      }

      id = R.id.edit_sort_ver;
      Button editSortVer = (Button) rootView.findViewById(id);
      if (editSortVer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class throws ClassCastException
      // here even when all four buttons were found.
      return new EditHandleSortItemBinding((LinearLayout) rootView, editSortHor, editSortLeft,
          editSortRight, editSortVer);
    }
    // Converts the failing id into its resource name, so the error message shows the layout id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
