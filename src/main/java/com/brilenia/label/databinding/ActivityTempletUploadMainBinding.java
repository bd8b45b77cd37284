/*
 * Maps the activity_templet_upload_main layout onto typed fields: a Banner, a cancel area, a clear
 * button, two RecyclerViews and a search EditText. bind checks all six ids in a fixed order before
 * building anything, so an instance either holds every view or is never created. inflate only
 * creates the tree, optionally adds it to a parent, and delegates to bind. getRoot exposes the
 * LinearLayout root.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.youth.banner.Banner;

@SuppressWarnings("unused")
public final class ActivityTempletUploadMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homePhotoBanner;

  @NonNull
  public final LinearLayout uploadMainCancelBtn;

  @NonNull
  public final ImageButton uploadMainClear;

  @NonNull
  public final RecyclerView uploadMainListRv;

  @NonNull
  public final RecyclerView uploadMainMohuResultRv;

  @NonNull
  public final EditText uploadMainSearch;

  /**
   * Only bind calls this, so every field is non-null by the time any caller sees the object.
   */
  private ActivityTempletUploadMainBinding(@NonNull LinearLayout rootView,
      @NonNull Banner homePhotoBanner, @NonNull LinearLayout uploadMainCancelBtn,
      @NonNull ImageButton uploadMainClear, @NonNull RecyclerView uploadMainListRv,
      @NonNull RecyclerView uploadMainMohuResultRv, @NonNull EditText uploadMainSearch) {
    this.rootView = rootView;
    this.homePhotoBanner = homePhotoBanner;
    this.uploadMainCancelBtn = uploadMainCancelBtn;
    this.uploadMainClear = uploadMainClear;
    this.uploadMainListRv = uploadMainListRv;
    this.uploadMainMohuResultRv = uploadMainMohuResultRv;
    this.uploadMainSearch = uploadMainSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempletUploadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempletUploadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout parameters. Attaching happens separately
    // below, so the method always binds the inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_templet_upload_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempletUploadMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first missing id. If both upload_main_clear and upload_main_search
      // were absent, the message would name upload_main_clear, since it comes third and search
      // comes sixth.
      id = R.id.home_photo_banner;
      Banner homePhotoBanner = rootView.findViewById(id);
      if (homePhotoBanner == null) {
        break missingId;
      }

      id = R.id.upload_main_cancel_btn;
      LinearLayout uploadMainCancelBtn = rootView.findViewById(id);
      if (uploadMainCancelBtn == null) {
        break missingId;
      }

      id = R.id.upload_main_clear;
      ImageButton uploadMainClear = rootView.findViewById(id);
      if (uploadMainClear == null) {
        break missingId;
      }

      // Both RecyclerViews are searched from the root, so their depth in the layout does not
      // matter, only that the ids exist at or below it.
      id = R.id.upload_main_list_rv;
      RecyclerView uploadMainListRv = rootView.findViewById(id);
      if (uploadMainListRv == null) {
        break missingId;
      }

      id = R.id.upload_main_mohu_result_rv;
      RecyclerView uploadMainMohuResultRv = rootView.findViewById(id);
      if (uploadMainMohuResultRv == null) {
        break missingId;
      }

      id = R.id.upload_main_search;
      EditText uploadMainSearch = rootView.findViewById(id);
      if (uploadMainSearch == null) {
        break missingId;
      }

      // The LinearLayout cast is attempted only after all six views are found.
      return new ActivityTempletUploadMainBinding((LinearLayout) rootView, homePhotoBanner,
          uploadMainCancelBtn, uploadMainClear, uploadMainListRv, uploadMainMohuResultRv,
          uploadMainSearch);
    }
    // id still holds the value from the step that broke out, so this resolves the name of the one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
