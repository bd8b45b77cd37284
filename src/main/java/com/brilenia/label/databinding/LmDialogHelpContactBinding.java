/*
 * Binds lm_dialog_help_contact: a RelativeLayout root with a Button, two ImageViews and three
 * TextViews, plus the root itself exposed again as rlHelpBg. bind checks the six child ids in
 * order and throws with the first missing one; both inflate overloads end in bind.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmDialogHelpContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDialogContact;

  @NonNull
  public final ImageView ivQrWechatSupport;

  @NonNull
  public final ImageView ivRightClose;

  @NonNull
  public final RelativeLayout rlHelpBg;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSupportTip;

  @NonNull
  public final TextView tvWechatSupport;

  /**
   * Takes seven views besides the root, but rlHelpBg always arrives as the same object as
   * rootView.
   */
  private LmDialogHelpContactBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDialogContact, @NonNull ImageView ivQrWechatSupport,
      @NonNull ImageView ivRightClose, @NonNull RelativeLayout rlHelpBg,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSupportTip,
      @NonNull TextView tvWechatSupport) {
    this.rootView = rootView;
    this.btDialogContact = btDialogContact;
    this.ivQrWechatSupport = ivQrWechatSupport;
    this.ivRightClose = ivRightClose;
    this.rlHelpBg = rlHelpBg;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSupportTip = tvSupportTip;
    this.tvWechatSupport = tvWechatSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDialogHelpContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDialogHelpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind. When attachToParent is
    // true, parent.addView runs directly, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lm_dialog_help_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDialogHelpContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the statements below. For example, if only tv_support_tip is
    // missing, the first three views and tv_dialog_title are found, and the message names
    // tv_support_tip.
    missingId: {
      id = R.id.bt_dialog_contact;
      Button btDialogContact = rootView.findViewById(id);
      if (btDialogContact == null) {
        break missingId;
      }

      id = R.id.iv_qr_wechat_support;
      ImageView ivQrWechatSupport = rootView.findViewById(id);
      if (ivQrWechatSupport == null) {
        break missingId;
      }

      id = R.id.iv_right_close;
      ImageView ivRightClose = rootView.findViewById(id);
      if (ivRightClose == null) {
        break missingId;
      }

      // rlHelpBg needs no lookup and can never trigger the missing-view path. Because this cast
      // sits after the first three lookups, a root that is not a RelativeLayout throws
      // ClassCastException before the text views are checked.
      RelativeLayout rlHelpBg = (RelativeLayout) rootView;

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_support_tip;
      TextView tvSupportTip = rootView.findViewById(id);
      if (tvSupportTip == null) {
        break missingId;
      }

      id = R.id.tv_wechat_support;
      TextView tvWechatSupport = rootView.findViewById(id);
      if (tvWechatSupport == null) {
        break missingId;
      }

      // The root is cast once more here, so rootView and rlHelpBg in the binding are one instance.
      return new LmDialogHelpContactBinding((RelativeLayout) rootView, btDialogContact,
          ivQrWechatSupport, ivRightClose, rlHelpBg, tvDialogTitle, tvSupportTip, tvWechatSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
