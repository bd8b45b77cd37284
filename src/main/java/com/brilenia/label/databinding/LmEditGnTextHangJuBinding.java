/*
 * Wraps layout lm_edit_gn_text_hang_ju, a LinearLayout root with two SeekBars and two TextViews,
 * behind typed public fields. Callers either inflate a new tree or pass an existing one to bind;
 * inflate ends in bind too, so every instance goes through the same id checks. The checks run in
 * field order and stop at the first absent id, raising a NullPointerException with its resource
 * name instead of returning a partly filled binding.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmEditGnTextHangJuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbTextHangJianJu;

  @NonNull
  public final SeekBar sbTextZiJianJu;

  @NonNull
  public final TextView tvTextHangJianJu;

  @NonNull
  public final TextView tvTextZiJianJu;

  private LmEditGnTextHangJuBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar sbTextHangJianJu, @NonNull SeekBar sbTextZiJianJu,
      @NonNull TextView tvTextHangJianJu, @NonNull TextView tvTextZiJianJu) {
    this.rootView = rootView;
    this.sbTextHangJianJu = sbTextHangJianJu;
    this.sbTextZiJianJu = sbTextZiJianJu;
    this.tvTextHangJianJu = tvTextHangJianJu;
    this.tvTextZiJianJu = tvTextZiJianJu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTextHangJuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTextHangJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_edit_gn_text_hang_ju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTextHangJuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids only need to exist
      // somewhere in the tree, not as direct children.
      id = R.id.sb_text_hang_jian_ju;
      SeekBar sbTextHangJianJu = rootView.findViewById(id);
      if (sbTextHangJianJu == null) {
        break missingId;
      }

      id = R.id.sb_text_zi_jian_ju;
      SeekBar sbTextZiJianJu = rootView.findViewById(id);
      if (sbTextZiJianJu == null) {
        break missingId;
      }

      id = R.id.tv_text_hang_jian_ju;
      TextView tvTextHangJianJu = rootView.findViewById(id);
      if (tvTextHangJianJu == null) {
        break missingId;
      }

      id = R.id.tv_text_zi_jian_ju;
      TextView tvTextZiJianJu = rootView.findViewById(id);
      if (tvTextZiJianJu == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast needs the layout root to be a
      // LinearLayout.
      return new LmEditGnTextHangJuBinding((LinearLayout) rootView, sbTextHangJianJu,
          sbTextZiJianJu, tvTextHangJianJu, tvTextZiJianJu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
