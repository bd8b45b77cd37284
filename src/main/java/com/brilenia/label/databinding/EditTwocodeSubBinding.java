/*
 * Binds the edit_twocode_sub layout, a LinearLayout with a cancel ImageButton, a content
 * LinearLayout, two Buttons and two included sub-layouts. bind looks up the four direct views
 * first. It then finds each include by id, passes its root to EditTextSubDaoruBinding.bind and
 * then EditTextSubJianpanBinding.bind, and keeps the returned child bindings as fields. A missing
 * direct view or include root throws NullPointerException here, and a view missing within an
 * include throws from the child bind.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditTwocodeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  /**
   * Found under the edit_text_sub_content id; the field name follows that id, not this layout's
   * name.
   */
  @NonNull
  public final LinearLayout editTextSubContent;

  @NonNull
  public final Button editTwocodeDaoru;

  @NonNull
  public final Button editTwocodeJianpan;

  /**
   * Child binding over the sub_daoru include; its three TextViews are reached through it, for
   * example subDaoru.daoruQq.
   */
  @NonNull
  public final EditTextSubDaoruBinding subDaoru;

  @NonNull
  public final EditTextSubJianpanBinding subJianpan;

  private EditTwocodeSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editSubCancel, @NonNull LinearLayout editTextSubContent,
      @NonNull Button editTwocodeDaoru, @NonNull Button editTwocodeJianpan,
      @NonNull EditTextSubDaoruBinding subDaoru, @NonNull EditTextSubJianpanBinding subJianpan) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.editTwocodeDaoru = editTwocodeDaoru;
    this.editTwocodeJianpan = editTwocodeJianpan;
    this.subDaoru = subDaoru;
    this.subJianpan = subJianpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTwocodeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTwocodeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_twocode_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTwocodeSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = (ImageButton) rootView.findViewById(id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = (LinearLayout) rootView.findViewById(id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.edit_twocode_daoru;
      Button editTwocodeDaoru = (Button) rootView.findViewById(id);
      if (editTwocodeDaoru == null) {
        break missingId;
      }

      id = R.id.edit_twocode_jianpan;
      Button editTwocodeJianpan = (Button) rootView.findViewById(id);
      if (editTwocodeJianpan == null) {
        break missingId;
      }

      id = R.id.sub_daoru;
      // Found as a plain View, because only the child bind's own cast checks its concrete type.
      View subDaoru = rootView.findViewById(id);
      if (subDaoru == null) {
        break missingId;
      }
      // Both included roots must be LinearLayouts, because each child bind casts its root to that
      // type.
      EditTextSubDaoruBinding binding_subDaoru = EditTextSubDaoruBinding.bind(subDaoru);

      id = R.id.sub_jianpan;
      View subJianpan = rootView.findViewById(id);
      if (subJianpan == null) {
        break missingId;
      }
      // If this child bind throws, the binding_subDaoru built just above is discarded and no
      // EditTwocodeSubBinding is returned.
      EditTextSubJianpanBinding binding_subJianpan = EditTextSubJianpanBinding.bind(subJianpan);

      return new EditTwocodeSubBinding((LinearLayout) rootView, editSubCancel, editTextSubContent,
          editTwocodeDaoru, editTwocodeJianpan, binding_subDaoru, binding_subJianpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
