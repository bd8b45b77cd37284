/*
 * Binds R.layout.bd_ocr_crop: an OCRCameraLayout root with seven required children. The children
 * are cancel, confirm and rotate ImageViews, a MaskView, a CropView, an OCRFrameLayout container
 * and a FrameOverlayView. The inflate overloads feed bind, and bind checks the children in a fixed
 * order. It returns one binding holding all of them or throws on the first absent ID. The fields
 * keep the layout's custom view types, so callers can use those classes' own methods without
 * casting.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.common.baidu.ocr.ui.camera.MaskView;
import com.brilenia.label.common.baidu.ocr.ui.camera.OCRCameraLayout;
import com.brilenia.label.common.baidu.ocr.ui.camera.OCRFrameLayout;
import com.brilenia.label.common.baidu.ocr.ui.crop.CropView;
import com.brilenia.label.common.baidu.ocr.ui.crop.FrameOverlayView;

public final class BdOcrCropBinding implements ViewBinding {
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  /**
   * The field type is MaskView, so the view under crop_mask_view in the layout must be that class;
   * a different class fails inside findViewById's generic return when it is assigned.
   */
  @NonNull
  public final MaskView cropMaskView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final OCRFrameLayout cropViewContainer;

  @NonNull
  public final FrameOverlayView overlayView;

  @NonNull
  public final ImageView rotateButton;

  private BdOcrCropBinding(@NonNull OCRCameraLayout rootView, @NonNull ImageView cancelButton,
      @NonNull ImageView confirmButton, @NonNull MaskView cropMaskView,
      @NonNull CropView cropView, @NonNull OCRFrameLayout cropViewContainer,
      @NonNull FrameOverlayView overlayView, @NonNull ImageView rotateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cropMaskView = cropMaskView;
    this.cropView = cropView;
    this.cropViewContainer = cropViewContainer;
    this.overlayView = overlayView;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only when attachToParent is true; a
    // null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.bd_ocr_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrCropBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The order matters only for the message: with crop_view and rotate_button both missing, the
    // first break comes at crop_view, so rotate_button is never checked and is not reported.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.crop_mask_view;
      MaskView cropMaskView = rootView.findViewById(id);
      if (cropMaskView == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      // The container is looked up separately from crop_view, so the two are distinct IDs in the
      // layout even if one is nested inside the other.
      id = R.id.crop_view_container;
      OCRFrameLayout cropViewContainer = rootView.findViewById(id);
      if (cropViewContainer == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      FrameOverlayView overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      ImageView rotateButton = rootView.findViewById(id);
      if (rotateButton == null) {
        break missingId;
      }

      // The root must be an OCRCameraLayout; otherwise this cast throws ClassCastException after
      // all seven children were found.
      return new BdOcrCropBinding((OCRCameraLayout) rootView, cancelButton, confirmButton,
          cropMaskView, cropView, cropViewContainer, overlayView, rotateButton);
    }
    // id names the child whose lookup returned null, for example
    // "com.brilenia.label:id/overlay_view" if only the overlay is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
