/*
 * Wraps the adapter_excel_preview_right_item layout, whose LinearLayout root is the only view
 * exposed. inflate builds the tree and passes it to bind, which performs no lookups and only
 * checks and casts the root.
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

public final class AdapterExcelPreviewRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterExcelPreviewRightItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExcelPreviewRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcelPreviewRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_excel_preview_right_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcelPreviewRightItemBinding bind(@NonNull View rootView) {
    // No findViewById call runs here to fail on a null root, so this check is the only guard;
    // casting null would succeed and the binding would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AdapterExcelPreviewRightItemBinding((LinearLayout) rootView);
  }
}
