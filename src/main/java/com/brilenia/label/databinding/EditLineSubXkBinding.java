/*
 * Wraps the edit_line_sub_xk layout, whose RelativeLayout root holds one AmountView under the id
 * line_xk. Both inflate methods end in bind. EditLineSubBinding also calls bind directly on the
 * view it finds under line_sub_xk, so that view must be a RelativeLayout with this AmountView
 * inside it.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.AmountView;

public final class EditLineSubXkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView lineXk;

  private EditLineSubXkBinding(@NonNull RelativeLayout rootView, @NonNull AmountView lineXk) {
    this.rootView = rootView;
    this.lineXk = lineXk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLineSubXkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLineSubXkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_line_sub_xk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLineSubXkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_xk;
      // findViewById searches rootView and its descendants; a view with this id that is not an
      // AmountView throws ClassCastException here.
      AmountView lineXk = (AmountView) rootView.findViewById(id);
      if (lineXk == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. When this is called from EditLineSubBinding, that
      // requirement falls on the view found under line_sub_xk.
      return new EditLineSubXkBinding((RelativeLayout) rootView, lineXk);
    }
    // Only line_xk can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
