/*
 * Binds the views of the activity_software_template_select layout to typed public fields. inflate
 * creates the view tree and passes its root to bind. bind finds the title text, back area, divider
 * and image by id in that order and returns them together. If one is not found, it throws a
 * NullPointerException carrying that view's resource name, and getRoot returns the RelativeLayout
 * the layout starts with.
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

@SuppressWarnings("unused")
public final class ActivitySoftwareTemplateSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  @NonNull
  public final ImageView softwareTempletSelectId;

  private ActivitySoftwareTemplateSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout loginBackLl,
      @NonNull View myDivider1, @NonNull ImageView softwareTempletSelectId) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
    this.softwareTempletSelectId = softwareTempletSelectId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareTemplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareTemplateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned root as the layout's own root
    // instead of the parent. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_software_template_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareTemplateSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // Example: if this image view is absent, the three earlier lookups have already succeeded
      // and the error names software_templet_select_id.
      id = R.id.software_templet_select_id;
      ImageView softwareTempletSelectId = rootView.findViewById(id);
      if (softwareTempletSelectId == null) {
        break missingId;
      }

      return new ActivitySoftwareTemplateSelectBinding((RelativeLayout) rootView, connectTitleTv,
          loginBackLl, myDivider1, softwareTempletSelectId);
    }
    // getResourceName yields the package-qualified name, a string ending in
    // id/software_templet_select_id, so the message points at the layout entry rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
