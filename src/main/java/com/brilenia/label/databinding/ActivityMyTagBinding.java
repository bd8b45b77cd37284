/*
 * Holds typed references to the views of the activity_my_tag layout so callers do not repeat
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * required child by id, casts the root to RelativeLayout and passes everything to the private
 * constructor. The first id that cannot be found ends binding with a NullPointerException naming
 * that resource, so a returned instance has every field set.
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

public final class ActivityMyTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavbarBack;

  @NonNull
  public final LinearLayout llNoDataOption;

  @NonNull
  public final LinearLayout llTagEditOpt;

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

  @NonNull
  public final TextView tvTagEditAllselect;

  @NonNull
  public final TextView tvTagEditDelete;

  private ActivityMyTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNavbarBack,
      @NonNull LinearLayout llNoDataOption, @NonNull LinearLayout llTagEditOpt,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSettingNavbar,
      @NonNull RecyclerView rvResultTag, @NonNull TabLayout tlMyHistoryTab,
      @NonNull TextView tvNavbarEdit, @NonNull TextView tvNavbarTitle,
      @NonNull TextView tvTagEditAllselect, @NonNull TextView tvTagEditDelete) {
    this.rootView = rootView;
    this.ivNavbarBack = ivNavbarBack;
    this.llNoDataOption = llNoDataOption;
    this.llTagEditOpt = llTagEditOpt;
    this.refreshLayout = refreshLayout;
    this.rlSettingNavbar = rlSettingNavbar;
    this.rvResultTag = rvResultTag;
    this.tlMyHistoryTab = tlMyHistoryTab;
    this.tvNavbarEdit = tvNavbarEdit;
    this.tvNavbarTitle = tvNavbarTitle;
    this.tvTagEditAllselect = tvTagEditAllselect;
    this.tvTagEditDelete = tvTagEditDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout parameters for the root, but attachment
    // is left to the check below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_my_tag, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each successful lookup falls through to the return inside this block, so reaching the code
    // after it means a break fired and id still holds the id that was not found.
    missingId: {
      id = R.id.iv_navbar_back;
      // findViewById searches rootView and its descendants; assigning to a typed local casts the
      // match, so a view of another type under this id fails with ClassCastException rather than
      // breaking out.
      ImageView ivNavbarBack = rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.ll_no_data_option;
      LinearLayout llNoDataOption = rootView.findViewById(id);
      if (llNoDataOption == null) {
        break missingId;
      }

      id = R.id.ll_tag_edit_opt;
      LinearLayout llTagEditOpt = rootView.findViewById(id);
      if (llTagEditOpt == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = rootView.findViewById(id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.rv_result_tag;
      RecyclerView rvResultTag = rootView.findViewById(id);
      if (rvResultTag == null) {
        break missingId;
      }

      id = R.id.tl_my_history_tab;
      TabLayout tlMyHistoryTab = rootView.findViewById(id);
      if (tlMyHistoryTab == null) {
        break missingId;
      }

      id = R.id.tv_navbar_edit;
      TextView tvNavbarEdit = rootView.findViewById(id);
      if (tvNavbarEdit == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = rootView.findViewById(id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_edit_allselect;
      TextView tvTagEditAllselect = rootView.findViewById(id);
      if (tvTagEditAllselect == null) {
        break missingId;
      }

      id = R.id.tv_tag_edit_delete;
      TextView tvTagEditDelete = rootView.findViewById(id);
      if (tvTagEditDelete == null) {
        break missingId;
      }

      return new ActivityMyTagBinding((RelativeLayout) rootView, ivNavbarBack, llNoDataOption,
          llTagEditOpt, refreshLayout, rlSettingNavbar, rvResultTag, tlMyHistoryTab, tvNavbarEdit,
          tvNavbarTitle, tvTagEditAllselect, tvTagEditDelete);
    }
    // Example: if rv_result_tag is absent, the first five lookups succeed, id is left at
    // R.id.rv_result_tag, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
