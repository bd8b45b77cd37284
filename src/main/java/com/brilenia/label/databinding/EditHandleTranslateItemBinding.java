/*
 * Gives typed access to the five ImageButton views of the edit_handle_translate_item layout, whose
 * root is a LinearLayout. The one-argument inflate delegates to the three-argument one, and that
 * one delegates to bind. bind searches for each ImageButton by id under the root. It returns a
 * binding holding all five, or throws and names the first id it could not find, so no instance
 * ever has a missing field.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditHandleTranslateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editTranslateBottom;

  @NonNull
  public final ImageButton editTranslateExit;

  @NonNull
  public final ImageButton editTranslateLeft;

  @NonNull
  public final ImageButton editTranslateRight;

  @NonNull
  public final ImageButton editTranslateTop;

  private EditHandleTranslateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editTranslateBottom, @NonNull ImageButton editTranslateExit,
      @NonNull ImageButton editTranslateLeft, @NonNull ImageButton editTranslateRight,
      @NonNull ImageButton editTranslateTop) {
    this.rootView = rootView;
    this.editTranslateBottom = editTranslateBottom;
    this.editTranslateExit = editTranslateExit;
    this.editTranslateLeft = editTranslateLeft;
    this.editTranslateRight = editTranslateRight;
    this.editTranslateTop = editTranslateTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHandleTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach; the root comes
    // back without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHandleTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than parent, and
    // parent, when present, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.edit_handle_translate_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call fails before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHandleTranslateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on a null result, so after the block id holds the first
    // missing view's id. The search order is bottom, exit, left, right, top. A view with a
    // matching id that is not an ImageButton throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.edit_translate_bottom;
      ImageButton editTranslateBottom = (ImageButton) rootView.findViewById(id);
      if (editTranslateBottom == null) {
        break missingId;
      }

      id = R.id.edit_translate_exit;
      ImageButton editTranslateExit = (ImageButton) rootView.findViewById(id);
      if (editTranslateExit == null) {
        break missingId;
      }

      id = R.id.edit_translate_left;
      ImageButton editTranslateLeft = (ImageButton) rootView.findViewById(id);
      if (editTranslateLeft == null) {
        break missingId;
      }

      id = R.id.edit_translate_right;
      ImageButton editTranslateRight = (ImageButton) rootView.findViewById(id);
      if (editTranslateRight == null) {
        break missingId;
      }

      id = R.id.edit_translate_top;
      ImageButton editTranslateTop = (ImageButton) rootView.findViewById(id);
      if (editTranslateTop == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the constructor stores the five buttons and
      // rootView unchanged.
      return new EditHandleTranslateItemBinding((LinearLayout) rootView, editTranslateBottom,
          editTranslateExit, editTranslateLeft, editTranslateRight, editTranslateTop);
    }
    // Resolves the integer id to its resource name so the exception text tells which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
