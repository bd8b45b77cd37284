/*
 * Binds the views of the adapter_help_video layout, whose root is a RelativeLayout. inflate
 * creates the tree and calls bind, which resolves each child by id in declaration order. It
 * returns a binding with all of them set, or throws a NullPointerException naming the first id
 * whose lookup returned nothing.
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

public final class AdapterHelpVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivItemPlayIcon;

  /**
   * Found by an id search rather than taken from the root; findViewById also matches the view it
   * is called on, so this is the root itself if the root carries that id.
   */
  @NonNull
  public final RelativeLayout rlModuleParent;

  @NonNull
  public final TextView tvModuleText;

  private AdapterHelpVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull ImageView ivItemPlayIcon, @NonNull RelativeLayout rlModuleParent,
      @NonNull TextView tvModuleText) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivItemPlayIcon = ivItemPlayIcon;
    this.rlModuleParent = rlModuleParent;
    this.tvModuleText = tvModuleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the returned view is the layout's root that bind
    // must search; parent, when present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHelpVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with iv_item_play_icon missing, the first lookup passes, id is set to
    // R.id.iv_item_play_icon, that lookup returns null, and the message names that resource.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_play_icon;
      ImageView ivItemPlayIcon = rootView.findViewById(id);
      if (ivItemPlayIcon == null) {
        break missingId;
      }

      id = R.id.rl_module_parent;
      RelativeLayout rlModuleParent = rootView.findViewById(id);
      if (rlModuleParent == null) {
        break missingId;
      }

      id = R.id.tv_module_text;
      TextView tvModuleText = rootView.findViewById(id);
      if (tvModuleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterHelpVideoBinding((RelativeLayout) rootView, ivItemIcon, ivItemPlayIcon,
          rlModuleParent, tvModuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
