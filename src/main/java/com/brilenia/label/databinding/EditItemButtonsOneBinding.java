/*
 * Gives typed access to five LinearLayout children of the edit_item_buttons_one layout, whose root
 * is also a LinearLayout. Inflating goes through the three-argument inflate and then bind, and
 * callers holding an existing view can call bind directly. bind looks up every child by id under
 * the root and returns a binding only when all five exist. Otherwise it throws with the name of
 * the first missing id.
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

public final class EditItemButtonsOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editLogo;

  @NonNull
  public final LinearLayout editOnecode;

  @NonNull
  public final LinearLayout editTable;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final LinearLayout editTwocode;

  private EditItemButtonsOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editLogo,
      @NonNull LinearLayout editOnecode, @NonNull LinearLayout editTable,
      @NonNull LinearLayout editText, @NonNull LinearLayout editTwocode) {
    this.rootView = rootView;
    this.editLogo = editLogo;
    this.editOnecode = editOnecode;
    this.editTable = editTable;
    this.editText = editText;
    this.editTwocode = editTwocode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemButtonsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemButtonsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; a non-null
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.edit_item_buttons_one, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemButtonsOneBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early at the first null lookup. Because id is assigned before each search,
    // the code after the block knows exactly which view was absent. Lookups run in the order logo,
    // onecode, table, text, twocode.
    missingId: {
      id = R.id.edit_logo;
      // The found view must be a LinearLayout; a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout editLogo = (LinearLayout) rootView.findViewById(id);
      if (editLogo == null) {
        break missingId;
      }

      id = R.id.edit_onecode;
      LinearLayout editOnecode = (LinearLayout) rootView.findViewById(id);
      if (editOnecode == null) {
        break missingId;
      }

      id = R.id.edit_table;
      LinearLayout editTable = (LinearLayout) rootView.findViewById(id);
      if (editTable == null) {
        break missingId;
      }

      id = R.id.edit_text;
      LinearLayout editText = (LinearLayout) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_twocode;
      LinearLayout editTwocode = (LinearLayout) rootView.findViewById(id);
      if (editTwocode == null) {
        break missingId;
      }

      // Runs only once all five children were found; the root cast needs the layout root to be a
      // LinearLayout.
      return new EditItemButtonsOneBinding((LinearLayout) rootView, editLogo, editOnecode,
          editTable, editText, editTwocode);
    }
    // getResourceName maps the leftover id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
