/*
 * Binds a layout with a confirm image, two list views and a plain view to typed final fields.
 * inflate builds the tree and passes the root to bind. bind requires all four children by id,
 * checks them in a fixed order and throws naming the first one missing.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

/**
 * Only bind constructs it, so its public view fields never hold null.
 */
public final class LmHalfSelectZhiZhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * lv_size and lv_style are separate lookups; each must be present under the root for bind to
   * succeed.
   */
  @NonNull
  public final ListView lvSize;

  @NonNull
  public final ListView lvStyle;

  @NonNull
  public final View vEmpty;

  private LmHalfSelectZhiZhangBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConfirm,
      @NonNull ListView lvSize, @NonNull ListView lvStyle, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.lvSize = lvSize;
    this.lvStyle = lvStyle;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmHalfSelectZhiZhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmHalfSelectZhiZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.lm_half_select_zhi_zhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both lv_size and lv_style are absent, the exception names only lv_size, because its lookup
   * comes first and breaks out before lv_style is tried.
   */
  @NonNull
  public static LmHalfSelectZhiZhangBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.lv_size;
      ListView lvSize = rootView.findViewById(id);
      if (lvSize == null) {
        break missingId;
      }

      id = R.id.lv_style;
      ListView lvStyle = rootView.findViewById(id);
      if (lvStyle == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LmHalfSelectZhiZhangBinding((LinearLayout) rootView, ivConfirm, lvSize, lvStyle,
          vEmpty);
    }
    // Converts the stored numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
