/*
 * Binds the lm_common_view_init_loading layout, a RelativeLayout holding an ImageView and a
 * TextView, so callers reach both views through final fields. Either inflate method routes to
 * bind, which fails with NullPointerException when img_init_loading or tv_init_hint is absent.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmCommonViewInitLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInitLoading;

  @NonNull
  public final TextView tvInitHint;

  private LmCommonViewInitLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInitLoading, @NonNull TextView tvInitHint) {
    this.rootView = rootView;
    this.imgInitLoading = imgInitLoading;
    this.tvInitHint = tvInitHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received. After the one-argument inflate, this is
    // the view to add to a container.
    return rootView;
  }

  @NonNull
  public static LmCommonViewInitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmCommonViewInitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_common_view_init_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmCommonViewInitLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run. img_init_loading is checked first, so if both views are missing, the
    // message names img_init_loading.
    missingId: {
      id = R.id.img_init_loading;
      ImageView imgInitLoading = rootView.findViewById(id);
      if (imgInitLoading == null) {
        break missingId;
      }

      id = R.id.tv_init_hint;
      TextView tvInitHint = rootView.findViewById(id);
      if (tvInitHint == null) {
        break missingId;
      }

      return new LmCommonViewInitLoadingBinding((RelativeLayout) rootView, imgInitLoading,
          tvInitHint);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // traced in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
