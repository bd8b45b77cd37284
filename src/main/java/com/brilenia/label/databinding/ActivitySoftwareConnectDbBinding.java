/*
 * Binds the views of the activity_software_connect_db layout to typed fields: a title TextView, a
 * LinearLayout and a divider View. inflate builds the tree from the layout and passes its root to
 * bind. bind builds the binding only when all three IDs are found under that root.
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
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivitySoftwareConnectDbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Declared as plain View, so any view type under my_divider1 is accepted.
   */
  @NonNull
  public final View myDivider1;

  /**
   * Private, so instances come only from bind once all three lookups have passed.
   */
  private ActivitySoftwareConnectDbBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout loginBackLl,
      @NonNull View myDivider1) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareConnectDbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareConnectDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_software_connect_db, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareConnectDbBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id set to that ID. If connect_title_tv is missing, the check
    // stops there and the other two IDs are never searched.
    missingId: {
      id = R.id.connect_title_tv;
      TextView connectTitleTv = rootView.findViewById(id);
      if (connectTitleTv == null) {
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

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivitySoftwareConnectDbBinding((RelativeLayout) rootView, connectTitleTv,
          loginBackLl, myDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName rather than the raw int
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
