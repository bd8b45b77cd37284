/*
 * Binds R.layout.coogame_country: a LinearLayout root with eight required children. The children
 * are a search EditText, a clear ImageView, a ListView, a SideBar, a TextView, back and set
 * ImageViews, and a FrameLayout container. The inflate overloads and direct calls all go through
 * bind, which checks the children in a fixed order. bind returns a binding holding every view or
 * throws a NullPointerException naming the first absent ID. The public fields are final, so code
 * that wires the search box, list and side bar together always works on the views found at bind
 * time.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.tools.SideBar;

public final class CoogameCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryDialog;

  @NonNull
  public final EditText countryEtSearch;

  @NonNull
  public final ImageView countryIvCleartext;

  @NonNull
  public final ListView countryLvList;

  /**
   * The field keeps the SideBar type from com.brilenia.label.main.view.tools, so the view under
   * country_sidebar in the layout must be that class.
   */
  @NonNull
  public final SideBar countrySidebar;

  @NonNull
  public final ImageView editBackBtn;

  @NonNull
  public final ImageView editSetBtn;

  /**
   * Its ID uses the camel-case entry layoutContainer, unlike the underscore names of the other
   * children, and the layout must declare it exactly that way.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private CoogameCountryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryDialog, @NonNull EditText countryEtSearch,
      @NonNull ImageView countryIvCleartext, @NonNull ListView countryLvList,
      @NonNull SideBar countrySidebar, @NonNull ImageView editBackBtn,
      @NonNull ImageView editSetBtn, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.countryDialog = countryDialog;
    this.countryEtSearch = countryEtSearch;
    this.countryIvCleartext = countryIvCleartext;
    this.countryLvList = countryLvList;
    this.countrySidebar = countrySidebar;
    this.editBackBtn = editBackBtn;
    this.editSetBtn = editSetBtn;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as in the one-argument overload, the root comes back detached,
    // and the caller must place getRoot into a window or container.
    View root = inflater.inflate(R.layout.coogame_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Checks run in field order, so with country_et_search and edit_set_btn both missing, the
    // break at country_et_search decides the message and edit_set_btn is never checked.
    missingId: {
      id = R.id.country_dialog;
      TextView countryDialog = rootView.findViewById(id);
      if (countryDialog == null) {
        break missingId;
      }

      id = R.id.country_et_search;
      EditText countryEtSearch = rootView.findViewById(id);
      if (countryEtSearch == null) {
        break missingId;
      }

      id = R.id.country_iv_cleartext;
      ImageView countryIvCleartext = rootView.findViewById(id);
      if (countryIvCleartext == null) {
        break missingId;
      }

      id = R.id.country_lv_list;
      ListView countryLvList = rootView.findViewById(id);
      if (countryLvList == null) {
        break missingId;
      }

      id = R.id.country_sidebar;
      SideBar countrySidebar = rootView.findViewById(id);
      if (countrySidebar == null) {
        break missingId;
      }

      id = R.id.edit_back_btn;
      ImageView editBackBtn = rootView.findViewById(id);
      if (editBackBtn == null) {
        break missingId;
      }

      id = R.id.edit_set_btn;
      ImageView editSetBtn = rootView.findViewById(id);
      if (editSetBtn == null) {
        break missingId;
      }

      // This is the last lookup, so a binding whose only problem is a missing container still
      // throws, naming "com.brilenia.label:id/layoutContainer".
      id = R.id.layoutContainer;
      FrameLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found; a different root
      // type throws ClassCastException instead of the missing-view exception.
      return new CoogameCountryBinding((LinearLayout) rootView, countryDialog, countryEtSearch,
          countryIvCleartext, countryLvList, countrySidebar, editBackBtn, editSetBtn,
          layoutContainer);
    }
    // id was set just before the failing lookup, so it always names the child that failed and
    // never one that was checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
