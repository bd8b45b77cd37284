/*
 * Gives typed access to the views of the activity_software_template_display layout. Both inflate
 * overloads end in bind, which looks up each required child by id. It then either builds an
 * instance holding all of them or throws naming the first one absent. The root RelativeLayout
 * stays private and is reached only through getRoot.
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
public final class ActivitySoftwareTemplateDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  @NonNull
  public final ImageView softwareDisplayId;

  /**
   * Private so that instances come only from bind, after every view passed in has been found.
   */
  private ActivitySoftwareTemplateDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout loginBackLl,
      @NonNull View myDivider1, @NonNull ImageView softwareDisplayId) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
    this.softwareDisplayId = softwareDisplayId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareTemplateDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareTemplateDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own root and the
    // parent only supplies layout parameters. The parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_software_template_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareTemplateDisplayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first null lookup breaks out of the block with id still naming that view, so the later
      // lookups are skipped. A view of another type under this id fails the assignment with
      // ClassCastException instead.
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

      id = R.id.software_display_id;
      ImageView softwareDisplayId = rootView.findViewById(id);
      if (softwareDisplayId == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast fails if the layout root is not a
      // RelativeLayout.
      return new ActivitySoftwareTemplateDisplayBinding((RelativeLayout) rootView, connectTitleTv,
          loginBackLl, myDivider1, softwareDisplayId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
