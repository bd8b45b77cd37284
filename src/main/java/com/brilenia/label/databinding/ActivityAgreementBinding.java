/*
 * Holds typed references to the activity_agreement layout's RelativeLayout root, its title
 * TextView, back LinearLayout and divider View. Both inflate overloads end in bind. bind checks
 * the three ids in order and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  private ActivityAgreementBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, which keeps root as the layout's own root.
    // Inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // connect_title_tv is checked first. If it and login_back_ll are both absent, the message
      // names connect_title_tv.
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

      // rootView was searched but never tested itself, so this RelativeLayout cast is the only
      // check on the root's type.
      return new ActivityAgreementBinding((RelativeLayout) rootView, connectTitleTv, loginBackLl,
          myDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
