/*
 * Wraps the lm_bd_ocr_take_picture layout: a RelativeLayout root with a CameraView and four
 * ImageView controls, each exposed as a final non-null field. Construction always runs through
 * bind, either directly or via inflate, and bind checks every id before calling the private
 * constructor.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.common.baidu.ocr.ui.camera.CameraView;

public final class LmBdOcrTakePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final ImageView takePhotoButton;

  private LmBdOcrTakePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumButton, @NonNull ImageView backBtn, @NonNull CameraView cameraView,
      @NonNull ImageView lightButton, @NonNull ImageView takePhotoButton) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.backBtn = backBtn;
    this.cameraView = cameraView;
    this.lightButton = lightButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmBdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root gets no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmBdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_bd_ocr_take_picture, parent, false);
    // Attaching after inflation, instead of through the inflater, means bind always receives the
    // layout's own root. With attachToRoot true, the inflater would return parent instead, and the
    // lookups and cast in bind would run against the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmBdOcrTakePictureBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below and falls through to the throw. The id of the failing lookup
    // is already stored in id by then.
    missingId: {
      id = R.id.album_button;
      ImageView albumButton = rootView.findViewById(id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.light_button;
      ImageView lightButton = rootView.findViewById(id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A different root type surfaces as
      // ClassCastException at this point.
      return new LmBdOcrTakePictureBinding((RelativeLayout) rootView, albumButton, backBtn,
          cameraView, lightButton, takePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
