/*
 * Binds the views of the activity_lm_excel_selete_lie layout, whose root is a LinearLayout,
 * through the same inflate-then-bind path. bind looks up five views by id, takes one more field
 * straight from the root, and throws a NullPointerException naming the first id it cannot find.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;

public final class ActivityLmExcelSeleteLieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excelOpenLoad;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root itself instead of
   * a lookup; it exposes publicly what getRoot also returns.
   */
  @NonNull
  public final LinearLayout excelOpenRootView;

  @NonNull
  public final TabLayout excelOpenSheetTab;

  @NonNull
  public final LinearLayout excelopenBackLl;

  @NonNull
  public final RecyclerView excelopenRv;

  @NonNull
  public final TextView excelopenTitle;

  private ActivityLmExcelSeleteLieBinding(@NonNull LinearLayout rootView,
      @NonNull TextView excelOpenLoad, @NonNull LinearLayout excelOpenRootView,
      @NonNull TabLayout excelOpenSheetTab, @NonNull LinearLayout excelopenBackLl,
      @NonNull RecyclerView excelopenRv, @NonNull TextView excelopenTitle) {
    this.rootView = rootView;
    this.excelOpenLoad = excelOpenLoad;
    this.excelOpenRootView = excelOpenRootView;
    this.excelOpenSheetTab = excelOpenSheetTab;
    this.excelopenBackLl = excelopenBackLl;
    this.excelopenRv = excelopenRv;
    this.excelopenTitle = excelopenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmExcelSeleteLieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmExcelSeleteLieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false for the inflater and done below by addView, so bind always receives
    // the inflated LinearLayout rather than the parent; passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_lm_excel_selete_lie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmExcelSeleteLieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.excel_open_load;
      TextView excelOpenLoad = (TextView) rootView.findViewById(id);
      if (excelOpenLoad == null) {
        break missingId;
      }

      // No lookup and no null check for this field: the root is cast directly, so a root that is
      // not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout excelOpenRootView = (LinearLayout) rootView;

      id = R.id.excel_open_sheet_tab;
      TabLayout excelOpenSheetTab = (TabLayout) rootView.findViewById(id);
      if (excelOpenSheetTab == null) {
        break missingId;
      }

      id = R.id.excelopen_back_ll;
      LinearLayout excelopenBackLl = (LinearLayout) rootView.findViewById(id);
      if (excelopenBackLl == null) {
        break missingId;
      }

      id = R.id.excelopen_rv;
      RecyclerView excelopenRv = (RecyclerView) rootView.findViewById(id);
      if (excelopenRv == null) {
        break missingId;
      }

      id = R.id.excelopen_title;
      TextView excelopenTitle = (TextView) rootView.findViewById(id);
      if (excelopenTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView is cast again for the private field,
      // giving the same object as excelOpenRootView.
      return new ActivityLmExcelSeleteLieBinding((LinearLayout) rootView, excelOpenLoad,
          excelOpenRootView, excelOpenSheetTab, excelopenBackLl, excelopenRv, excelopenTitle);
    }
    // id still holds the last attempted lookup, so the message names the first missing view, for
    // example excelopen_rv when load, sheet tab and back views are found but the list is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
