/*
 * Wraps the edit_line_sub_xx layout: a RelativeLayout root holding two Buttons, line_xx_sx and
 * line_xx_xx. Both inflate methods end in bind, and EditLineSubBinding also calls bind directly on
 * the view it finds under line_sub_xx. bind returns a binding only when both buttons are found,
 * and otherwise throws naming the missing id.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditLineSubXxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button lineXxSx;

  @NonNull
  public final Button lineXxXx;

  private EditLineSubXxBinding(@NonNull RelativeLayout rootView, @NonNull Button lineXxSx,
      @NonNull Button lineXxXx) {
    this.rootView = rootView;
    this.lineXxSx = lineXxSx;
    this.lineXxXx = lineXxXx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLineSubXxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLineSubXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_line_sub_xx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLineSubXxBinding bind(@NonNull View rootView) {
    int id;
    // line_xx_sx is searched first; if it is missing, the block breaks before line_xx_xx is looked
    // up, and only line_xx_sx is reported.
    missingId: {
      id = R.id.line_xx_sx;
      Button lineXxSx = (Button) rootView.findViewById(id);
      if (lineXxSx == null) {
        break missingId;
      }

      id = R.id.line_xx_xx;
      Button lineXxXx = (Button) rootView.findViewById(id);
      if (lineXxXx == null) {
        break missingId;
      }

      // Both buttons were found; rootView must be a RelativeLayout, which also applies to the view
      // EditLineSubBinding passes in for line_sub_xx.
      return new EditLineSubXxBinding((RelativeLayout) rootView, lineXxSx, lineXxXx);
    }
    // The id kept from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
