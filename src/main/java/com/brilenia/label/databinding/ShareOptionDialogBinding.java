/*
 * Binds the share_option_dialog layout. inflate creates the view tree and passes its root to bind,
 * which finds five child views by ID and keeps them, with the root, in final public fields.
 * getRoot hands back that same root, so one instance ties the root to its share button, two texts
 * and two images. A root from elsewhere may be passed to bind directly if it is a LinearLayout
 * with all five IDs.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ShareOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareContent;

  @NonNull
  public final ImageView sharePic;

  @NonNull
  public final ImageView sharePicBg;

  @NonNull
  public final TextView shareZhanghao;

  private ShareOptionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView shareBtn,
      @NonNull TextView shareContent, @NonNull ImageView sharePic, @NonNull ImageView sharePicBg,
      @NonNull TextView shareZhanghao) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareContent = shareContent;
    this.sharePic = sharePic;
    this.sharePicBg = sharePicBg;
    this.shareZhanghao = shareZhanghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters against, so the
   * root comes back detached and without them.
   */
  @NonNull
  public static ShareOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOptionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // findViewById searches rootView itself and all its descendants, so each ID may sit at any
    // depth in the layout.
    missingId: {
      id = R.id.share_btn;
      TextView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_content;
      TextView shareContent = rootView.findViewById(id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_pic;
      ImageView sharePic = rootView.findViewById(id);
      if (sharePic == null) {
        break missingId;
      }

      id = R.id.share_pic_bg;
      ImageView sharePicBg = rootView.findViewById(id);
      if (sharePicBg == null) {
        break missingId;
      }

      id = R.id.share_zhanghao;
      TextView shareZhanghao = rootView.findViewById(id);
      if (shareZhanghao == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws a ClassCastException here,
      // after all five lookups have succeeded.
      return new ShareOptionDialogBinding((LinearLayout) rootView, shareBtn, shareContent, sharePic,
          sharePicBg, shareZhanghao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
