/*
 * Binds the three text buttons of a small popup layout with a LinearLayout root. inflate creates
 * the tree and passes it to bind. bind resolves each id in turn and returns a binding that holds
 * all three views, or throws with the resource name of the first one missing. Views are looked up
 * once, so callers read the fields instead of searching the tree again.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityEditSavePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editCancelBtn;

  @NonNull
  public final TextView editNewsaveBtn;

  @NonNull
  public final TextView editSaveBtn;

  private ActivityEditSavePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editCancelBtn, @NonNull TextView editNewsaveBtn,
      @NonNull TextView editSaveBtn) {
    this.rootView = rootView;
    this.editCancelBtn = editCancelBtn;
    this.editNewsaveBtn = editNewsaveBtn;
    this.editSaveBtn = editSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSavePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, so the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSavePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_save_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSavePopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_cancel_btn;
      // findViewById searches rootView and all its descendants, so the button may sit at any
      // depth; null means no view there has this id.
      TextView editCancelBtn = rootView.findViewById(id);
      if (editCancelBtn == null) {
        break missingId;
      }

      id = R.id.edit_newsave_btn;
      TextView editNewsaveBtn = rootView.findViewById(id);
      if (editNewsaveBtn == null) {
        break missingId;
      }

      id = R.id.edit_save_btn;
      TextView editSaveBtn = rootView.findViewById(id);
      if (editSaveBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another view type, even when all three
      // children were found.
      return new ActivityEditSavePopBinding((LinearLayout) rootView, editCancelBtn, editNewsaveBtn,
          editSaveBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
