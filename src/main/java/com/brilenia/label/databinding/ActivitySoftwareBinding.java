/*
 * Binds the views of the activity_software layout to typed fields: a title TextView, a
 * RecyclerView, a LinearLayout and a divider View. inflate builds the tree from the layout and
 * gives its root to bind. bind looks up the four IDs in alphabetical order and either builds the
 * binding or throws, naming the first ID not found.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivitySoftwareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  /**
   * The view under help_center_rv must be a RecyclerView or a subclass, or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView helpCenterRv;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Typed only as View, so any kind of view under my_divider1 passes the lookup.
   */
  @NonNull
  public final View myDivider1;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivitySoftwareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull RecyclerView helpCenterRv,
      @NonNull LinearLayout loginBackLl, @NonNull View myDivider1) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.helpCenterRv = helpCenterRv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given, but it is attached only below.
    View root = inflater.inflate(R.layout.activity_software, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Checks run connect_title_tv, help_center_rv, login_back_ll, my_divider1. If help_center_rv
    // is absent, the second check breaks out, id holds help_center_rv, and the last two are never
    // looked up.
    missingId: {
      id = R.id.connect_title_tv;
      TextView connectTitleTv = rootView.findViewById(id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.help_center_rv;
      RecyclerView helpCenterRv = rootView.findViewById(id);
      if (helpCenterRv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.my_divider1;
      View myDivider1 = rootView.findViewById(id);
      if (myDivider1 == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySoftwareBinding((RelativeLayout) rootView, connectTitleTv, helpCenterRv,
          loginBackLl, myDivider1);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
