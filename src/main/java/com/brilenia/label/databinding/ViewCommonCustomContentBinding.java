/*
 * Binds the view_common_custom_content layout, a LinearLayout root around one TextView,
 * customToastContentTv. inflate builds the tree and hands the root to bind, which finds that
 * TextView by ID and keeps it, with the root, in final fields.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ViewCommonCustomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customToastContentTv;

  /**
   * The constructor is private, and bind creates instances only once the TextView has been found,
   * so the field is never null.
   */
  private ViewCommonCustomContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customToastContentTv) {
    this.rootView = rootView;
    this.customToastContentTv = customToastContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_custom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that lacks custom_toast_content_tv gives a NullPointerException naming it; a root that
   * is not a LinearLayout gives a ClassCastException at the cast.
   */
  @NonNull
  public static ViewCommonCustomContentBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.custom_toast_content_tv;
      TextView customToastContentTv = rootView.findViewById(id);
      if (customToastContentTv == null) {
        break missingId;
      }

      return new ViewCommonCustomContentBinding((LinearLayout) rootView, customToastContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
