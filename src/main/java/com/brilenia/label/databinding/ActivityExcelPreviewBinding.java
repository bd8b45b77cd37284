/*
 * Binds the views of the activity_excel_preview layout to typed final fields, including two
 * ExcelListView views and an ExcelHorizontalScrollView. inflate builds the view tree and hands it
 * to bind, which looks up each required id in order. bind constructs the binding only when all ids
 * are found. The first missing id ends the search with a NullPointerException naming that
 * resource, and getRoot returns the root LinearLayout.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.ExcelHorizontalScrollView;
import com.brilenia.label.main.view.widget.ExcelListView;

public final class ActivityExcelPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView excelPreviewEdit;

  /**
   * The two ExcelListView fields come from separate ids. Each found view must be an ExcelListView,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExcelListView excelPreviewLeftIndex;

  @NonNull
  public final ExcelListView excelPreviewRightContent;

  @NonNull
  public final ExcelHorizontalScrollView excelPreviewRightHsv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final ScrollView pullRefreshScroll;

  /**
   * Private and stores its arguments unchecked; only bind calls it, after every lookup has
   * returned non-null.
   */
  private ActivityExcelPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull TextView excelPreviewEdit,
      @NonNull ExcelListView excelPreviewLeftIndex,
      @NonNull ExcelListView excelPreviewRightContent,
      @NonNull ExcelHorizontalScrollView excelPreviewRightHsv,
      @NonNull LinearLayout loginBackLl, @NonNull ScrollView pullRefreshScroll) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.excelPreviewEdit = excelPreviewEdit;
    this.excelPreviewLeftIndex = excelPreviewLeftIndex;
    this.excelPreviewRightContent = excelPreviewRightContent;
    this.excelPreviewRightHsv = excelPreviewRightHsv;
    this.loginBackLl = loginBackLl;
    this.pullRefreshScroll = pullRefreshScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, since addView is called on
   * it without a check.
   */
  @NonNull
  public static ActivityExcelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // parent, when given, only supplies layout parameters, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_excel_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from this block skips the constructor. id then holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.excel_preview_edit;
      TextView excelPreviewEdit = rootView.findViewById(id);
      if (excelPreviewEdit == null) {
        break missingId;
      }

      id = R.id.excel_preview_left_index;
      ExcelListView excelPreviewLeftIndex = rootView.findViewById(id);
      if (excelPreviewLeftIndex == null) {
        break missingId;
      }

      id = R.id.excel_preview_right_content;
      ExcelListView excelPreviewRightContent = rootView.findViewById(id);
      if (excelPreviewRightContent == null) {
        break missingId;
      }

      id = R.id.excel_preview_right_hsv;
      ExcelHorizontalScrollView excelPreviewRightHsv = rootView.findViewById(id);
      if (excelPreviewRightHsv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scroll;
      ScrollView pullRefreshScroll = rootView.findViewById(id);
      if (pullRefreshScroll == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of another type therefore throws
      // ClassCastException, but only after all seven lookups have passed.
      return new ActivityExcelPreviewBinding((LinearLayout) rootView, activityTitle,
          excelPreviewEdit, excelPreviewLeftIndex, excelPreviewRightContent,
          excelPreviewRightHsv, loginBackLl, pullRefreshScroll);
    }
    // Turns the recorded id into its resource name in package:id/entry form. For example, if
    // excel_preview_edit was the first lookup to fail, the name ends in id/excel_preview_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
