/*
 * Gives typed access to the three child views of the activity_hardware layout, which has the
 * fewest lookups of these bindings. The inflate methods create the tree and pass it to bind. bind
 * checks each id and builds the instance only once all three are found, and getRoot returns the
 * bound RelativeLayout.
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

public final class ActivityHardwareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Plain View type, so only methods of View are usable on it without a cast.
   */
  @NonNull
  public final View myDivider1;

  private ActivityHardwareBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hardware, parent, false);
    // Callers passing true must supply a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardwareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves with id holding the lookup that failed. If login_back_ll is missing,
    // connect_title_tv has passed, and the message names login_back_ll.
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityHardwareBinding((RelativeLayout) rootView, connectTitleTv, loginBackLl,
          myDivider1);
    }
    // The resource name replaces the raw number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
