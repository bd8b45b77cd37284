/*
 * Gives typed access to the activity_my_files layout. It holds a title, the editLl row with clear,
 * delete and edit texts, a RecyclerView, four fileFrom TextViews, a back row and a top row.
 * inflate builds the view tree and passes it on, or a caller hands an inflated root to bind
 * directly. bind resolves the twelve views by ID in declaration order and builds the binding only
 * if all of them are present. The first absent view ends the search, and its resource name is
 * reported in a NullPointerException.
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

import com.brilenia.label.R;

public final class ActivityMyFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final RecyclerView fileDatasRv;

  @NonNull
  public final TextView fileFromDdTv;

  @NonNull
  public final TextView fileFromLocalTv;

  @NonNull
  public final TextView fileFromQqTv;

  @NonNull
  public final TextView fileFromWxTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private and called only from bind. Arguments are positional, and eleven of the twelve views
   * share the TextView or LinearLayout type, so a swapped pair still compiles.
   */
  private ActivityMyFilesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout editLl,
      @NonNull RecyclerView fileDatasRv, @NonNull TextView fileFromDdTv,
      @NonNull TextView fileFromLocalTv, @NonNull TextView fileFromQqTv,
      @NonNull TextView fileFromWxTv, @NonNull LinearLayout loginBackLl, @NonNull LinearLayout top,
      @NonNull TextView tvClear, @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.editLl = editLl;
    this.fileDatasRv = fileDatasRv;
    this.fileFromDdTv = fileFromDdTv;
    this.fileFromLocalTv = fileFromLocalTv;
    this.fileFromQqTv = fileFromQqTv;
    this.fileFromWxTv = fileFromWxTv;
    this.loginBackLl = loginBackLl;
    this.top = top;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only shapes the root's layout parameters.
    // attachToParent is applied by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break from any later check leaves it naming the
      // view that was not found.
      id = R.id.connect_title_tv;
      TextView connectTitleTv = rootView.findViewById(id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = rootView.findViewById(id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.file_datas_rv;
      RecyclerView fileDatasRv = rootView.findViewById(id);
      if (fileDatasRv == null) {
        break missingId;
      }

      id = R.id.file_from_dd_tv;
      TextView fileFromDdTv = rootView.findViewById(id);
      if (fileFromDdTv == null) {
        break missingId;
      }

      id = R.id.file_from_local_tv;
      TextView fileFromLocalTv = rootView.findViewById(id);
      if (fileFromLocalTv == null) {
        break missingId;
      }

      id = R.id.file_from_qq_tv;
      TextView fileFromQqTv = rootView.findViewById(id);
      if (fileFromQqTv == null) {
        break missingId;
      }

      id = R.id.file_from_wx_tv;
      TextView fileFromWxTv = rootView.findViewById(id);
      if (fileFromWxTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      // The field named top is a LinearLayout found by R.id.top. A different view class under that
      // ID causes a ClassCastException at this assignment instead of a break.
      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMyFilesBinding((LinearLayout) rootView, connectTitleTv, editLl,
          fileDatasRv, fileFromDdTv, fileFromLocalTv, fileFromQqTv, fileFromWxTv, loginBackLl, top,
          tvClear, tvDelete, tvEdit);
    }
    // Converts the ID of the failed lookup to its resource name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
