/*
 * Binds R.layout.bd_ocr_activity_camera, a RelativeLayout with three included layouts. Each
 * include is held as a nested binding object, not as a raw view. bind finds each include's
 * container by ID and then calls that include's own bind on the container. The result is a tree of
 * bindings that mirrors the layout's include structure. A missing container, or a missing view
 * inside an include, ends in a NullPointerException before any binding is returned.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class BdOcrActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds a nested binding, whose getRoot is the container view found under
   * confirm_result_container, so its buttons are reached through this field.
   */
  @NonNull
  public final BdOcrConfirmResultBinding confirmResultContainer;

  @NonNull
  public final LmBdOcrCropBinding cropContainer;

  @NonNull
  public final LmBdOcrTakePictureBinding takePictureContainer;

  private BdOcrActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull BdOcrConfirmResultBinding confirmResultContainer,
      @NonNull LmBdOcrCropBinding cropContainer,
      @NonNull LmBdOcrTakePictureBinding takePictureContainer) {
    this.rootView = rootView;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.takePictureContainer = takePictureContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bd_ocr_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrActivityCameraBinding bind(@NonNull View rootView) {
    // Looks up and binds each included layout; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.confirm_result_container;
      // The container is fetched as a plain View; BdOcrConfirmResultBinding.bind does the cast to
      // OCRCameraLayout and the child lookups.
      View confirmResultContainer = rootView.findViewById(id);
      if (confirmResultContainer == null) {
        break missingId;
      }
      // The nested bind runs before crop_container is checked, so a child missing inside the
      // confirm-result include throws from that bind, naming the inner ID such as cancel_button,
      // even if later containers are also absent.
      BdOcrConfirmResultBinding binding_confirmResultContainer = BdOcrConfirmResultBinding.bind(confirmResultContainer);

      id = R.id.crop_container;
      View cropContainer = rootView.findViewById(id);
      if (cropContainer == null) {
        break missingId;
      }
      LmBdOcrCropBinding binding_cropContainer = LmBdOcrCropBinding.bind(cropContainer);

      id = R.id.take_picture_container;
      View takePictureContainer = rootView.findViewById(id);
      if (takePictureContainer == null) {
        break missingId;
      }
      // Each include is bound against its own container rather than against the activity root, so
      // IDs such as cancel_button are searched only inside that include's subtree.
      LmBdOcrTakePictureBinding binding_takePictureContainer = LmBdOcrTakePictureBinding.bind(takePictureContainer);

      return new BdOcrActivityCameraBinding((RelativeLayout) rootView,
          binding_confirmResultContainer, binding_cropContainer, binding_takePictureContainer);
    }
    // This path is reached only when a container ID itself is missing; failures inside nested
    // bindings throw from their own bind methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
