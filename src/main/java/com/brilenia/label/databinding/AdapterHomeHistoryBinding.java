/*
 * Binds the views of the adapter_home_history layout, whose root is a RelativeLayout. inflate
 * builds the tree and delegates to bind, which looks up each child by id in order and uses the
 * root itself for the rlItemBg field. On the first id not found it throws a NullPointerException
 * naming that id instead of returning a partial binding.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class AdapterHomeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbHistoryEdit;

  @NonNull
  public final ImageView ivTagIcon;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlItemBg;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvTagWh;

  private AdapterHomeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbHistoryEdit, @NonNull ImageView ivTagIcon,
      @NonNull RelativeLayout rlItemBg, @NonNull TextView tvTagName, @NonNull TextView tvTagType,
      @NonNull TextView tvTagWh) {
    this.rootView = rootView;
    this.cbHistoryEdit = cbHistoryEdit;
    this.ivTagIcon = ivTagIcon;
    this.rlItemBg = rlItemBg;
    this.tvTagName = tvTagName;
    this.tvTagType = tvTagType;
    this.tvTagWh = tvTagWh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but not attached, so root is the layout's root.
    // addView follows only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_tag_type is missing, the lookups for cb_history_edit, iv_tag_icon and
    // tv_tag_name pass and the root cast runs. Then id becomes R.id.tv_tag_type, and the break
    // skips tv_tag_wh.
    missingId: {
      id = R.id.cb_history_edit;
      CheckBox cbHistoryEdit = rootView.findViewById(id);
      if (cbHistoryEdit == null) {
        break missingId;
      }

      id = R.id.iv_tag_icon;
      ImageView ivTagIcon = rootView.findViewById(id);
      if (ivTagIcon == null) {
        break missingId;
      }

      // The cast is not a lookup and leaves id unchanged; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlItemBg = (RelativeLayout) rootView;

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      TextView tvTagType = rootView.findViewById(id);
      if (tvTagType == null) {
        break missingId;
      }

      id = R.id.tv_tag_wh;
      TextView tvTagWh = rootView.findViewById(id);
      if (tvTagWh == null) {
        break missingId;
      }

      return new AdapterHomeHistoryBinding((RelativeLayout) rootView, cbHistoryEdit, ivTagIcon,
          rlItemBg, tvTagName, tvTagType, tvTagWh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
