/*
 * Binds the lm_common_view_net_error layout, whose RelativeLayout root is exposed twice: through
 * getRoot and as rlNetErrorRoot, both holding the same object. Only txt_net_error is looked up,
 * and bind throws NullPointerException if it is absent.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmCommonViewNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNetErrorRoot;

  @NonNull
  public final ImageView txtNetError;

  private LmCommonViewNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNetErrorRoot, @NonNull ImageView txtNetError) {
    this.rootView = rootView;
    this.rlNetErrorRoot = rlNetErrorRoot;
    this.txtNetError = txtNetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmCommonViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmCommonViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_common_view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmCommonViewNetErrorBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root of another type therefore fails with
    // ClassCastException even when txt_net_error exists.
    RelativeLayout rootView_ = (RelativeLayout) rootView;
    int id;
    missingId: {
      ImageView txtNetError = rootView.findViewById(R.id.txt_net_error);
      if (txtNetError == null) {
        // id is assigned only on this failure path, which is the single way the labeled block is
        // left by break.
        id = R.id.txt_net_error;
        break missingId;
      }

      // rootView_ is passed for both the root and rlNetErrorRoot, so changes made through either
      // field affect the same view instance.
      return new LmCommonViewNetErrorBinding(rootView_, rootView_, txtNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
