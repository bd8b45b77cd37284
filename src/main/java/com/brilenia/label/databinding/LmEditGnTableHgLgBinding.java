/*
 * Gives typed access to the LinearLayout root of layout lm_edit_gn_table_hg_lg and to its two
 * SeekBars and two TextViews, so callers skip repeated findViewById calls. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each child by id and is the only caller
 * of the private constructor. bind throws a NullPointerException naming the first id it cannot
 * find, so any binding it returns holds four non-null children from one tree.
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

public final class LmEditGnTableHgLgBinding implements ViewBinding {
  /**
   * Held so getRoot can return it; bind casts the passed view to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException, and only after all four lookups succeed.
   */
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

  private LmEditGnTableHgLgBinding(@NonNull LinearLayout rootView,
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
  public static LmEditGnTableHgLgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTableHgLgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root itself rather than the
    // parent, while a non-null parent still supplies matching layout params; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.lm_edit_gn_table_hg_lg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTableHgLgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      return new LmEditGnTableHgLgBinding((LinearLayout) rootView, sbTextHangJianJu,
          sbTextZiJianJu, tvTextHangJianJu, tvTextZiJianJu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
