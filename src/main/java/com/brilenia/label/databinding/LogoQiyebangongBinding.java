/*
 * Wraps the logo_qiyebangong layout, whose root LinearLayout holds a TabLayout with ID
 * tab_qiyebangong, as a ViewBinding. Callers either inflate a fresh copy or bind a view that is
 * already inflated. Both paths end in bind, so the same lookup and failure rules apply either way.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;

public final class LogoQiyebangongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabQiyebangong;

  private LogoQiyebangongBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabQiyebangong) {
    this.rootView = rootView;
    this.tabQiyebangong = tabQiyebangong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoQiyebangongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoQiyebangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logo_qiyebangong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoQiyebangongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so the tab may sit at any depth
      // inside the root.
      TabLayout tabQiyebangong = rootView.findViewById(R.id.tab_qiyebangong);
      if (tabQiyebangong == null) {
        id = R.id.tab_qiyebangong;
        break missingId;
      }
      return new LogoQiyebangongBinding((LinearLayout) rootView, tabQiyebangong);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.brilenia.label:id/tab_qiyebangong, and the exception message shows that form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
