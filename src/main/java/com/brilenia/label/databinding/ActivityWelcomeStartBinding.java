/*
 * Binds the activity_welcome_start layout: two ImageViews found by id, plus the root
 * RelativeLayout, which is exposed both through getRoot and as welcomeStartParent. bind looks up
 * the two images in order and throws naming the first missing one. inflate creates the tree and
 * passes it to bind.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

@SuppressWarnings("unused")
public final class ActivityWelcomeStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStartAds;

  @NonNull
  public final ImageView ivStartLogo;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout welcomeStartParent;

  private ActivityWelcomeStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStartAds, @NonNull ImageView ivStartLogo,
      @NonNull RelativeLayout welcomeStartParent) {
    this.rootView = rootView;
    this.ivStartAds = ivStartAds;
    this.ivStartLogo = ivStartLogo;
    this.welcomeStartParent = welcomeStartParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Adding to it is done below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeStartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_start_ads;
      ImageView ivStartAds = rootView.findViewById(id);
      if (ivStartAds == null) {
        break missingId;
      }

      id = R.id.iv_start_logo;
      ImageView ivStartLogo = rootView.findViewById(id);
      if (ivStartLogo == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so no missing-id check applies. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout welcomeStartParent = (RelativeLayout) rootView;

      return new ActivityWelcomeStartBinding((RelativeLayout) rootView, ivStartAds, ivStartLogo,
          welcomeStartParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
