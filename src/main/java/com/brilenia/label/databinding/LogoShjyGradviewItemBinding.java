/*
 * Binds the logo_shjy_gradview_item layout, whose root view is itself the ImageView. The binding's
 * root and its logoShjyGradviewItem field are therefore one and the same object. Unlike the other
 * bindings, bind does no findViewById lookup; it only checks for null and casts.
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

public final class LogoShjyGradviewItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView logoShjyGradviewItem;

  private LogoShjyGradviewItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView logoShjyGradviewItem) {
    this.rootView = rootView;
    this.logoShjyGradviewItem = logoShjyGradviewItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoShjyGradviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoShjyGradviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logo_shjy_gradview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoShjyGradviewItemBinding bind(@NonNull View rootView) {
    // With no child lookup there is no ID to report, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    ImageView logoShjyGradviewItem = (ImageView) rootView;

    return new LogoShjyGradviewItemBinding((ImageView) rootView, logoShjyGradviewItem);
  }
}
