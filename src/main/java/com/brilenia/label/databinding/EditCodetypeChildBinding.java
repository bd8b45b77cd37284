/*
 * Binds R.layout.edit_codetype_child, whose root LinearLayout also serves as codetypeChildView,
 * plus a ListView and a Button found by id beneath it. inflate creates the tree and passes its
 * root to bind. bind reports the first id it cannot find and otherwise builds the instance.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditCodetypeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codetypeChildView;

  @NonNull
  public final ListView editOnecodeChildList;

  @NonNull
  public final Button editOnecodeChildOk;

  private EditCodetypeChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codetypeChildView, @NonNull ListView editOnecodeChildList,
      @NonNull Button editOnecodeChildOk) {
    this.rootView = rootView;
    this.codetypeChildView = codetypeChildView;
    this.editOnecodeChildList = editOnecodeChildList;
    this.editOnecodeChildOk = editOnecodeChildOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCodetypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCodetypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root instead of parent. attachToParent
    // then adds the root itself, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.edit_codetype_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCodetypeChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Cast before any id is set, since the root needs no lookup and cannot be missing. A root
      // that is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // error.
      LinearLayout codetypeChildView = (LinearLayout) rootView;

      id = R.id.edit_onecode_child_list;
      ListView editOnecodeChildList = rootView.findViewById(id);
      if (editOnecodeChildList == null) {
        break missingId;
      }

      id = R.id.edit_onecode_child_ok;
      Button editOnecodeChildOk = rootView.findViewById(id);
      if (editOnecodeChildOk == null) {
        break missingId;
      }

      return new EditCodetypeChildBinding((LinearLayout) rootView, codetypeChildView,
          editOnecodeChildList, editOnecodeChildOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
