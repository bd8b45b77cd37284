/*
 * Binds the views of the activity_secondary_list layout to typed fields. These are a RecyclerView,
 * a DropDownMenu, a SmartRefreshLayout, a navbar RelativeLayout with a back ImageView, and two
 * TextViews. inflate builds the tree from the layout and hands its root to bind. bind runs seven
 * findViewById lookups in alphabetical order of ID name and stops at the first null; when all
 * seven succeed, it passes every view with the root to the private constructor.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baiiu.filter.DropDownMenu;
import com.brilenia.label.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySecondaryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RecyclerView found under cv_templet_list; like every field here, it must be present in the
   * layout, or bind throws instead of returning.
   */
  @NonNull
  public final RecyclerView cvTempletList;

  /**
   * Must be a DropDownMenu or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ImageView ivNavbarBack;

  /**
   * Typed as SmartRefreshLayout, so the view under mFilterContentView must have that type.
   */
  @NonNull
  public final SmartRefreshLayout mFilterContentView;

  /**
   * Uses the same ID as the navbar in activity_setting_center, but it is looked up only inside
   * this layout's tree.
   */
  @NonNull
  public final RelativeLayout rlSettingNavbar;

  @NonNull
  public final TextView tvNavbarEdit;

  @NonNull
  public final TextView tvNavbarTitle;

  /**
   * The arguments follow the same alphabetical ID order as the lookups in bind.
   */
  private ActivitySecondaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cvTempletList, @NonNull DropDownMenu dropDownMenu,
      @NonNull ImageView ivNavbarBack, @NonNull SmartRefreshLayout mFilterContentView,
      @NonNull RelativeLayout rlSettingNavbar, @NonNull TextView tvNavbarEdit,
      @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.cvTempletList = cvTempletList;
    this.dropDownMenu = dropDownMenu;
    this.ivNavbarBack = ivNavbarBack;
    this.mFilterContentView = mFilterContentView;
    this.rlSettingNavbar = rlSettingNavbar;
    this.tvNavbarEdit = tvNavbarEdit;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent when parent is given, but it is attached only
    // by the addView call below.
    View root = inflater.inflate(R.layout.activity_secondary_list, parent, false);
    // Calls addView on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondaryListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run cv_templet_list, dropDownMenu, iv_navbar_back, mFilterContentView,
    // rl_setting_navbar, tv_navbar_edit, tv_navbar_title. If only tv_navbar_edit is missing, five
    // lookups pass, the sixth breaks out with id set to tv_navbar_edit, and tv_navbar_title is
    // never checked.
    missingId: {
      id = R.id.cv_templet_list;
      // Each findViewById returns the first match in rootView's tree, so if an ID occurs twice
      // only one view is bound.
      RecyclerView cvTempletList = rootView.findViewById(id);
      if (cvTempletList == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.mFilterContentView;
      SmartRefreshLayout mFilterContentView = rootView.findViewById(id);
      if (mFilterContentView == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = rootView.findViewById(id);
      if (rlSettingNavbar == null) {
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

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySecondaryListBinding((RelativeLayout) rootView, cvTempletList,
          dropDownMenu, ivNavbarBack, mFilterContentView, rlSettingNavbar, tvNavbarEdit,
          tvNavbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null return, so no caller receives a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
