/*
 * Holds the views of the activity_third_list layout: a title, a back area, a no-data container and
 * a content RecyclerView. bind resolves the four ids from the root in order and wraps them with
 * the root LinearLayout. If it cannot find one, it throws a NullPointerException naming that id.
 * Both inflate overloads produce the tree and hand it to bind.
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

import com.brilenia.label.R;

@SuppressWarnings("unused")
public final class ActivityThirdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final LinearLayout noDataOption;

  @NonNull
  public final RecyclerView thirdContentRv;

  /**
   * Private; bind is the only path that fills these fields, after checking each one.
   */
  private ActivityThirdListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull LinearLayout loginBackLl,
      @NonNull LinearLayout noDataOption, @NonNull RecyclerView thirdContentRv) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.loginBackLl = loginBackLl;
    this.noDataOption = noDataOption;
    this.thirdContentRv = thirdContentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that root remains the layout's top
    // view. When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_third_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      // Example: a layout missing only no_data_option passes the first two checks and breaks here,
      // and the message names no_data_option. third_content_rv is never looked up.
      id = R.id.no_data_option;
      LinearLayout noDataOption = rootView.findViewById(id);
      if (noDataOption == null) {
        break missingId;
      }

      id = R.id.third_content_rv;
      RecyclerView thirdContentRv = rootView.findViewById(id);
      if (thirdContentRv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new ActivityThirdListBinding((LinearLayout) rootView, activityTitle, loginBackLl,
          noDataOption, thirdContentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
