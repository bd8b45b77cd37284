/*
 * Turns the tree of layout lm_edit_gn_time_date into one object exposing its LinearLayout root,
 * two inner LinearLayouts and two TextViews. inflate builds the views, optionally adds them to a
 * parent, then delegates to bind. bind looks up ll_date, ll_date_ge_shi, tv_date and tv_date_ge_sh
 * in that order and builds the binding only when all four are present; otherwise the id reached
 * last names the missing view in a NullPointerException.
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

public final class LmEditGnTimeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id in bind, apart from rootView although both are LinearLayouts; findViewById would
   * return the root itself if the root carried ll_date.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateGeShi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateGeSh;

  private LmEditGnTimeDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateGeShi, @NonNull TextView tvDate, @NonNull TextView tvDateGeSh) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llDateGeShi = llDateGeShi;
    this.tvDate = tvDate;
    this.tvDateGeSh = tvDateGeSh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTimeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTimeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_edit_gn_time_date, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null here, so passing true with null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTimeDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_date_ge_shi;
      LinearLayout llDateGeShi = rootView.findViewById(id);
      if (llDateGeShi == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_ge_sh;
      TextView tvDateGeSh = rootView.findViewById(id);
      if (tvDateGeSh == null) {
        break missingId;
      }

      return new LmEditGnTimeDateBinding((LinearLayout) rootView, llDate, llDateGeShi, tvDate,
          tvDateGeSh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
