/*
 * Holds typed references to the back image and the preview container of one inflated layout, whose
 * root must be a LinearLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks each child up by id and throws, naming the first one it cannot find, so an instance
 * exists only when both views were found.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityEditPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editPreviewBackBtn;

  @NonNull
  public final LinearLayout previewParent;

  private ActivityEditPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editPreviewBackBtn, @NonNull LinearLayout previewParent) {
    this.rootView = rootView;
    this.editPreviewBackBtn = editPreviewBackBtn;
    this.previewParent = previewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout rather than the plain
    // View the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityEditPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the root
    // detached until the explicit addView below. attachToParent true with a null parent fails at
    // that addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPreviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_preview_back_btn;
      ImageView editPreviewBackBtn = rootView.findViewById(id);
      if (editPreviewBackBtn == null) {
        break missingId;
      }

      id = R.id.previewParent;
      LinearLayout previewParent = rootView.findViewById(id);
      if (previewParent == null) {
        break missingId;
      }

      return new ActivityEditPreviewLayoutBinding((LinearLayout) rootView, editPreviewBackBtn,
          previewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
