/*
 * Binds layout lm_edit_gn_text_style, whose LinearLayout root holds one RecyclerView, so callers
 * get the list as a typed field. inflate builds the tree and calls bind, which checks that
 * rv_text_style exists and otherwise throws a NullPointerException naming it.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmEditGnTextStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTextStyle;

  private LmEditGnTextStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTextStyle) {
    this.rootView = rootView;
    this.rvTextStyle = rvTextStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens in the next step so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.lm_edit_gn_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTextStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_text_style;
      RecyclerView rvTextStyle = rootView.findViewById(id);
      if (rvTextStyle == null) {
        break missingId;
      }

      // The single lookup passed, so this cast is the one remaining failure point: a
      // non-LinearLayout root throws ClassCastException.
      return new LmEditGnTextStyleBinding((LinearLayout) rootView, rvTextStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
