/*
 * Binds a layout holding a down-state image, a RelativeLayout and a name text view to typed final
 * fields. inflate builds the tree and hands the root to bind, which finds the three children by id
 * in order and throws naming the first one absent.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

/**
 * Built only through bind, so its three public view fields are never null.
 */
public final class LmHalfEditItemZiTiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownState;

  @NonNull
  public final RelativeLayout rlZitiStaly;

  @NonNull
  public final TextView tvZiTiName;

  /**
   * Keeps the references bind found; no lookups happen here.
   */
  private LmHalfEditItemZiTiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownState, @NonNull RelativeLayout rlZitiStaly,
      @NonNull TextView tvZiTiName) {
    this.rootView = rootView;
    this.ivDownState = ivDownState;
    this.rlZitiStaly = rlZitiStaly;
    this.tvZiTiName = tvZiTiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmHalfEditItemZiTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmHalfEditItemZiTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; parent, if given,
    // only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.lm_half_edit_item_zi_ti, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmHalfEditItemZiTiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order ivDownState, rlZitiStaly, tvZiTiName; if only tv_zi_ti_name is
    // absent, id ends as R.id.tv_zi_ti_name and the message names that resource.
    missingId: {
      id = R.id.iv_down_state;
      ImageView ivDownState = rootView.findViewById(id);
      if (ivDownState == null) {
        break missingId;
      }

      id = R.id.rl_ziti_staly;
      RelativeLayout rlZitiStaly = rootView.findViewById(id);
      if (rlZitiStaly == null) {
        break missingId;
      }

      id = R.id.tv_zi_ti_name;
      TextView tvZiTiName = rootView.findViewById(id);
      if (tvZiTiName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of
      // returning a binding.
      return new LmHalfEditItemZiTiBinding((LinearLayout) rootView, ivDownState, rlZitiStaly,
          tvZiTiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
