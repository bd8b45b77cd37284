/*
 * Gives typed access to the four child views of the activity_half_print layout, whose root is a
 * ConstraintLayout. The inflate methods create the tree and hand it to bind. bind looks up the
 * button, the frame, the image and the header view by id, and builds the binding only when all of
 * them are present.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityHalfPrintBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Plain View type, so only methods of View are available without a cast.
   */
  @NonNull
  public final View vHeader;

  private ActivityHalfPrintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btPrint,
      @NonNull FrameLayout flPreview, @NonNull ImageView ivPreview, @NonNull View vHeader) {
    this.rootView = rootView;
    this.btPrint = btPrint;
    this.flPreview = flPreview;
    this.ivPreview = ivPreview;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalfPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_half_print, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfPrintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break skips construction, and id keeps the failed lookup. For example, if iv_preview is
    // absent, bt_print and fl_preview pass first and the message names iv_preview.
    missingId: {
      id = R.id.bt_print;
      Button btPrint = rootView.findViewById(id);
      if (btPrint == null) {
        break missingId;
      }

      id = R.id.fl_preview;
      FrameLayout flPreview = rootView.findViewById(id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHalfPrintBinding((ConstraintLayout) rootView, btPrint, flPreview,
          ivPreview, vHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
