/*
 * Binds R.layout.adapter_third_data to typed fields: an icon ImageView, a name TextView and the
 * root LinearLayout, which is exposed twice. Both inflate overloads pass the new root to bind, and
 * bind checks the children in order. If a child is absent it throws a NullPointerException naming
 * that child's resource ID, so no binding exists with a null field.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class AdapterThirdDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterIconIv;

  @NonNull
  public final TextView adapterNameTv;

  /**
   * This is not a lookup: bind passes the root LinearLayout here, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout moduleParent;

  private AdapterThirdDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView adapterIconIv,
      @NonNull TextView adapterNameTv, @NonNull LinearLayout moduleParent) {
    this.rootView = rootView;
    this.adapterIconIv = adapterIconIv;
    this.adapterNameTv = adapterNameTv;
    this.moduleParent = moduleParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThirdDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThirdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater gets the real parent while attach is false, it can build layout params
    // from the parent's attributes without adding the view twice.
    View root = inflater.inflate(R.layout.adapter_third_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThirdDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.adapter_icon_iv;
      ImageView adapterIconIv = rootView.findViewById(id);
      if (adapterIconIv == null) {
        break missingId;
      }

      id = R.id.adapter_name_tv;
      TextView adapterNameTv = rootView.findViewById(id);
      if (adapterNameTv == null) {
        break missingId;
      }

      LinearLayout moduleParent = (LinearLayout) rootView;

      return new AdapterThirdDataBinding((LinearLayout) rootView, adapterIconIv, adapterNameTv,
          moduleParent);
    }
    // id still holds the ID that was being checked when the break fired, and it is turned into its
    // full name for the message, for example "com.brilenia.label:id/adapter_name_tv" when only the
    // name view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
