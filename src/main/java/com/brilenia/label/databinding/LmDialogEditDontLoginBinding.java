/*
 * Binds lm_dialog_edit_dont_login: a RelativeLayout root with three TextViews, lm_canle, lm_ok and
 * tv_dialog_title. bind is the only creator of instances and checks all three ids, so each field
 * is non-null in any binding it returns.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmDialogEditDontLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lmCanle;

  @NonNull
  public final TextView lmOk;

  @NonNull
  public final TextView tvDialogTitle;

  private LmDialogEditDontLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lmCanle, @NonNull TextView lmOk, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lmCanle = lmCanle;
    this.lmOk = lmOk;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDialogEditDontLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDialogEditDontLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent. That root is then
    // added to parent only on request, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.lm_dialog_edit_dont_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDialogEditDontLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as lm_canle, lm_ok, tv_dialog_title. For example, if lm_ok alone is missing, id
    // holds lm_ok at the break, and tv_dialog_title is never searched.
    missingId: {
      id = R.id.lm_canle;
      TextView lmCanle = rootView.findViewById(id);
      if (lmCanle == null) {
        break missingId;
      }

      id = R.id.lm_ok;
      TextView lmOk = rootView.findViewById(id);
      if (lmOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast follows all three lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after every view is found.
      return new LmDialogEditDontLoginBinding((RelativeLayout) rootView, lmCanle, lmOk,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
