/*
 * Binds the activity_capture layout, a RelativeLayout holding a SurfaceView, a ViewfinderView, two
 * TextView views and AppCompat image and LinearLayoutCompat containers. Each of these is exposed
 * as a public final field. inflate loads R.layout.activity_capture and forwards the tree to bind,
 * which looks up nine children in a fixed order. A returned binding therefore holds every one of
 * them, and any absence ends in a NullPointerException naming the id. Beyond these references the
 * class holds no state.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.common.scan.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView albumIv;

  @NonNull
  public final LinearLayoutCompat albumLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatImageView flashLightIv;

  @NonNull
  public final LinearLayoutCompat flashLightLayout;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView tvScancodeTip;

  @NonNull
  public final TextView tvScancodeTitle;

  /**
   * ViewfinderView comes from the app's own scan package, not the framework. The layout entry with
   * viewfinder_view must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView albumIv, @NonNull LinearLayoutCompat albumLayout,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull AppCompatImageView flashLightIv,
      @NonNull LinearLayoutCompat flashLightLayout, @NonNull SurfaceView previewView,
      @NonNull TextView tvScancodeTip, @NonNull TextView tvScancodeTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumIv = albumIv;
    this.albumLayout = albumLayout;
    this.bottomLayout = bottomLayout;
    this.flashLightIv = flashLightIv;
    this.flashLightLayout = flashLightLayout;
    this.previewView = previewView;
    this.tvScancodeTip = tvScancodeTip;
    this.tvScancodeTitle = tvScancodeTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first five ids are camelCase (albumIv through flashLightLayout) while preview_view and
      // later ones use underscores. Each R.id name must match the layout's spelling exactly.
      id = R.id.albumIv;
      AppCompatImageView albumIv = rootView.findViewById(id);
      if (albumIv == null) {
        break missingId;
      }

      id = R.id.albumLayout;
      LinearLayoutCompat albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.flashLightIv;
      AppCompatImageView flashLightIv = rootView.findViewById(id);
      if (flashLightIv == null) {
        break missingId;
      }

      id = R.id.flashLightLayout;
      LinearLayoutCompat flashLightLayout = rootView.findViewById(id);
      if (flashLightLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // The preview is typed as a plain SurfaceView. If preview_view uses a view class that is not
      // a SurfaceView, the inferred cast throws ClassCastException here instead of breaking.
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_scancode_tip;
      TextView tvScancodeTip = rootView.findViewById(id);
      if (tvScancodeTip == null) {
        break missingId;
      }

      id = R.id.tv_scancode_title;
      TextView tvScancodeTitle = rootView.findViewById(id);
      if (tvScancodeTitle == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // so swapping two AppCompatImageView or LinearLayoutCompat arguments would still compile but
      // put views in the wrong fields.
      return new ActivityCaptureBinding((RelativeLayout) rootView, albumIv, albumLayout,
          bottomLayout, flashLightIv, flashLightLayout, previewView, tvScancodeTip, tvScancodeTitle,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
