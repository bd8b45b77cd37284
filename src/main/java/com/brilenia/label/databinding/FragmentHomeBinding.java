/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to seventeen public fields.
 * Sixteen of them are views found by id; the seventeenth, nsRoot, is the root itself exposed
 * again. The inflate methods build the tree and pass the root to bind. bind looks the ids up in
 * order, casts the root partway through, and then either builds the binding or throws naming the
 * first missing id. This is the only file here whose root is reused as a field without a second
 * cast.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object as nsRoot; both come from the one cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final RecyclerView homeModuleListRv;

  /**
   * Banner and TabLayout come from libraries rather than the platform, but they are found the same
   * way: findViewById matches on id, and the assignment casts the result to the field type.
   */
  @NonNull
  public final Banner homePhotoBanner;

  @NonNull
  public final ImageView ivNavDevtypeIcon;

  @NonNull
  public final ImageView ivNavPrintConnectIcon;

  @NonNull
  public final ImageView ivNavPrintTutorialsIcon;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * Typed as a RelativeLayout, so the view under ll_rootview must be a RelativeLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRootview;

  @NonNull
  public final RecyclerView mohuResultRv;

  /**
   * Not found by id: it is the root passed to bind, so nsRoot == getRoot() for every instance.
   */
  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final RelativeLayout rlHomeHistoryNodata;

  @NonNull
  public final RelativeLayout rlHomeNav;

  @NonNull
  public final RelativeLayout rlNavLeft;

  @NonNull
  public final TabLayout tlHistoryTab;

  @NonNull
  public final TextView tvNavDevName;

  @NonNull
  public final TextView tvNavDevTypeName;

  @NonNull
  public final View viewNavLine;

  /**
   * Receives the root twice, as rootView and as nsRoot, and stores both.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView bannerText,
      @NonNull RecyclerView homeModuleListRv, @NonNull Banner homePhotoBanner,
      @NonNull ImageView ivNavDevtypeIcon, @NonNull ImageView ivNavPrintConnectIcon,
      @NonNull ImageView ivNavPrintTutorialsIcon, @NonNull LinearLayout llBanner,
      @NonNull RelativeLayout llRootview, @NonNull RecyclerView mohuResultRv,
      @NonNull NestedScrollView nsRoot, @NonNull RelativeLayout rlHomeHistoryNodata,
      @NonNull RelativeLayout rlHomeNav, @NonNull RelativeLayout rlNavLeft,
      @NonNull TabLayout tlHistoryTab, @NonNull TextView tvNavDevName,
      @NonNull TextView tvNavDevTypeName, @NonNull View viewNavLine) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.homeModuleListRv = homeModuleListRv;
    this.homePhotoBanner = homePhotoBanner;
    this.ivNavDevtypeIcon = ivNavDevtypeIcon;
    this.ivNavPrintConnectIcon = ivNavPrintConnectIcon;
    this.ivNavPrintTutorialsIcon = ivNavPrintTutorialsIcon;
    this.llBanner = llBanner;
    this.llRootview = llRootview;
    this.mohuResultRv = mohuResultRv;
    this.nsRoot = nsRoot;
    this.rlHomeHistoryNodata = rlHomeHistoryNodata;
    this.rlHomeNav = rlHomeNav;
    this.rlNavLeft = rlNavLeft;
    this.tlHistoryTab = tlHistoryTab;
    this.tvNavDevName = tvNavDevName;
    this.tvNavDevTypeName = tvNavDevTypeName;
    this.viewNavLine = viewNavLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView cast in bind, the same object as nsRoot.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's NestedScrollView rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null here; otherwise addView throws before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // throw below.
    missingId: {
      id = R.id.banner_text;
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.home_module_list_rv;
      RecyclerView homeModuleListRv = rootView.findViewById(id);
      if (homeModuleListRv == null) {
        break missingId;
      }

      id = R.id.home_photo_banner;
      Banner homePhotoBanner = rootView.findViewById(id);
      if (homePhotoBanner == null) {
        break missingId;
      }

      id = R.id.iv_nav_devtype_icon;
      ImageView ivNavDevtypeIcon = rootView.findViewById(id);
      if (ivNavDevtypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_nav_print_connect_icon;
      ImageView ivNavPrintConnectIcon = rootView.findViewById(id);
      if (ivNavPrintConnectIcon == null) {
        break missingId;
      }

      id = R.id.iv_nav_print_tutorials_icon;
      ImageView ivNavPrintTutorialsIcon = rootView.findViewById(id);
      if (ivNavPrintTutorialsIcon == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      RelativeLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.mohu_result_rv;
      RecyclerView mohuResultRv = rootView.findViewById(id);
      if (mohuResultRv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a NestedScrollView throws
      // ClassCastException only after the first nine ids were found. A missing id among those nine
      // is reported instead. id is not changed here and keeps holding mohu_result_rv's id.
      NestedScrollView nsRoot = (NestedScrollView) rootView;

      id = R.id.rl_home_history_nodata;
      RelativeLayout rlHomeHistoryNodata = rootView.findViewById(id);
      if (rlHomeHistoryNodata == null) {
        break missingId;
      }

      id = R.id.rl_home_nav;
      RelativeLayout rlHomeNav = rootView.findViewById(id);
      if (rlHomeNav == null) {
        break missingId;
      }

      id = R.id.rl_nav_left;
      RelativeLayout rlNavLeft = rootView.findViewById(id);
      if (rlNavLeft == null) {
        break missingId;
      }

      id = R.id.tl_history_tab;
      TabLayout tlHistoryTab = rootView.findViewById(id);
      if (tlHistoryTab == null) {
        break missingId;
      }

      id = R.id.tv_nav_dev_name;
      TextView tvNavDevName = rootView.findViewById(id);
      if (tvNavDevName == null) {
        break missingId;
      }

      id = R.id.tv_nav_dev_type_name;
      TextView tvNavDevTypeName = rootView.findViewById(id);
      if (tvNavDevTypeName == null) {
        break missingId;
      }

      id = R.id.view_nav_line;
      View viewNavLine = rootView.findViewById(id);
      if (viewNavLine == null) {
        break missingId;
      }

      // nsRoot fills both the root slot and its own field, so no second cast of rootView is
      // needed.
      return new FragmentHomeBinding(nsRoot, bannerText, homeModuleListRv,
          homePhotoBanner, ivNavDevtypeIcon, ivNavPrintConnectIcon, ivNavPrintTutorialsIcon,
          llBanner, llRootview, mohuResultRv, nsRoot, rlHomeHistoryNodata, rlHomeNav, rlNavLeft,
          tlHistoryTab, tvNavDevName, tvNavDevTypeName, viewNavLine);
    }
    // For example, if tl_history_tab is absent, id still holds that id when the break fires and
    // the message ends in id/tl_history_tab; the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
