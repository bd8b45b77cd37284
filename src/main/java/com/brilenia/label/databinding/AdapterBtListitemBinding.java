/*
 * Binds the adapter_bt_listitem layout: a connect TextView and a title TextView found by id, plus
 * the root RelativeLayout exposed as rlScanItem. bind checks bt_item_connect, then
 * tv_item_scan_title, and throws naming the first missing one. inflate builds the tree and ends in
 * bind.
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
public final class AdapterBtListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btItemConnect;

  @NonNull
  public final RelativeLayout rlScanItem;

  @NonNull
  public final TextView tvItemScanTitle;

  private AdapterBtListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btItemConnect, @NonNull RelativeLayout rlScanItem,
      @NonNull TextView tvItemScanTitle) {
    this.rootView = rootView;
    this.btItemConnect = btItemConnect;
    this.rlScanItem = rlScanItem;
    this.tvItemScanTitle = tvItemScanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBtListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBtListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so root is the item view itself. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.adapter_bt_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBtListitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_item_connect;
      TextView btItemConnect = rootView.findViewById(id);
      if (btItemConnect == null) {
        break missingId;
      }

      // The root is used directly, with no lookup. This cast sits between the two searches, so a
      // wrong root type fails after bt_item_connect is found but before the title is looked up.
      RelativeLayout rlScanItem = (RelativeLayout) rootView;

      id = R.id.tv_item_scan_title;
      TextView tvItemScanTitle = rootView.findViewById(id);
      if (tvItemScanTitle == null) {
        break missingId;
      }

      return new AdapterBtListitemBinding((RelativeLayout) rootView, btItemConnect, rlScanItem,
          tvItemScanTitle);
    }
    // Example: if only tv_item_scan_title is absent, the first check passes and this names
    // tv_item_scan_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
