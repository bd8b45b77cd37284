/*
 * Binds R.layout.edit_frame_sub: a LinearLayout root holding an ImageButton, a nested
 * LinearLayout, a GridView and two Buttons, each kept in a public final field. Views enter through
 * inflate or through bind directly. inflate only creates the tree and may add it to a parent,
 * after which bind resolves the five ids in order and builds the instance.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditFrameSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  /**
   * Typed as LinearLayout, so the view with id edit_text_sub_content must be one. The findViewById
   * result is cast to the declared type on assignment, and a different widget there fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout editTextSubContent;

  @NonNull
  public final GridView frameGradview;

  @NonNull
  public final Button titleJdbk;

  @NonNull
  public final Button titleKtbk;

  private EditFrameSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editSubCancel, @NonNull LinearLayout editTextSubContent,
      @NonNull GridView frameGradview, @NonNull Button titleJdbk, @NonNull Button titleKtbk) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.frameGradview = frameGradview;
    this.titleJdbk = titleJdbk;
    this.titleKtbk = titleKtbk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFrameSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFrameSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_frame_sub, parent, false);
    if (attachToParent) {
      // Added only after inflation with attach false, so the returned view is always the new root
      // even when it joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFrameSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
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

      id = R.id.frame_gradview;
      GridView frameGradview = rootView.findViewById(id);
      if (frameGradview == null) {
        break missingId;
      }

      id = R.id.title_jdbk;
      Button titleJdbk = rootView.findViewById(id);
      if (titleJdbk == null) {
        break missingId;
      }

      id = R.id.title_ktbk;
      Button titleKtbk = rootView.findViewById(id);
      if (titleKtbk == null) {
        break missingId;
      }

      return new EditFrameSubBinding((LinearLayout) rootView, editSubCancel, editTextSubContent,
          frameGradview, titleJdbk, titleKtbk);
    }
    // Reached only through break, with id at the lookup that returned null. For example, a missing
    // title_ktbk sets id to R.id.title_ktbk after the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
