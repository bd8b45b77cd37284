/*
 * Binds the view_common_custom_progress_dialog layout, a LinearLayout root holding an icon
 * ImageView and a text TextView. inflate creates the tree and forwards the root to bind, which
 * finds the icon first and then the text by ID, and stores both with the root in final fields.
 * getRoot returns that same root.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ViewCommonCustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonCustomProgressDialogIdIcon;

  @NonNull
  public final TextView commonCustomProgressDialogIdText;

  private ViewCommonCustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonCustomProgressDialogIdIcon,
      @NonNull TextView commonCustomProgressDialogIdText) {
    this.rootView = rootView;
    this.commonCustomProgressDialogIdIcon = commonCustomProgressDialogIdIcon;
    this.commonCustomProgressDialogIdText = commonCustomProgressDialogIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can build the root's layout parameters from it. With
   * attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ViewCommonCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonCustomProgressDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Because the icon is looked up first, a layout missing both views reports only the icon's ID.
    missingId: {
      id = R.id.common_custom_progress_dialog_id_icon;
      ImageView commonCustomProgressDialogIdIcon = rootView.findViewById(id);
      if (commonCustomProgressDialogIdIcon == null) {
        break missingId;
      }

      id = R.id.common_custom_progress_dialog_id_text;
      TextView commonCustomProgressDialogIdText = rootView.findViewById(id);
      if (commonCustomProgressDialogIdText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws a ClassCastException after both
      // views were found.
      return new ViewCommonCustomProgressDialogBinding((LinearLayout) rootView,
          commonCustomProgressDialogIdIcon, commonCustomProgressDialogIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
