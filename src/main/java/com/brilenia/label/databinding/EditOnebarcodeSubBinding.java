/*
 * Gives typed access to the edit_onebarcode_sub layout. After inflate builds the tree, bind
 * resolves three Buttons, a content LinearLayout and three included views, wrapping each included
 * view through the bind of its own binding class. The nested binding types also appear in
 * EditOnecodeSubBinding and EditSerialSubBinding, where each is bound to that layout's own
 * included view. Any missing id aborts binding with a NullPointerException that names it.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditOnebarcodeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editDaoru;

  @NonNull
  public final Button editJianpan;

  @NonNull
  public final LinearLayout editTextSubContent;

  @NonNull
  public final Button editZiti;

  /**
   * Binding over the included view with id id_text_sub_daoru, built by
   * EditTextSubDaoruBinding.bind.
   */
  @NonNull
  public final EditTextSubDaoruBinding idTextSubDaoru;

  @NonNull
  public final EditTextSubJianpanBinding idTextSubJianpan;

  @NonNull
  public final EditTextSubZitiBinding idTextSubZiti;

  private EditOnebarcodeSubBinding(@NonNull LinearLayout rootView, @NonNull Button editDaoru,
      @NonNull Button editJianpan, @NonNull LinearLayout editTextSubContent,
      @NonNull Button editZiti, @NonNull EditTextSubDaoruBinding idTextSubDaoru,
      @NonNull EditTextSubJianpanBinding idTextSubJianpan,
      @NonNull EditTextSubZitiBinding idTextSubZiti) {
    this.rootView = rootView;
    this.editDaoru = editDaoru;
    this.editJianpan = editJianpan;
    this.editTextSubContent = editTextSubContent;
    this.editZiti = editZiti;
    this.idTextSubDaoru = idTextSubDaoru;
    this.idTextSubJianpan = idTextSubJianpan;
    this.idTextSubZiti = idTextSubZiti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOnebarcodeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOnebarcodeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_onebarcode_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOnebarcodeSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id set to the first missing
    // view and the error names it; the order here decides which of several missing views gets
    // reported.
    missingId: {
      id = R.id.edit_daoru;
      Button editDaoru = rootView.findViewById(id);
      if (editDaoru == null) {
        break missingId;
      }

      id = R.id.edit_jianpan;
      Button editJianpan = rootView.findViewById(id);
      if (editJianpan == null) {
        break missingId;
      }

      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = rootView.findViewById(id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.edit_ziti;
      Button editZiti = rootView.findViewById(id);
      if (editZiti == null) {
        break missingId;
      }

      id = R.id.id_text_sub_daoru;
      View idTextSubDaoru = rootView.findViewById(id);
      if (idTextSubDaoru == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates straight out, before id_text_sub_jianpan and
      // id_text_sub_ziti are ever looked up.
      EditTextSubDaoruBinding bindidTextSubDaoru = EditTextSubDaoruBinding.bind(idTextSubDaoru);

      id = R.id.id_text_sub_jianpan;
      View idTextSubJianpan = rootView.findViewById(id);
      if (idTextSubJianpan == null) {
        break missingId;
      }
      EditTextSubJianpanBinding bindidTextSubJianpan = EditTextSubJianpanBinding.bind(idTextSubJianpan);

      id = R.id.id_text_sub_ziti;
      View idTextSubZiti = rootView.findViewById(id);
      if (idTextSubZiti == null) {
        break missingId;
      }
      EditTextSubZitiBinding bindidTextSubZiti = EditTextSubZitiBinding.bind(idTextSubZiti);

      // The root must be a LinearLayout, or the cast throws.
      return new EditOnebarcodeSubBinding((LinearLayout) rootView, editDaoru, editJianpan,
          editTextSubContent, editZiti, bindidTextSubDaoru, bindidTextSubJianpan, bindidTextSubZiti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
