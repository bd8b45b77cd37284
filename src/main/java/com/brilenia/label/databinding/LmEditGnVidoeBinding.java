/*
 * Wraps layout lm_edit_gn_vidoe, whose LinearLayout root contains three ImageViews and three
 * LinearLayouts, in one object with a public final field per child. inflate builds the tree, adds
 * it to the parent only when asked, and relies on bind for all lookups. bind checks the six ids in
 * the order add_video_iv, add_video_ll, delete_video_icon, show_video_ll, video_show_image,
 * void_help_ll, and the first one not found ends the search with a NullPointerException carrying
 * its resource name.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmEditGnVidoeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addVideoIv;

  @NonNull
  public final LinearLayout addVideoLl;

  @NonNull
  public final ImageView deleteVideoIcon;

  @NonNull
  public final LinearLayout showVideoLl;

  @NonNull
  public final ImageView videoShowImage;

  @NonNull
  public final LinearLayout voidHelpLl;

  /**
   * Private, so the only way to get an instance is through bind, which calls this once every
   * lookup has returned a view.
   */
  private LmEditGnVidoeBinding(@NonNull LinearLayout rootView, @NonNull ImageView addVideoIv,
      @NonNull LinearLayout addVideoLl, @NonNull ImageView deleteVideoIcon,
      @NonNull LinearLayout showVideoLl, @NonNull ImageView videoShowImage,
      @NonNull LinearLayout voidHelpLl) {
    this.rootView = rootView;
    this.addVideoIv = addVideoIv;
    this.addVideoLl = addVideoLl;
    this.deleteVideoIcon = deleteVideoIcon;
    this.showVideoLl = showVideoLl;
    this.videoShowImage = videoShowImage;
    this.voidHelpLl = voidHelpLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnVidoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnVidoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_edit_gn_vidoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnVidoeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_video_iv;
      ImageView addVideoIv = rootView.findViewById(id);
      if (addVideoIv == null) {
        break missingId;
      }

      id = R.id.add_video_ll;
      LinearLayout addVideoLl = rootView.findViewById(id);
      if (addVideoLl == null) {
        break missingId;
      }

      // Lookups stop early: if add_video_ll is missing, delete_video_icon and later ids are never
      // searched, and the error names only add_video_ll.
      id = R.id.delete_video_icon;
      ImageView deleteVideoIcon = rootView.findViewById(id);
      if (deleteVideoIcon == null) {
        break missingId;
      }

      id = R.id.show_video_ll;
      LinearLayout showVideoLl = rootView.findViewById(id);
      if (showVideoLl == null) {
        break missingId;
      }

      id = R.id.video_show_image;
      ImageView videoShowImage = rootView.findViewById(id);
      if (videoShowImage == null) {
        break missingId;
      }

      id = R.id.void_help_ll;
      LinearLayout voidHelpLl = rootView.findViewById(id);
      if (voidHelpLl == null) {
        break missingId;
      }

      // Six present children are not enough on their own; the root must also be a LinearLayout or
      // this cast throws ClassCastException.
      return new LmEditGnVidoeBinding((LinearLayout) rootView, addVideoIv, addVideoLl,
          deleteVideoIcon, showVideoLl, videoShowImage, voidHelpLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
