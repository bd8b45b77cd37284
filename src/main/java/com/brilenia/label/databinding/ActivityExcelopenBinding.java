/*
 * Binds the activity_excelopen layout to typed fields, including a material TabLayout and a
 * RecyclerView. inflate builds the tree and hands it to bind, which checks each required id in
 * order. bind constructs the binding only when all ids are present; otherwise it throws a
 * NullPointerException naming the first missing resource. excelOpenRootView is the root itself
 * rather than a looked-up view, so it and getRoot return the same LinearLayout.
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

public final class ActivityExcelopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excelOpenLoad;

  /**
   * Holds the same object as the private rootView returned by getRoot. bind fills it with the cast
   * root, not with a lookup result.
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

  private ActivityExcelopenBinding(@NonNull LinearLayout rootView,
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
  public static ActivityExcelopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not parent, is what bind receives.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_excelopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelopenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks here with id naming the missing view, and the constructor is
    // skipped.
    missingId: {
      id = R.id.excel_open_load;
      TextView excelOpenLoad = rootView.findViewById(id);
      if (excelOpenLoad == null) {
        break missingId;
      }

      // The cast comes after the first lookup. If excel_open_load is missing, the missing-view
      // exception is thrown first; otherwise a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout excelOpenRootView = (LinearLayout) rootView;

      id = R.id.excel_open_sheet_tab;
      TabLayout excelOpenSheetTab = rootView.findViewById(id);
      if (excelOpenSheetTab == null) {
        break missingId;
      }

      id = R.id.excelopen_back_ll;
      LinearLayout excelopenBackLl = rootView.findViewById(id);
      if (excelopenBackLl == null) {
        break missingId;
      }

      id = R.id.excelopen_rv;
      RecyclerView excelopenRv = rootView.findViewById(id);
      if (excelopenRv == null) {
        break missingId;
      }

      id = R.id.excelopen_title;
      TextView excelopenTitle = rootView.findViewById(id);
      if (excelopenTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, and the root is cast a second time, so the first two
      // arguments are the same object.
      return new ActivityExcelopenBinding((LinearLayout) rootView, excelOpenLoad,
          excelOpenRootView, excelOpenSheetTab, excelopenBackLl, excelopenRv, excelopenTitle);
    }
    // Turns the recorded id into its full resource name for the message, so the failure names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
