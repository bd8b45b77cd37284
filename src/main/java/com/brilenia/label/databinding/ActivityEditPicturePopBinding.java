/*
 * Wraps the layout activity_edit_pic_pop, whose LinearLayout root holds two TextViews at
 * pic_cancel and pic_photo. inflate never attaches during inflation; it adds the root to the
 * parent by hand when asked, then hands it to bind. bind sets id before each lookup, so a miss
 * leaves that id for the NullPointerException message, and it returns a binding only when both
 * views exist.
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

public final class ActivityEditPicturePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView picCancel;

  @NonNull
  public final TextView picPhoto;

  private ActivityEditPicturePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView picCancel, @NonNull TextView picPhoto) {
    this.rootView = rootView;
    this.picCancel = picCancel;
    this.picPhoto = picPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPicturePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPicturePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the returned view as the LinearLayout root, which bind
    // casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_picture_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPicturePopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.pic_cancel;
      TextView picCancel = (TextView) rootView.findViewById(id);
      if (picCancel == null) {
        break missingId;
      }

      id = R.id.pic_photo;
      TextView picPhoto = (TextView) rootView.findViewById(id);
      if (picPhoto == null) {
        break missingId;
      }

      return new ActivityEditPicturePopBinding((LinearLayout) rootView, picCancel, picPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
