/*
 * Gives typed access to the edit_serial_sub_geshi layout: a LinearLayout root with three EditText
 * fields and one AmountView widget. bind finds each view by id and builds the holder only when all
 * four exist, and EditSerialSubBinding calls it on its included id_serial_geshi view.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.AmountView;

public final class EditSerialSubGeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSerialHouzhui;

  /**
   * Held with its concrete AmountView type rather than as a plain View.
   */
  @NonNull
  public final AmountView editSerialJiange;

  @NonNull
  public final EditText editSerialQianzhui;

  @NonNull
  public final EditText editSerialQishi;

  private EditSerialSubGeshiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSerialHouzhui, @NonNull AmountView editSerialJiange,
      @NonNull EditText editSerialQianzhui, @NonNull EditText editSerialQishi) {
    this.rootView = rootView;
    this.editSerialHouzhui = editSerialHouzhui;
    this.editSerialJiange = editSerialJiange;
    this.editSerialQianzhui = editSerialQianzhui;
    this.editSerialQishi = editSerialQishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSerialSubGeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSerialSubGeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_serial_sub_geshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSerialSubGeshiBinding bind(@NonNull View rootView) {
    int id;
    // Missing ids are reported in lookup order: houzhui, then jiange, then qianzhui, then qishi.
    missingId: {
      id = R.id.edit_serial_houzhui;
      EditText editSerialHouzhui = rootView.findViewById(id);
      if (editSerialHouzhui == null) {
        break missingId;
      }

      id = R.id.edit_serial_jiange;
      // findViewById is generic, so if the view with this id is not an AmountView, this assignment
      // fails with a ClassCastException rather than returning null.
      AmountView editSerialJiange = rootView.findViewById(id);
      if (editSerialJiange == null) {
        break missingId;
      }

      id = R.id.edit_serial_qianzhui;
      EditText editSerialQianzhui = rootView.findViewById(id);
      if (editSerialQianzhui == null) {
        break missingId;
      }

      id = R.id.edit_serial_qishi;
      EditText editSerialQishi = rootView.findViewById(id);
      if (editSerialQishi == null) {
        break missingId;
      }

      return new EditSerialSubGeshiBinding((LinearLayout) rootView, editSerialHouzhui,
          editSerialJiange, editSerialQianzhui, editSerialQishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown, matching how the other bindings
    // in this package report a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
