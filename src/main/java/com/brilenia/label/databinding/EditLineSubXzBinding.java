/*
 * Gives typed access to the views of the edit_line_sub_xz layout. inflate builds the tree, then
 * bind finds the two ImageButtons by id and stores them with the LinearLayout root in final
 * fields, so callers reach the buttons without further lookups.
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

public final class EditLineSubXzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton lineXzH;

  @NonNull
  public final ImageButton lineXzS;

  private EditLineSubXzBinding(@NonNull LinearLayout rootView, @NonNull ImageButton lineXzH,
      @NonNull ImageButton lineXzS) {
    this.rootView = rootView;
    this.lineXzH = lineXzH;
    this.lineXzS = lineXzS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLineSubXzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLineSubXzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_line_sub_xz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLineSubXzBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view; for example,
    // if line_xz_h is found but line_xz_s is not, the error names line_xz_s.
    missingId: {
      id = R.id.line_xz_h;
      ImageButton lineXzH = rootView.findViewById(id);
      if (lineXzH == null) {
        break missingId;
      }

      id = R.id.line_xz_s;
      ImageButton lineXzS = rootView.findViewById(id);
      if (lineXzS == null) {
        break missingId;
      }

      return new EditLineSubXzBinding((LinearLayout) rootView, lineXzH, lineXzS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
