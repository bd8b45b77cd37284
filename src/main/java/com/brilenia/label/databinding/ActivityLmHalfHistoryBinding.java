/*
 * Binds the views of the activity_lm_half_history layout, a RelativeLayout root whose tree
 * contains a SmartRefreshLayout, a RecyclerView, a TabLayout and navigation-bar views. Either
 * inflate overload ends in bind, which looks up eight views by id in a fixed order and builds the
 * binding only if all are present. The first missing id becomes the message of a
 * NullPointerException. Fields are final and public, so the instance is a fixed set of references
 * for its whole life.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLmHalfHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavbarBack;

  @NonNull
  public final LinearLayout llNoDataOption;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library, so a view of another class under
   * its id fails the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  @NonNull
  public final RecyclerView rvResultTag;

  @NonNull
  public final TabLayout tlMyHistoryTab;

  @NonNull
  public final TextView tvNavbarEdit;

  @NonNull
  public final TextView tvNavbarTitle;

  private ActivityLmHalfHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavbarBack, @NonNull LinearLayout llNoDataOption,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSettingNavbar,
      @NonNull RecyclerView rvResultTag, @NonNull TabLayout tlMyHistoryTab,
      @NonNull TextView tvNavbarEdit, @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.ivNavbarBack = ivNavbarBack;
    this.llNoDataOption = llNoDataOption;
    this.refreshLayout = refreshLayout;
    this.rlSettingNavbar = rlSettingNavbar;
    this.rvResultTag = rvResultTag;
    this.tlMyHistoryTab = tlMyHistoryTab;
    this.tvNavbarEdit = tvNavbarEdit;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmHalfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container
    // and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmHalfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; the inflater never attaches, so root is
    // always the layout's own RelativeLayout, which the cast in bind needs.
    View root = inflater.inflate(R.layout.activity_lm_half_history, parent, false);
    if (attachToParent) {
      // Manual attach; calling with attachToParent true and a null parent fails here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmHalfHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = (ImageView) rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.ll_no_data_option;
      LinearLayout llNoDataOption = (LinearLayout) rootView.findViewById(id);
      if (llNoDataOption == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the snake_case ids around it, so the R field name
      // used here must match that spelling in the layout.
      id = R.id.refreshLayout;
      // A view under this id that is not a SmartRefreshLayout makes this cast throw
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = (RelativeLayout) rootView.findViewById(id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.rv_result_tag;
      RecyclerView rvResultTag = (RecyclerView) rootView.findViewById(id);
      if (rvResultTag == null) {
        break missingId;
      }

      id = R.id.tl_my_history_tab;
      TabLayout tlMyHistoryTab = (TabLayout) rootView.findViewById(id);
      if (tlMyHistoryTab == null) {
        break missingId;
      }

      id = R.id.tv_navbar_edit;
      TextView tvNavbarEdit = (TextView) rootView.findViewById(id);
      if (tvNavbarEdit == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = (TextView) rootView.findViewById(id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root's RelativeLayout cast happens only
      // here, at the end.
      return new ActivityLmHalfHistoryBinding((RelativeLayout) rootView, ivNavbarBack,
          llNoDataOption, refreshLayout, rlSettingNavbar, rvResultTag, tlMyHistoryTab, tvNavbarEdit,
          tvNavbarTitle);
    }
    // id was left at the failed lookup, for example rv_result_tag when the refresh layout and
    // navbar are found but the list is not, and getResourceName turns it into the readable name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
