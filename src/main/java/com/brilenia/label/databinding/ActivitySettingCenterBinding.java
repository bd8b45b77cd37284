/*
 * Binds the views of the activity_setting_center layout to typed fields. inflate builds the tree
 * from that layout and passes its root to bind. bind runs 24 findViewById lookups in alphabetical
 * order of ID name, stops at the first that returns null, and otherwise passes every view with the
 * root to the private constructor. The fields cover six item groups named agress, deleteuser,
 * language, logout, privacy and version, each with an ImageView icon, a TextView title and a
 * RelativeLayout. They also cover a navbar with back icon and title, the list LinearLayout, and a
 * second ImageView and value TextView for the version item.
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
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivitySettingCenterBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot(); its type must be
   * RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the six per-item icon ImageViews; this one and the next five follow the same item
   * order as the titles and containers below.
   */
  @NonNull
  public final ImageView ivItemIconAgress;

  @NonNull
  public final ImageView ivItemIconDeleteuser;

  @NonNull
  public final ImageView ivItemIconLanguage;

  @NonNull
  public final ImageView ivItemIconLogout;

  @NonNull
  public final ImageView ivItemIconPrivacy;

  @NonNull
  public final ImageView ivItemIconVersion;

  /**
   * One of two extra views the version item has beyond its icon, title and container; the other is
   * tvItemValueVersion.
   */
  @NonNull
  public final ImageView ivItemVersionMore;

  /**
   * Same ID as the back icon in activity_secondary_list; bind searches only this layout's tree, so
   * the two never mix.
   */
  @NonNull
  public final ImageView ivNavbarBack;

  /**
   * The only LinearLayout here; ll_setting_list is the ninth ID that bind checks.
   */
  @NonNull
  public final LinearLayout llSettingList;

  /**
   * First of the six item containers; with rlSettingNavbar they make seven RelativeLayout fields
   * besides the private root.
   */
  @NonNull
  public final RelativeLayout rlSettingItemAgress;

  @NonNull
  public final RelativeLayout rlSettingItemDeleteuser;

  @NonNull
  public final RelativeLayout rlSettingItemLanguage;

  @NonNull
  public final RelativeLayout rlSettingItemLogout;

  @NonNull
  public final RelativeLayout rlSettingItemPrivacy;

  @NonNull
  public final RelativeLayout rlSettingItemVersion;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  /**
   * First of the six item title TextViews; together with tvItemValueVersion and tvNavbarTitle they
   * make eight TextView fields.
   */
  @NonNull
  public final TextView tvItemTitleAgress;

  @NonNull
  public final TextView tvItemTitleDeleteuser;

  @NonNull
  public final TextView tvItemTitleLanguage;

  @NonNull
  public final TextView tvItemTitleLogout;

  @NonNull
  public final TextView tvItemTitlePrivacy;

  @NonNull
  public final TextView tvItemTitleVersion;

  /**
   * Checked twenty-third, just before tv_navbar_title, so a layout missing both reports only this
   * one.
   */
  @NonNull
  public final TextView tvItemValueVersion;

  @NonNull
  public final TextView tvNavbarTitle;

  /**
   * Private, so an instance comes only from bind after all 24 lookups have passed. The 25
   * arguments run root first, then the views in the same alphabetical ID order as the lookups.
   */
  private ActivitySettingCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIconAgress, @NonNull ImageView ivItemIconDeleteuser,
      @NonNull ImageView ivItemIconLanguage, @NonNull ImageView ivItemIconLogout,
      @NonNull ImageView ivItemIconPrivacy, @NonNull ImageView ivItemIconVersion,
      @NonNull ImageView ivItemVersionMore, @NonNull ImageView ivNavbarBack,
      @NonNull LinearLayout llSettingList, @NonNull RelativeLayout rlSettingItemAgress,
      @NonNull RelativeLayout rlSettingItemDeleteuser, @NonNull RelativeLayout rlSettingItemLanguage,
      @NonNull RelativeLayout rlSettingItemLogout, @NonNull RelativeLayout rlSettingItemPrivacy,
      @NonNull RelativeLayout rlSettingItemVersion, @NonNull RelativeLayout rlSettingNavbar,
      @NonNull TextView tvItemTitleAgress, @NonNull TextView tvItemTitleDeleteuser,
      @NonNull TextView tvItemTitleLanguage, @NonNull TextView tvItemTitleLogout,
      @NonNull TextView tvItemTitlePrivacy, @NonNull TextView tvItemTitleVersion,
      @NonNull TextView tvItemValueVersion, @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.ivItemIconAgress = ivItemIconAgress;
    this.ivItemIconDeleteuser = ivItemIconDeleteuser;
    this.ivItemIconLanguage = ivItemIconLanguage;
    this.ivItemIconLogout = ivItemIconLogout;
    this.ivItemIconPrivacy = ivItemIconPrivacy;
    this.ivItemIconVersion = ivItemIconVersion;
    this.ivItemVersionMore = ivItemVersionMore;
    this.ivNavbarBack = ivNavbarBack;
    this.llSettingList = llSettingList;
    this.rlSettingItemAgress = rlSettingItemAgress;
    this.rlSettingItemDeleteuser = rlSettingItemDeleteuser;
    this.rlSettingItemLanguage = rlSettingItemLanguage;
    this.rlSettingItemLogout = rlSettingItemLogout;
    this.rlSettingItemPrivacy = rlSettingItemPrivacy;
    this.rlSettingItemVersion = rlSettingItemVersion;
    this.rlSettingNavbar = rlSettingNavbar;
    this.tvItemTitleAgress = tvItemTitleAgress;
    this.tvItemTitleDeleteuser = tvItemTitleDeleteuser;
    this.tvItemTitleLanguage = tvItemTitleLanguage;
    this.tvItemTitleLogout = tvItemTitleLogout;
    this.tvItemTitlePrivacy = tvItemTitlePrivacy;
    this.tvItemTitleVersion = tvItemTitleVersion;
    this.tvItemValueVersion = tvItemValueVersion;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is given, so parent only supplies layout params
    // at this point.
    View root = inflater.inflate(R.layout.activity_setting_center, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 24 IDs, such as a root inflated elsewhere. Each lookup
   * searches the root and its descendants and returns the first match.
   */
  @NonNull
  public static ActivitySettingCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block with id holding the failed ID. If tv_item_value_version
    // and tv_navbar_title are both absent, 22 lookups pass, the 23rd breaks with id at
    // tv_item_value_version, and only that name reaches the message.
    missingId: {
      id = R.id.iv_item_icon_agress;
      // Each assignment checks the found view against the declared type; a view of another type
      // under this ID throws ClassCastException, not the missing-view error.
      ImageView ivItemIconAgress = rootView.findViewById(id);
      if (ivItemIconAgress == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_deleteuser;
      ImageView ivItemIconDeleteuser = rootView.findViewById(id);
      if (ivItemIconDeleteuser == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_language;
      ImageView ivItemIconLanguage = rootView.findViewById(id);
      if (ivItemIconLanguage == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_logout;
      ImageView ivItemIconLogout = rootView.findViewById(id);
      if (ivItemIconLogout == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_privacy;
      ImageView ivItemIconPrivacy = rootView.findViewById(id);
      if (ivItemIconPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_version;
      ImageView ivItemIconVersion = rootView.findViewById(id);
      if (ivItemIconVersion == null) {
        break missingId;
      }

      id = R.id.iv_item_version_more;
      ImageView ivItemVersionMore = rootView.findViewById(id);
      if (ivItemVersionMore == null) {
        break missingId;
      }

      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.ll_setting_list;
      LinearLayout llSettingList = rootView.findViewById(id);
      if (llSettingList == null) {
        break missingId;
      }

      id = R.id.rl_setting_item_agress;
      RelativeLayout rlSettingItemAgress = rootView.findViewById(id);
      if (rlSettingItemAgress == null) {
        break missingId;
      }

      id = R.id.rl_setting_item_deleteuser;
      RelativeLayout rlSettingItemDeleteuser = rootView.findViewById(id);
      if (rlSettingItemDeleteuser == null) {
        break missingId;
      }

      id = R.id.rl_setting_item_language;
      RelativeLayout rlSettingItemLanguage = rootView.findViewById(id);
      if (rlSettingItemLanguage == null) {
        break missingId;
      }

      id = R.id.rl_setting_item_logout;
      RelativeLayout rlSettingItemLogout = rootView.findViewById(id);
      if (rlSettingItemLogout == null) {
        break missingId;
      }

      id = R.id.rl_setting_item_privacy;
      RelativeLayout rlSettingItemPrivacy = rootView.findViewById(id);
      if (rlSettingItemPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_setting_item_version;
      RelativeLayout rlSettingItemVersion = rootView.findViewById(id);
      if (rlSettingItemVersion == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = rootView.findViewById(id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.tv_item_title_agress;
      TextView tvItemTitleAgress = rootView.findViewById(id);
      if (tvItemTitleAgress == null) {
        break missingId;
      }

      id = R.id.tv_item_title_deleteuser;
      TextView tvItemTitleDeleteuser = rootView.findViewById(id);
      if (tvItemTitleDeleteuser == null) {
        break missingId;
      }

      id = R.id.tv_item_title_language;
      TextView tvItemTitleLanguage = rootView.findViewById(id);
      if (tvItemTitleLanguage == null) {
        break missingId;
      }

      id = R.id.tv_item_title_logout;
      TextView tvItemTitleLogout = rootView.findViewById(id);
      if (tvItemTitleLogout == null) {
        break missingId;
      }

      id = R.id.tv_item_title_privacy;
      TextView tvItemTitlePrivacy = rootView.findViewById(id);
      if (tvItemTitlePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_item_title_version;
      TextView tvItemTitleVersion = rootView.findViewById(id);
      if (tvItemTitleVersion == null) {
        break missingId;
      }

      id = R.id.tv_item_value_version;
      TextView tvItemValueVersion = rootView.findViewById(id);
      if (tvItemValueVersion == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = rootView.findViewById(id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even after every
      // child lookup has passed.
      return new ActivitySettingCenterBinding((RelativeLayout) rootView, ivItemIconAgress,
          ivItemIconDeleteuser, ivItemIconLanguage, ivItemIconLogout, ivItemIconPrivacy,
          ivItemIconVersion, ivItemVersionMore, ivNavbarBack, llSettingList, rlSettingItemAgress,
          rlSettingItemDeleteuser, rlSettingItemLanguage, rlSettingItemLogout,
          rlSettingItemPrivacy, rlSettingItemVersion, rlSettingNavbar, tvItemTitleAgress,
          tvItemTitleDeleteuser, tvItemTitleLanguage, tvItemTitleLogout, tvItemTitlePrivacy,
          tvItemTitleVersion, tvItemValueVersion, tvNavbarTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means no caller can hold a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
