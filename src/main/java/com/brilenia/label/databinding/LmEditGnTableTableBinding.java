/*
 * Binds layout lm_edit_gn_table_table, whose LinearLayout root holds two Buttons, a SeekBar and a
 * TextView, into one object with a final field per child. inflate creates the views and delegates
 * to bind; bind resolves the four ids in a fixed order and either builds the binding or throws.
 * Fields are set once in the private constructor and never change, so a binding always points at
 * the one tree it was built from.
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

public final class LmEditGnTableTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLineShiXian;

  @NonNull
  public final Button btLineXuXian;

  @NonNull
  public final SeekBar sbLineCu;

  @NonNull
  public final TextView tvLineCuValue;

  private LmEditGnTableTableBinding(@NonNull LinearLayout rootView, @NonNull Button btLineShiXian,
      @NonNull Button btLineXuXian, @NonNull SeekBar sbLineCu, @NonNull TextView tvLineCuValue) {
    this.rootView = rootView;
    this.btLineShiXian = btLineShiXian;
    this.btLineXuXian = btLineXuXian;
    this.sbLineCu = sbLineCu;
    this.tvLineCuValue = tvLineCuValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTableTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTableTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_edit_gn_table_table, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the one-argument inflate avoids this
      // by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTableTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_line_shi_xian;
      Button btLineShiXian = rootView.findViewById(id);
      if (btLineShiXian == null) {
        break missingId;
      }

      id = R.id.bt_line_xu_xian;
      Button btLineXuXian = rootView.findViewById(id);
      if (btLineXuXian == null) {
        break missingId;
      }

      id = R.id.sb_line_cu;
      SeekBar sbLineCu = rootView.findViewById(id);
      if (sbLineCu == null) {
        break missingId;
      }

      id = R.id.tv_line_cu_value;
      TextView tvLineCuValue = rootView.findViewById(id);
      if (tvLineCuValue == null) {
        break missingId;
      }

      return new LmEditGnTableTableBinding((LinearLayout) rootView, btLineShiXian, btLineXuXian,
          sbLineCu, tvLineCuValue);
    }
    // getResourceName yields the full package:type/entry name, so a missing sb_line_cu gives a
    // message ending in id/sb_line_cu; if several views are missing, only the first in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
