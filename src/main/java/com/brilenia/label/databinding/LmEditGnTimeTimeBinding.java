/*
 * Bundles the LinearLayout root of layout lm_edit_gn_time_time with two LinearLayouts and two
 * TextViews found inside it, each stored in a public final field. A binding is only ever built in
 * bind, which both inflate overloads call once the tree exists; the private constructor stores
 * exactly what bind found. Because each lookup sets the shared id variable before testing for
 * null, the code after the labeled block knows which view was missing.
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

public final class LmEditGnTimeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEditTime;

  @NonNull
  public final LinearLayout llEditTimeGeShi;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvEditTimeGeShi;

  private LmEditGnTimeTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEditTime,
      @NonNull LinearLayout llEditTimeGeShi, @NonNull TextView tvEditTime,
      @NonNull TextView tvEditTimeGeShi) {
    this.rootView = rootView;
    this.llEditTime = llEditTime;
    this.llEditTimeGeShi = llEditTimeGeShi;
    this.tvEditTime = tvEditTime;
    this.tvEditTimeGeShi = tvEditTimeGeShi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTimeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result stays detached and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTimeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_edit_gn_time_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTimeTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_edit_time;
      LinearLayout llEditTime = rootView.findViewById(id);
      if (llEditTime == null) {
        break missingId;
      }

      id = R.id.ll_edit_time_ge_shi;
      LinearLayout llEditTimeGeShi = rootView.findViewById(id);
      if (llEditTimeGeShi == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = rootView.findViewById(id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_ge_shi;
      TextView tvEditTimeGeShi = rootView.findViewById(id);
      if (tvEditTimeGeShi == null) {
        break missingId;
      }

      // Every field is non-null at this point, which is what the @NonNull annotations on the
      // fields rely on.
      return new LmEditGnTimeTimeBinding((LinearLayout) rootView, llEditTime, llEditTimeGeShi,
          tvEditTime, tvEditTimeGeShi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_edit_time absent but the two LinearLayouts present, id holds tv_edit_time
    // and the message ends in id/tv_edit_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
