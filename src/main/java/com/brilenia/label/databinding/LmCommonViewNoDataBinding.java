/*
 * Binds the lm_common_view_no_data layout: a RelativeLayout root and one ImageView. rlNoDataRoot
 * is not looked up by id but is the root itself, so getRoot() and rlNoDataRoot return the same
 * instance.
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

public final class LmCommonViewNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RelativeLayout rlNoDataRoot;

  private LmCommonViewNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoData, @NonNull RelativeLayout rlNoDataRoot) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.rlNoDataRoot = rlNoDataRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmCommonViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmCommonViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_common_view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmCommonViewNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_no_data is the only view searched for. When it is missing, id is set inside the
      // branch, and the break leads straight to the throw.
      ImageView imgNoData = rootView.findViewById(R.id.img_no_data);
      if (imgNoData == null) {
        id = R.id.img_no_data;
        break missingId;
      }

      // This cast runs only after img_no_data is found. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout rlNoDataRoot = (RelativeLayout) rootView;

      // The root is cast again here and passed alongside rlNoDataRoot, which is the same object.
      return new LmCommonViewNoDataBinding((RelativeLayout) rootView, imgNoData, rlNoDataRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
