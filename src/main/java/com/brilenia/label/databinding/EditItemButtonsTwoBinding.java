/*
 * Gives typed access to five LinearLayout children of the edit_item_buttons_two layout, inside a
 * LinearLayout root. Callers can inflate the layout or bind an existing view. Both routes end in
 * bind, which looks up the children by id in a fixed order. It returns a binding holding all of
 * them, or throws and names the first child it failed to find.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditItemButtonsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editExcel;

  @NonNull
  public final LinearLayout editFrame;

  @NonNull
  public final LinearLayout editPicture;

  @NonNull
  public final LinearLayout editSerial;

  @NonNull
  public final LinearLayout editTime;

  private EditItemButtonsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editExcel, @NonNull LinearLayout editFrame,
      @NonNull LinearLayout editPicture, @NonNull LinearLayout editSerial,
      @NonNull LinearLayout editTime) {
    this.rootView = rootView;
    this.editExcel = editExcel;
    this.editFrame = editFrame;
    this.editPicture = editPicture;
    this.editSerial = editSerial;
    this.editTime = editTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemButtonsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets a detached root to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemButtonsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent; a non-null
    // parent still gives the root suitable layout parameters.
    View root = inflater.inflate(R.layout.edit_item_buttons_two, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call, because parent is not
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemButtonsTwoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is excel, frame, picture, serial, time. Since id is set before each search,
    // a break leaves it holding the first absent view's id, and later views are not searched.
    missingId: {
      id = R.id.edit_excel;
      // The cast requires the view with this id to be a LinearLayout; another class throws
      // ClassCastException instead of the missing-view error.
      LinearLayout editExcel = (LinearLayout) rootView.findViewById(id);
      if (editExcel == null) {
        break missingId;
      }

      id = R.id.edit_frame;
      LinearLayout editFrame = (LinearLayout) rootView.findViewById(id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.edit_picture;
      LinearLayout editPicture = (LinearLayout) rootView.findViewById(id);
      if (editPicture == null) {
        break missingId;
      }

      id = R.id.edit_serial;
      LinearLayout editSerial = (LinearLayout) rootView.findViewById(id);
      if (editSerial == null) {
        break missingId;
      }

      id = R.id.edit_time;
      LinearLayout editTime = (LinearLayout) rootView.findViewById(id);
      if (editTime == null) {
        break missingId;
      }

      // Runs only when all five children exist; a root that is not a LinearLayout throws
      // ClassCastException in this cast.
      return new EditItemButtonsTwoBinding((LinearLayout) rootView, editExcel, editFrame,
          editPicture, editSerial, editTime);
    }
    // Converts the unresolved id into its resource name, so the exception text shows which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
