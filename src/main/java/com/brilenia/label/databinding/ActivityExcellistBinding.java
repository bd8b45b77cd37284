/*
 * Binds the activity_excellist layout's root LinearLayout, an inner LinearLayout and a
 * RecyclerView to fields. inflate builds the tree, and bind looks up the two ids in order,
 * throwing a NullPointerException that names the first one missing.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityExcellistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout excellistBackLl;

  @NonNull
  public final RecyclerView excellistRv;

  private ActivityExcellistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout excellistBackLl, @NonNull RecyclerView excellistRv) {
    this.rootView = rootView;
    this.excellistBackLl = excellistBackLl;
    this.excellistRv = excellistRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcellistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and bound. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_excellist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcellistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed lookup breaks here with id still set to the missing view, so excellist_back_ll is
    // reported if both ids are absent.
    missingId: {
      id = R.id.excellist_back_ll;
      LinearLayout excellistBackLl = rootView.findViewById(id);
      if (excellistBackLl == null) {
        break missingId;
      }

      id = R.id.excellist_rv;
      RecyclerView excellistRv = rootView.findViewById(id);
      if (excellistRv == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException after both lookups pass.
      return new ActivityExcellistBinding((LinearLayout) rootView, excellistBackLl, excellistRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
