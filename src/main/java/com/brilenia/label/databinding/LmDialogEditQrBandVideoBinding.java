/*
 * Binds lm_dialog_edit_qr_band_video: a RelativeLayout root with four TextViews, lm_canle, lm_ok,
 * tv_dialog_hint_info and tv_dialog_title. Both inflate overloads end in bind, which finds each
 * view by id and calls the private constructor only when all four exist.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmDialogEditQrBandVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lmCanle;

  @NonNull
  public final TextView lmOk;

  @NonNull
  public final TextView tvDialogHintInfo;

  @NonNull
  public final TextView tvDialogTitle;

  private LmDialogEditQrBandVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lmCanle, @NonNull TextView lmOk, @NonNull TextView tvDialogHintInfo,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lmCanle = lmCanle;
    this.lmOk = lmOk;
    this.tvDialogHintInfo = tvDialogHintInfo;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDialogEditQrBandVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a container
    // before anything is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDialogEditQrBandVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_dialog_edit_qr_band_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDialogEditQrBandVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the message names the first absent view. For
    // example, if lm_canle and lm_ok are found but tv_dialog_hint_info is not, the break leaves id
    // at tv_dialog_hint_info, and tv_dialog_title is never searched.
    missingId: {
      id = R.id.lm_canle;
      TextView lmCanle = rootView.findViewById(id);
      if (lmCanle == null) {
        break missingId;
      }

      id = R.id.lm_ok;
      TextView lmOk = rootView.findViewById(id);
      if (lmOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_hint_info;
      TextView tvDialogHintInfo = rootView.findViewById(id);
      if (tvDialogHintInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LmDialogEditQrBandVideoBinding((RelativeLayout) rootView, lmCanle, lmOk,
          tvDialogHintInfo, tvDialogTitle);
    }
    // The name comes from the root view's Resources, so the id must belong to resources reachable
    // from that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
