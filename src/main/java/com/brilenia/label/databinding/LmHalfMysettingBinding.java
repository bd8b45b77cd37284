/*
 * Binds a row layout whose root RelativeLayout holds an icon image and a text view. bind finds the
 * icon and text by id and uses the root itself as the container field. As a result, rlModuleParent
 * and getRoot return the same object.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

/**
 * Instances come only from bind, so every field holds a non-null view.
 */
public final class LmHalfMysettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  /**
   * Same object as rootView; no separate lookup fills it.
   */
  @NonNull
  public final RelativeLayout rlModuleParent;

  @NonNull
  public final TextView tvModuleText;

  private LmHalfMysettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull RelativeLayout rlModuleParent, @NonNull TextView tvModuleText) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.rlModuleParent = rlModuleParent;
    this.tvModuleText = tvModuleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmHalfMysettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmHalfMysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters to the root; adding to it happens in the
    // next step and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lm_half_mysetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmHalfMysettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // Cast without a lookup, so id still holds R.id.iv_item_icon here; a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      RelativeLayout rlModuleParent = (RelativeLayout) rootView;

      id = R.id.tv_module_text;
      TextView tvModuleText = rootView.findViewById(id);
      if (tvModuleText == null) {
        break missingId;
      }

      return new LmHalfMysettingBinding((RelativeLayout) rootView, ivItemIcon, rlModuleParent,
          tvModuleText);
    }
    // Only reached after a failed lookup, so the name is either that of iv_item_icon or of
    // tv_module_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
