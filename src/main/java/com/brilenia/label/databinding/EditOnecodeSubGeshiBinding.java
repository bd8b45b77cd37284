/*
 * Gives typed access to the edit_onecode_sub_geshi layout, a ScrollView that holds four Buttons:
 * inflate builds the tree, and bind finds each button by id and stores it in a final field.
 * EditOnecodeSubBinding calls this bind on its included sub_onecode_geshi view, so these ids must
 * exist there as well.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditOnecodeSubGeshiBinding implements ViewBinding {
  /**
   * Declared as ScrollView because bind casts the layout root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button editOnecodeNone;

  @NonNull
  public final Button editOnecodeShang;

  @NonNull
  public final Button editOnecodeType;

  @NonNull
  public final Button editOnecodeXia;

  private EditOnecodeSubGeshiBinding(@NonNull ScrollView rootView,
      @NonNull Button editOnecodeNone, @NonNull Button editOnecodeShang,
      @NonNull Button editOnecodeType, @NonNull Button editOnecodeXia) {
    this.rootView = rootView;
    this.editOnecodeNone = editOnecodeNone;
    this.editOnecodeShang = editOnecodeShang;
    this.editOnecodeType = editOnecodeType;
    this.editOnecodeXia = editOnecodeXia;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOnecodeSubGeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOnecodeSubGeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_onecode_sub_geshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOnecodeSubGeshiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the message after the block names the missing view; for
    // example, with edit_onecode_type absent, the first two checks pass and the error names
    // edit_onecode_type.
    missingId: {
      id = R.id.edit_onecode_none;
      Button editOnecodeNone = rootView.findViewById(id);
      if (editOnecodeNone == null) {
        break missingId;
      }

      id = R.id.edit_onecode_shang;
      Button editOnecodeShang = rootView.findViewById(id);
      if (editOnecodeShang == null) {
        break missingId;
      }

      id = R.id.edit_onecode_type;
      Button editOnecodeType = rootView.findViewById(id);
      if (editOnecodeType == null) {
        break missingId;
      }

      id = R.id.edit_onecode_xia;
      Button editOnecodeXia = rootView.findViewById(id);
      if (editOnecodeXia == null) {
        break missingId;
      }

      return new EditOnecodeSubGeshiBinding((ScrollView) rootView, editOnecodeNone, editOnecodeShang,
          editOnecodeType, editOnecodeXia);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
