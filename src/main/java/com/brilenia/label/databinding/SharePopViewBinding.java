/*
 * Binds the share_pop_view layout, whose root holds a cancel TextView and four LinearLayout rows:
 * shareDd, shareQq, shareSms and shareWeixin. inflate builds the tree from the layout and forwards
 * the root to bind, which looks up all five views by ID and stores them in final public fields
 * next to the root. Nothing in the class changes after construction.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class SharePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final LinearLayout shareDd;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareSms;

  @NonNull
  public final LinearLayout shareWeixin;

  /**
   * Only bind calls this private constructor, and only after each lookup has returned non-null.
   */
  private SharePopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCancel,
      @NonNull LinearLayout shareDd, @NonNull LinearLayout shareQq,
      @NonNull LinearLayout shareSms, @NonNull LinearLayout shareWeixin) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareDd = shareDd;
    this.shareQq = shareQq;
    this.shareSms = shareSms;
    this.shareWeixin = shareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to the end of parent's children with addView,
   * so parent must then be non-null. Either way bind runs afterwards, so a missing ID fails the
   * call even though the view has already been added.
   */
  @NonNull
  public static SharePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.share_cancel;
      TextView shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_dd;
      LinearLayout shareDd = rootView.findViewById(id);
      if (shareDd == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_sms;
      LinearLayout shareSms = rootView.findViewById(id);
      if (shareSms == null) {
        break missingId;
      }

      id = R.id.share_weixin;
      LinearLayout shareWeixin = rootView.findViewById(id);
      if (shareWeixin == null) {
        break missingId;
      }

      return new SharePopViewBinding((LinearLayout) rootView, shareCancel, shareDd, shareQq,
          shareSms, shareWeixin);
    }
    // For example, a layout lacking share_sms stops at that lookup with id set to R.id.share_sms.
    // share_weixin is then never checked and no instance is made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
