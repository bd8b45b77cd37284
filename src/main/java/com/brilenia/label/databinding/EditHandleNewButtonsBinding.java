/*
 * Gives typed access to the seven Button views of the edit_handle_new_buttons layout, whose root
 * is a LinearLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an existing view to bind. Both paths end in bind, which finds each button by id under the root
 * and builds an instance only when all seven are found. Every field is final, so one binding
 * always refers to the same view tree.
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

public final class EditHandleNewButtonsBinding implements ViewBinding {
  /**
   * The same object bind received as rootView; getRoot hands it back, so this is the view a caller
   * attaches to a container.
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
  public final Button editZuJian;

  private EditHandleNewButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button editCopy,
      @NonNull Button editDelete, @NonNull Button editLock, @NonNull Button editRecove,
      @NonNull Button editRevoke, @NonNull Button editRotate, @NonNull Button editZuJian) {
    this.rootView = rootView;
    this.editCopy = editCopy;
    this.editDelete = editDelete;
    this.editLock = editLock;
    this.editRecove = editRecove;
    this.editRevoke = editRevoke;
    this.editRotate = editRotate;
    this.editZuJian = editZuJian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHandleNewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout parameters from, so the root comes
    // back detached and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHandleNewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still gives that root matching layout parameters; attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.edit_handle_new_buttons, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is used here with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHandleNewButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result that breaks out of this block
    // leaves id naming the missing view. The lookups run in a fixed order, and only the first
    // missing view is reported. A view that has the right id but another class fails in its cast
    // with ClassCastException instead.
    missingId: {
      id = R.id.edit_copy;
      Button editCopy = (Button) rootView.findViewById(id);
      if (editCopy == null) {
        break missingId;
      }

      id = R.id.edit_delete;
      Button editDelete = (Button) rootView.findViewById(id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.edit_lock;
      Button editLock = (Button) rootView.findViewById(id);
      if (editLock == null) {
        break missingId;
      }

      id = R.id.edit_recove;
      Button editRecove = (Button) rootView.findViewById(id);
      if (editRecove == null) {
        break missingId;
      }

      id = R.id.edit_revoke;
      Button editRevoke = (Button) rootView.findViewById(id);
      if (editRevoke == null) {
        break missingId;
      }

      id = R.id.edit_rotate;
      Button editRotate = (Button) rootView.findViewById(id);
      if (editRotate == null) {
        break missingId;
      }

      id = R.id.edit_zu_jian;
      Button editZuJian = (Button) rootView.findViewById(id);
      if (editZuJian == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView itself must be a LinearLayout or
      // this cast throws.
      return new EditHandleNewButtonsBinding((LinearLayout) rootView, editCopy, editDelete,
          editLock, editRecove, editRevoke, editRotate, editZuJian);
    }
    // getResourceName turns the numeric id into its qualified resource name, so a missing
    // edit_lock button yields a message ending in that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
