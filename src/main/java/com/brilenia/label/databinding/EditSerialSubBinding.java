/*
 * Gives typed access to the edit_serial_sub layout, whose root is a FrameLayout. bind resolves two
 * Buttons, a content LinearLayout, a cancel ImageButton and two included views.
 * EditSerialSubGeshiBinding binds the included id_serial_geshi view, which reaches its EditText
 * and AmountView fields, and EditTextSubZitiBinding binds id_serial_ziti. Both inflate overloads
 * end in bind, which returns only when every view is present.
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

public final class EditSerialSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button editSerialGeshi;

  @NonNull
  public final LinearLayout editSerialSubContent;

  @NonNull
  public final Button editSerialZiti;

  @NonNull
  public final ImageButton editSubCancel;

  /**
   * Nested binding over id_serial_geshi; its required ids, such as edit_serial_qishi, must exist
   * inside that included view.
   */
  @NonNull
  public final EditSerialSubGeshiBinding idSerialGeshi;

  @NonNull
  public final EditTextSubZitiBinding idSerialZiti;

  private EditSerialSubBinding(@NonNull FrameLayout rootView, @NonNull Button editSerialGeshi,
      @NonNull LinearLayout editSerialSubContent, @NonNull Button editSerialZiti,
      @NonNull ImageButton editSubCancel, @NonNull EditSerialSubGeshiBinding idSerialGeshi,
      @NonNull EditTextSubZitiBinding idSerialZiti) {
    this.rootView = rootView;
    this.editSerialGeshi = editSerialGeshi;
    this.editSerialSubContent = editSerialSubContent;
    this.editSerialZiti = editSerialZiti;
    this.editSubCancel = editSubCancel;
    this.idSerialGeshi = idSerialGeshi;
    this.idSerialZiti = idSerialZiti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSerialSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSerialSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_serial_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSerialSubBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the shared throw after the block report the exact view
    // that was missing.
    missingId: {
      id = R.id.edit_serial_geshi;
      Button editSerialGeshi = rootView.findViewById(id);
      if (editSerialGeshi == null) {
        break missingId;
      }

      id = R.id.edit_serial_sub_content;
      LinearLayout editSerialSubContent = rootView.findViewById(id);
      if (editSerialSubContent == null) {
        break missingId;
      }

      id = R.id.edit_serial_ziti;
      Button editSerialZiti = rootView.findViewById(id);
      if (editSerialZiti == null) {
        break missingId;
      }

      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = rootView.findViewById(id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.id_serial_geshi;
      View idSerialGeshi = rootView.findViewById(id);
      if (idSerialGeshi == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes at once, so id_serial_ziti is checked only
      // after id_serial_geshi binds in full.
      EditSerialSubGeshiBinding bindidSerialGeshi = EditSerialSubGeshiBinding.bind(idSerialGeshi);

      id = R.id.id_serial_ziti;
      View idSerialZiti = rootView.findViewById(id);
      if (idSerialZiti == null) {
        break missingId;
      }
      EditTextSubZitiBinding bindidSerialZiti = EditTextSubZitiBinding.bind(idSerialZiti);

      // The root must be a FrameLayout for this cast.
      return new EditSerialSubBinding((FrameLayout) rootView, editSerialGeshi,
          editSerialSubContent, editSerialZiti, editSubCancel, bindidSerialGeshi, bindidSerialZiti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
