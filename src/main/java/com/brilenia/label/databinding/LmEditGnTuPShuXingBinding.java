/*
 * Binds layout lm_edit_gn_tu_p_shu_xing, a LinearLayout root holding a Button, a SeekBar and a
 * TextView, into a single object. The inflate overloads create the views and always finish in
 * bind, so one set of checks covers fresh and existing trees. bind resolves bt_zi_you_la_shen,
 * sb_tou_ming and tv_tou_ming_du in that order; the first one absent stops the lookups and is
 * named in a NullPointerException.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmEditGnTuPShuXingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btZiYouLaShen;

  @NonNull
  public final SeekBar sbTouMing;

  @NonNull
  public final TextView tvTouMingDu;

  private LmEditGnTuPShuXingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btZiYouLaShen, @NonNull SeekBar sbTouMing, @NonNull TextView tvTouMingDu) {
    this.rootView = rootView;
    this.btZiYouLaShen = btZiYouLaShen;
    this.sbTouMing = sbTouMing;
    this.tvTouMingDu = tvTouMingDu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTuPShuXingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent-derived layout params; use the three-argument form to
    // size the root for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTuPShuXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; with true, LayoutInflater would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.lm_edit_gn_tu_p_shu_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTuPShuXingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_zi_you_la_shen;
      Button btZiYouLaShen = rootView.findViewById(id);
      if (btZiYouLaShen == null) {
        break missingId;
      }

      id = R.id.sb_tou_ming;
      SeekBar sbTouMing = rootView.findViewById(id);
      if (sbTouMing == null) {
        break missingId;
      }

      id = R.id.tv_tou_ming_du;
      TextView tvTouMingDu = rootView.findViewById(id);
      if (tvTouMingDu == null) {
        break missingId;
      }

      return new LmEditGnTuPShuXingBinding((LinearLayout) rootView, btZiYouLaShen, sbTouMing,
          tvTouMingDu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
