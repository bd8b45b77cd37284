/*
 * Gives typed access to the EditText and ImageButton of the edit_text_sub_jianpan layout, whose
 * root must be a LinearLayout. Both inflate overloads inflate that layout and pass its root to
 * bind, which looks the two views up in a fixed order and builds the instance.
 * EditTwocodeSubBinding also calls bind directly on its sub_jianpan include.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditTextSubJianpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editJianpanInput;

  @NonNull
  public final ImageButton editJianpanOk;

  private EditTextSubJianpanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editJianpanInput, @NonNull ImageButton editJianpanOk) {
    this.rootView = rootView;
    this.editJianpanInput = editJianpanInput;
    this.editJianpanOk = editJianpanOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSubJianpanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSubJianpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text_sub_jianpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSubJianpanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_jianpan_input;
      // The cast is checked only at runtime: a view with this id that is not an EditText throws
      // ClassCastException here, not the missing-view exception.
      EditText editJianpanInput = (EditText) rootView.findViewById(id);
      if (editJianpanInput == null) {
        break missingId;
      }

      id = R.id.edit_jianpan_ok;
      ImageButton editJianpanOk = (ImageButton) rootView.findViewById(id);
      if (editJianpanOk == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new EditTextSubJianpanBinding((LinearLayout) rootView, editJianpanInput, editJianpanOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
