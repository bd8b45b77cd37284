/*
 * Binds the activity_logo_list layout to typed final fields: a title text, a back row, a
 * TabLayout, a SmartRefreshLayout and two RecyclerViews. Both inflate methods inflate the layout
 * and hand the root to bind. bind finds the six views by ID in field order and stops at the first
 * one that is absent; otherwise it builds the binding around the root cast to LinearLayout.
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

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLogoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final TabLayout logoTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondaryContentRv;

  @NonNull
  public final RecyclerView secondaryTitleRv;

  private ActivityLogoListBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle,
      @NonNull LinearLayout loginBackLl, @NonNull TabLayout logoTab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView secondaryContentRv,
      @NonNull RecyclerView secondaryTitleRv) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.loginBackLl = loginBackLl;
    this.logoTab = logoTab;
    this.refreshLayout = refreshLayout;
    this.secondaryContentRv = secondaryContentRv;
    this.secondaryTitleRv = secondaryTitleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The flag is applied by the addView call that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      // R.id.login_back_ll is the same constant the login and file-list bindings use. The lookup
      // only sees this rootView's tree, so the match comes from this layout.
      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.logo_tab;
      TabLayout logoTab = rootView.findViewById(id);
      if (logoTab == null) {
        break missingId;
      }

      // This ID constant is written in camel case. Renaming it in the layout means changing this
      // reference too.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.secondary_content_rv;
      RecyclerView secondaryContentRv = rootView.findViewById(id);
      if (secondaryContentRv == null) {
        break missingId;
      }

      id = R.id.secondary_title_rv;
      RecyclerView secondaryTitleRv = rootView.findViewById(id);
      if (secondaryTitleRv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, or a
      // ClassCastException is thrown here.
      return new ActivityLogoListBinding((LinearLayout) rootView, activityTitle, loginBackLl,
          logoTab, refreshLayout, secondaryContentRv, secondaryTitleRv);
    }
    // id still holds the constant of the lookup that failed, so the message names the first absent
    // view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
