/*
 * Binds the activity_excelopen_old layout's root LinearLayout, an inner LinearLayout, a
 * RecyclerView and a TextView to fields. inflate builds the tree and passes it to bind, which
 * casts the root and then checks the three ids in order. bind throws a NullPointerException naming
 * the first missing one. excelOpenRootView and getRoot return the same root object.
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

public final class ActivityExcelopenOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind stores the cast root here, the same object held by the private
   * rootView.
   */
  @NonNull
  public final LinearLayout excelOpenRootView;

  @NonNull
  public final LinearLayout excelopenBackLl;

  @NonNull
  public final RecyclerView excelopenRv;

  @NonNull
  public final TextView excelopenTitle;

  private ActivityExcelopenOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout excelOpenRootView, @NonNull LinearLayout excelopenBackLl,
      @NonNull RecyclerView excelopenRv, @NonNull TextView excelopenTitle) {
    this.rootView = rootView;
    this.excelOpenRootView = excelOpenRootView;
    this.excelopenBackLl = excelopenBackLl;
    this.excelopenRv = excelopenRv;
    this.excelopenTitle = excelopenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelopenOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelopenOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_excelopen_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelopenOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked. No break can occur before id is first
      // assigned below, so id is always set when the error path reads it.
      LinearLayout excelOpenRootView = (LinearLayout) rootView;

      id = R.id.excelopen_back_ll;
      LinearLayout excelopenBackLl = rootView.findViewById(id);
      if (excelopenBackLl == null) {
        break missingId;
      }

      id = R.id.excelopen_rv;
      RecyclerView excelopenRv = rootView.findViewById(id);
      if (excelopenRv == null) {
        break missingId;
      }

      id = R.id.excelopen_title;
      TextView excelopenTitle = rootView.findViewById(id);
      if (excelopenTitle == null) {
        break missingId;
      }

      return new ActivityExcelopenOldBinding((LinearLayout) rootView, excelOpenRootView,
          excelopenBackLl, excelopenRv, excelopenTitle);
    }
    // Reached only after a break; converts the id of the first missing view into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
