/*
 * Wraps the views of the activity_language_set layout, whose root is a RelativeLayout, in final
 * typed fields: a back image, a checkbox, a RecyclerView, two RelativeLayouts and two titles. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each id in order,
 * throws at the first one that is absent, and otherwise hands every view to the private
 * constructor.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityLanguageSetBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot(), typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavbarBack;

  @NonNull
  public final CheckBox languageCheckedCb;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView languageDatasRv;

  @NonNull
  public final RelativeLayout rlLangFollowSystem;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  @NonNull
  public final TextView tvItemTitleSystem;

  @NonNull
  public final TextView tvNavbarTitle;

  private ActivityLanguageSetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavbarBack, @NonNull CheckBox languageCheckedCb,
      @NonNull RecyclerView languageDatasRv, @NonNull RelativeLayout rlLangFollowSystem,
      @NonNull RelativeLayout rlSettingNavbar, @NonNull TextView tvItemTitleSystem,
      @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.ivNavbarBack = ivNavbarBack;
    this.languageCheckedCb = languageCheckedCb;
    this.languageDatasRv = languageDatasRv;
    this.rlLangFollowSystem = rlLangFollowSystem;
    this.rlSettingNavbar = rlSettingNavbar;
    this.tvItemTitleSystem = tvItemTitleSystem;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching, when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here and skips the constructor, leaving id set to the missing
    // view's id for the message below.
    missingId: {
      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.language_checked_cb;
      CheckBox languageCheckedCb = rootView.findViewById(id);
      if (languageCheckedCb == null) {
        break missingId;
      }

      id = R.id.language_datas_rv;
      RecyclerView languageDatasRv = rootView.findViewById(id);
      if (languageDatasRv == null) {
        break missingId;
      }

      id = R.id.rl_lang_follow_system;
      RelativeLayout rlLangFollowSystem = rootView.findViewById(id);
      if (rlLangFollowSystem == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = rootView.findViewById(id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.tv_item_title_system;
      TextView tvItemTitleSystem = rootView.findViewById(id);
      if (tvItemTitleSystem == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = rootView.findViewById(id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException on this
      // cast.
      return new ActivityLanguageSetBinding((RelativeLayout) rootView, ivNavbarBack,
          languageCheckedCb, languageDatasRv, rlLangFollowSystem, rlSettingNavbar,
          tvItemTitleSystem, tvNavbarTitle);
    }
    // Example: if the tree lacks only tv_navbar_title, id equals R.id.tv_navbar_title when the
    // break happens, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
