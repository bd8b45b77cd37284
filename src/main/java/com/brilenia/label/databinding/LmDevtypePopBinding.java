/*
 * Binds the lm_devtype_pop layout: a RelativeLayout root that is also exposed as rlTypePop, a
 * RecyclerView rv_type_pop and a TextView tv_popup_title. bind resolves the two child views by id
 * and throws when either is missing; both inflate methods delegate to bind.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmDevtypePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTypePop;

  @NonNull
  public final RecyclerView rvTypePop;

  @NonNull
  public final TextView tvPopupTitle;

  private LmDevtypePopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTypePop, @NonNull RecyclerView rvTypePop,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.rlTypePop = rlTypePop;
    this.rvTypePop = rvTypePop;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDevtypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDevtypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself, not parent. bind depends on
    // that root for its cast and lookups, and attaching is done separately below.
    View root = inflater.inflate(R.layout.lm_devtype_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDevtypePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlTypePop is the root cast before any lookup, so a root of the wrong type fails first with
      // ClassCastException.
      RelativeLayout rlTypePop = (RelativeLayout) rootView;

      RecyclerView rvTypePop = rootView.findViewById(R.id.rv_type_pop);
      // The RecyclerView is checked before the title. If both are missing, the message names
      // rv_type_pop.
      if (rvTypePop == null) {
        id = R.id.rv_type_pop;
        break missingId;
      }

      TextView tvPopupTitle = rootView.findViewById(R.id.tv_popup_title);
      if (tvPopupTitle == null) {
        id = R.id.tv_popup_title;
        break missingId;
      }

      return new LmDevtypePopBinding((RelativeLayout) rootView, rlTypePop, rvTypePop, tvPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
