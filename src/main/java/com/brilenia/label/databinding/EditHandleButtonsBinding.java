/*
 * Binds R.layout.edit_handle_buttons, a LinearLayout root with eleven Buttons below it, so callers
 * can wire each button through its public final field. inflate creates the tree and optionally
 * adds it to a parent, then bind resolves the eleven ids in a fixed order. bind either returns an
 * instance with every field set or throws on the first id it cannot find, so no instance holds a
 * null button.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditHandleButtonsBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot so the caller can place it when inflate did not
   * attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editCopy;

  @NonNull
  public final Button editDelete;

  @NonNull
  public final Button editLock;

  @NonNull
  public final Button editRecove;

  @NonNull
  public final Button editRevoke;

  @NonNull
  public final Button editRotate;

  @NonNull
  public final Button editSingal;

  @NonNull
  public final Button editSort;

  @NonNull
  public final Button editTranslate;

  @NonNull
  public final Button editZoomin;

  @NonNull
  public final Button editZoomout;

  private EditHandleButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button editCopy,
      @NonNull Button editDelete, @NonNull Button editLock, @NonNull Button editRecove,
      @NonNull Button editRevoke, @NonNull Button editRotate, @NonNull Button editSingal,
      @NonNull Button editSort, @NonNull Button editTranslate, @NonNull Button editZoomin,
      @NonNull Button editZoomout) {
    this.rootView = rootView;
    this.editCopy = editCopy;
    this.editDelete = editDelete;
    this.editLock = editLock;
    this.editRecove = editRecove;
    this.editRevoke = editRevoke;
    this.editRotate = editRotate;
    this.editSingal = editSingal;
    this.editSort = editSort;
    this.editTranslate = editTranslate;
    this.editZoomin = editZoomin;
    this.editZoomout = editZoomout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHandleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and its own layout_ attributes are not
    // applied; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHandleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns parent instead of the new root when told to attach. Attach is
    // therefore fixed at false, and addView below does the attaching while the return value stays
    // the root that bind needs.
    View root = inflater.inflate(R.layout.edit_handle_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHandleButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Every check runs only if the earlier ones passed. With edit_singal missing, edit_copy
    // through edit_rotate are found first and the block is left with id at R.id.edit_singal.
    missingId: {
      id = R.id.edit_copy;
      Button editCopy = rootView.findViewById(id);
      if (editCopy == null) {
        break missingId;
      }

      id = R.id.edit_delete;
      Button editDelete = rootView.findViewById(id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.edit_lock;
      Button editLock = rootView.findViewById(id);
      if (editLock == null) {
        break missingId;
      }

      id = R.id.edit_recove;
      Button editRecove = rootView.findViewById(id);
      if (editRecove == null) {
        break missingId;
      }

      id = R.id.edit_revoke;
      Button editRevoke = rootView.findViewById(id);
      if (editRevoke == null) {
        break missingId;
      }

      id = R.id.edit_rotate;
      Button editRotate = rootView.findViewById(id);
      if (editRotate == null) {
        break missingId;
      }

      id = R.id.edit_singal;
      Button editSingal = rootView.findViewById(id);
      if (editSingal == null) {
        break missingId;
      }

      id = R.id.edit_sort;
      Button editSort = rootView.findViewById(id);
      if (editSort == null) {
        break missingId;
      }

      id = R.id.edit_translate;
      Button editTranslate = rootView.findViewById(id);
      if (editTranslate == null) {
        break missingId;
      }

      id = R.id.edit_zoomin;
      Button editZoomin = rootView.findViewById(id);
      if (editZoomin == null) {
        break missingId;
      }

      id = R.id.edit_zoomout;
      Button editZoomout = rootView.findViewById(id);
      if (editZoomout == null) {
        break missingId;
      }

      return new EditHandleButtonsBinding((LinearLayout) rootView, editCopy, editDelete, editLock,
          editRecove, editRevoke, editRotate, editSingal, editSort, editTranslate, editZoomin,
          editZoomout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
