/*
 * Binds the views of the adapter_font layout, whose root is a RelativeLayout, to typed fields.
 * inflate produces the tree and hands it to bind, which looks up the children by id in a fixed
 * order. On the first missing child it throws a NullPointerException naming it; otherwise every
 * field is non-null.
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

public final class AdapterFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fongProgressTv;

  @NonNull
  public final ImageView fontDownloadIv;

  @NonNull
  public final TextView fontNameTv;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout fontParentLl;

  /**
   * Typed as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View myDivider1;

  private AdapterFontBinding(@NonNull RelativeLayout rootView, @NonNull TextView fongProgressTv,
      @NonNull ImageView fontDownloadIv, @NonNull TextView fontNameTv,
      @NonNull RelativeLayout fontParentLl, @NonNull View myDivider1) {
    this.rootView = rootView;
    this.fongProgressTv = fongProgressTv;
    this.fontDownloadIv = fontDownloadIv;
    this.fontNameTv = fontNameTv;
    this.fontParentLl = fontParentLl;
    this.myDivider1 = myDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's root rather than parent. When
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fong_progress_tv;
      TextView fongProgressTv = rootView.findViewById(id);
      if (fongProgressTv == null) {
        break missingId;
      }

      id = R.id.font_download_iv;
      ImageView fontDownloadIv = rootView.findViewById(id);
      if (fontDownloadIv == null) {
        break missingId;
      }

      id = R.id.font_name_tv;
      TextView fontNameTv = rootView.findViewById(id);
      if (fontNameTv == null) {
        break missingId;
      }

      // Sits between lookups but is not one: id stays at R.id.font_name_tv. A root that is not a
      // RelativeLayout throws ClassCastException here rather than being reported by id.
      RelativeLayout fontParentLl = (RelativeLayout) rootView;

      id = R.id.my_divider1;
      View myDivider1 = rootView.findViewById(id);
      if (myDivider1 == null) {
        break missingId;
      }

      return new AdapterFontBinding((RelativeLayout) rootView, fongProgressTv, fontDownloadIv,
          fontNameTv, fontParentLl, myDivider1);
    }
    // Turns the id left by the break into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
