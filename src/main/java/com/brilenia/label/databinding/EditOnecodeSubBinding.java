/*
 * Gives typed access to the edit_onecode_sub layout, whose root is a FrameLayout. bind resolves
 * three Buttons, a cancel ImageButton, a content LinearLayout and three included views, and wraps
 * the included views with EditTextSubDaoruBinding, EditOnecodeSubGeshiBinding and
 * EditTextSubJianpanBinding. EditOnecodeSubGeshiBinding maps the edit_onecode_sub_geshi layout, so
 * binding this holder also binds the four buttons of that layout. Both inflate overloads feed
 * bind, which either returns a fully populated holder or throws.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditOnecodeSubBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the layout root to that type; getRoot returns it for
   * placing in a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button editOnecodeDaoru;

  @NonNull
  public final Button editOnecodeGeshi;

  @NonNull
  public final Button editOnecodeJianpan;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final LinearLayout editTextSubContent;

  @NonNull
  public final EditTextSubDaoruBinding subOnecodeDaoru;

  /**
   * Its bind requires edit_onecode_none, edit_onecode_shang, edit_onecode_type and
   * edit_onecode_xia inside the included view, so those ids are effectively required by this
   * layout too.
   */
  @NonNull
  public final EditOnecodeSubGeshiBinding subOnecodeGeshi;

  @NonNull
  public final EditTextSubJianpanBinding subOnecodeJianpan;

  private EditOnecodeSubBinding(@NonNull FrameLayout rootView,
      @NonNull Button editOnecodeDaoru, @NonNull Button editOnecodeGeshi,
      @NonNull Button editOnecodeJianpan, @NonNull ImageButton editSubCancel,
      @NonNull LinearLayout editTextSubContent, @NonNull EditTextSubDaoruBinding subOnecodeDaoru,
      @NonNull EditOnecodeSubGeshiBinding subOnecodeGeshi,
      @NonNull EditTextSubJianpanBinding subOnecodeJianpan) {
    this.rootView = rootView;
    this.editOnecodeDaoru = editOnecodeDaoru;
    this.editOnecodeGeshi = editOnecodeGeshi;
    this.editOnecodeJianpan = editOnecodeJianpan;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.subOnecodeDaoru = subOnecodeDaoru;
    this.subOnecodeGeshi = subOnecodeGeshi;
    this.subOnecodeJianpan = subOnecodeJianpan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOnecodeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOnecodeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_onecode_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOnecodeSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are checked in declaration order and id is set just before each one, so the
    // exception names the first view missing in that order.
    missingId: {
      id = R.id.edit_onecode_daoru;
      Button editOnecodeDaoru = rootView.findViewById(id);
      if (editOnecodeDaoru == null) {
        break missingId;
      }

      id = R.id.edit_onecode_geshi;
      Button editOnecodeGeshi = rootView.findViewById(id);
      if (editOnecodeGeshi == null) {
        break missingId;
      }

      id = R.id.edit_onecode_jianpan;
      Button editOnecodeJianpan = rootView.findViewById(id);
      if (editOnecodeJianpan == null) {
        break missingId;
      }

      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = rootView.findViewById(id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = rootView.findViewById(id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.sub_onecode_daoru;
      View subOnecodeDaoru = rootView.findViewById(id);
      if (subOnecodeDaoru == null) {
        break missingId;
      }
      EditTextSubDaoruBinding bindsubOnecodeDaoru = EditTextSubDaoruBinding.bind(subOnecodeDaoru);

      id = R.id.sub_onecode_geshi;
      View subOnecodeGeshi = rootView.findViewById(id);
      if (subOnecodeGeshi == null) {
        break missingId;
      }
      // The nested bind may itself throw for a view missing inside sub_onecode_geshi, in which
      // case sub_onecode_jianpan is never checked.
      EditOnecodeSubGeshiBinding bindsubOnecodeGeshi = EditOnecodeSubGeshiBinding.bind(subOnecodeGeshi);

      id = R.id.sub_onecode_jianpan;
      View subOnecodeJianpan = rootView.findViewById(id);
      if (subOnecodeJianpan == null) {
        break missingId;
      }
      EditTextSubJianpanBinding bindsubOnecodeJianpan = EditTextSubJianpanBinding.bind(subOnecodeJianpan);

      // The cast expects a FrameLayout root; a layout whose root changes type fails here rather
      // than at a lookup.
      return new EditOnecodeSubBinding((FrameLayout) rootView, editOnecodeDaoru, editOnecodeGeshi,
          editOnecodeJianpan, editSubCancel, editTextSubContent, bindsubOnecodeDaoru,
          bindsubOnecodeGeshi, bindsubOnecodeJianpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
