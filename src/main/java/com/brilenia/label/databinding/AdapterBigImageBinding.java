/*
 * Wraps the adapter_big_image layout, whose root is itself an ImageView. So bind has no child
 * lookups, and getRoot and bigImageIv return the same view.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

@SuppressWarnings("unused")
public final class AdapterBigImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bigImageIv;

  private AdapterBigImageBinding(@NonNull ImageView rootView, @NonNull ImageView bigImageIv) {
    this.rootView = rootView;
    this.bigImageIv = bigImageIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBigImageBinding bind(@NonNull View rootView) {
    // The root is the only input, so a null one is rejected up front with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound image; a root of any other type throws ClassCastException here.
    ImageView bigImageIv = (ImageView) rootView;

    return new AdapterBigImageBinding((ImageView) rootView, bigImageIv);
  }
}
