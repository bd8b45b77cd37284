/*
 * Binds the views of the adapter_history_module layout, whose root is a LinearLayout, to typed
 * fields, including a CheckBox. The inflate overloads build the tree and pass it to bind. bind
 * walks the ids in a fixed order and either constructs the binding with every field set or throws
 * a NullPointerException carrying the resource name of the first id not found.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class AdapterHistoryModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterEditIv;

  @NonNull
  public final ImageView adapterModuleIv;

  @NonNull
  public final ImageView adapterModuleIvBg;

  @NonNull
  public final TextView adapterNameTv;

  @NonNull
  public final CheckBox adapterSelectCb;

  @NonNull
  public final TextView adapterTimeTv;

  /**
   * Same object as rootView; bind fills it from the cast root instead of a lookup.
   */
  @NonNull
  public final LinearLayout llHistoryBg;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private AdapterHistoryModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterEditIv, @NonNull ImageView adapterModuleIv,
      @NonNull ImageView adapterModuleIvBg, @NonNull TextView adapterNameTv,
      @NonNull CheckBox adapterSelectCb, @NonNull TextView adapterTimeTv,
      @NonNull LinearLayout llHistoryBg) {
    this.rootView = rootView;
    this.adapterEditIv = adapterEditIv;
    this.adapterModuleIv = adapterModuleIv;
    this.adapterModuleIvBg = adapterModuleIvBg;
    this.adapterNameTv = adapterNameTv;
    this.adapterSelectCb = adapterSelectCb;
    this.adapterTimeTv = adapterTimeTv;
    this.llHistoryBg = llHistoryBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that inflate returns this layout's root, which bind needs, rather
    // than parent; parent still yields LayoutParams for the root.
    View root = inflater.inflate(R.layout.adapter_history_module, parent, false);
    if (attachToParent) {
      // Reached only if attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. So if adapter_select_cb is the first missing view, id holds
    // R.id.adapter_select_cb at the break and adapter_time_tv is never searched.
    missingId: {
      id = R.id.adapter_edit_iv;
      ImageView adapterEditIv = rootView.findViewById(id);
      if (adapterEditIv == null) {
        break missingId;
      }

      id = R.id.adapter_module_iv;
      ImageView adapterModuleIv = rootView.findViewById(id);
      if (adapterModuleIv == null) {
        break missingId;
      }

      id = R.id.adapter_module_iv_bg;
      ImageView adapterModuleIvBg = rootView.findViewById(id);
      if (adapterModuleIvBg == null) {
        break missingId;
      }

      id = R.id.adapter_name_tv;
      TextView adapterNameTv = rootView.findViewById(id);
      if (adapterNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_select_cb;
      CheckBox adapterSelectCb = rootView.findViewById(id);
      if (adapterSelectCb == null) {
        break missingId;
      }

      id = R.id.adapter_time_tv;
      TextView adapterTimeTv = rootView.findViewById(id);
      if (adapterTimeTv == null) {
        break missingId;
      }

      // Taken after all lookups; a root that is not a LinearLayout passes every lookup and then
      // throws ClassCastException here.
      LinearLayout llHistoryBg = (LinearLayout) rootView;

      return new AdapterHistoryModuleBinding((LinearLayout) rootView, adapterEditIv,
          adapterModuleIv, adapterModuleIvBg, adapterNameTv, adapterSelectCb, adapterTimeTv,
          llHistoryBg);
    }
    // getResourceName expands the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
