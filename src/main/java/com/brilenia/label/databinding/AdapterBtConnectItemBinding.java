/*
 * Binds the adapter_bt_connect_item layout, whose root RelativeLayout doubles as rlConnectItem and
 * holds one required title TextView. With a single lookup, bind checks it directly and throws
 * naming tv_connected_title if it is absent.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

@SuppressWarnings("unused")
public final class AdapterBtConnectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlConnectItem;

  @NonNull
  public final TextView tvConnectedTitle;

  private AdapterBtConnectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlConnectItem, @NonNull TextView tvConnectedTitle) {
    this.rootView = rootView;
    this.rlConnectItem = rlConnectItem;
    this.tvConnectedTitle = tvConnectedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBtConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBtConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the item's own top view, and the parent, when given, supplies layout parameters.
    // addView below needs the parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bt_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBtConnectItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before the title is searched.
    RelativeLayout rlConnectItem = (RelativeLayout) rootView;

    int id = R.id.tv_connected_title;
    TextView tvConnectedTitle = rootView.findViewById(id);
    if (tvConnectedTitle == null) {
      // Resolves the id to its full resource name so the message names tv_connected_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterBtConnectItemBinding((RelativeLayout) rootView, rlConnectItem,
        tvConnectedTitle);
  }
}
