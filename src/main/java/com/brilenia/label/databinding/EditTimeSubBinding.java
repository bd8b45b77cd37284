/*
 * Binds the edit_time_sub layout, a FrameLayout with four directly looked-up views and two
 * included sub-layouts. For each include, bind finds the include's root by its id and hands it to
 * EditTimeSubGeshiBinding.bind or EditTextSubZitiBinding.bind, so one call here builds a tree of
 * three bindings. A missing include root is reported by this class, while a missing view inside an
 * include is reported by the child class's own bind.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditTimeSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final Button editTimeGeshi;

  @NonNull
  public final LinearLayout editTimeSubContent;

  @NonNull
  public final Button editTimeZiti;

  /**
   * Child binding for the id_time_geshi include; its views are reached through it, for example
   * idTimeGeshi.editRiqi, not as fields of this class.
   */
  @NonNull
  public final EditTimeSubGeshiBinding idTimeGeshi;

  @NonNull
  public final EditTextSubZitiBinding idTimeZiti;

  private EditTimeSubBinding(@NonNull FrameLayout rootView, @NonNull ImageButton editSubCancel,
      @NonNull Button editTimeGeshi, @NonNull LinearLayout editTimeSubContent,
      @NonNull Button editTimeZiti, @NonNull EditTimeSubGeshiBinding idTimeGeshi,
      @NonNull EditTextSubZitiBinding idTimeZiti) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTimeGeshi = editTimeGeshi;
    this.editTimeSubContent = editTimeSubContent;
    this.editTimeZiti = editTimeZiti;
    this.idTimeGeshi = idTimeGeshi;
    this.idTimeZiti = idTimeZiti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_time_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTimeSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // EditTwocodeSubBinding uses the edit_sub_cancel id as well; each lookup resolves only
      // within the tree passed to its own bind.
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = (ImageButton) rootView.findViewById(id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_time_geshi;
      Button editTimeGeshi = (Button) rootView.findViewById(id);
      if (editTimeGeshi == null) {
        break missingId;
      }

      id = R.id.edit_time_sub_content;
      LinearLayout editTimeSubContent = (LinearLayout) rootView.findViewById(id);
      if (editTimeSubContent == null) {
        break missingId;
      }

      id = R.id.edit_time_ziti;
      Button editTimeZiti = (Button) rootView.findViewById(id);
      if (editTimeZiti == null) {
        break missingId;
      }

      id = R.id.id_time_geshi;
      View idTimeGeshi = rootView.findViewById(id);
      if (idTimeGeshi == null) {
        break missingId;
      }
      // The include root must itself be a LinearLayout, since EditTimeSubGeshiBinding.bind casts
      // it; a failure inside that call throws from the child, and the id set here goes unused.
      EditTimeSubGeshiBinding binding_idTimeGeshi = EditTimeSubGeshiBinding.bind(idTimeGeshi);

      id = R.id.id_time_ziti;
      View idTimeZiti = rootView.findViewById(id);
      if (idTimeZiti == null) {
        break missingId;
      }
      // Same pattern as above, but EditTextSubZitiBinding.bind needs this include root to be a
      // ScrollView.
      EditTextSubZitiBinding binding_idTimeZiti = EditTextSubZitiBinding.bind(idTimeZiti);

      return new EditTimeSubBinding((FrameLayout) rootView, editSubCancel, editTimeGeshi,
          editTimeSubContent, editTimeZiti, binding_idTimeGeshi, binding_idTimeZiti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
