/*
 * Exposes the activity_barcode layout's RelativeLayout root, an ImageView, a title TextView and a
 * back LinearLayout as final fields. inflate turns R.layout.activity_barcode into a view tree and
 * passes it to bind. bind requires all three children to be present and otherwise throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcodeIv;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  private ActivityBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barcodeIv,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout loginBackLl) {
    this.rootView = rootView;
    this.barcodeIv = barcodeIv;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Lookups run in the order barcode_iv,
      // connect_title_tv, login_back_ll, and the first missing one is the one reported.
      id = R.id.barcode_iv;
      ImageView barcodeIv = rootView.findViewById(id);
      if (barcodeIv == null) {
        break missingId;
      }

      id = R.id.connect_title_tv;
      TextView connectTitleTv = rootView.findViewById(id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      return new ActivityBarcodeBinding((RelativeLayout) rootView, barcodeIv, connectTitleTv,
          loginBackLl);
    }
    // Reached only through a break, with id holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
