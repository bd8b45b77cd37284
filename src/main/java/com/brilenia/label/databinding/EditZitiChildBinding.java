/*
 * Holds typed references to the views of the edit_ziti_child layout so callers can reach its two
 * buttons, list and title without repeated lookups. Both inflate methods build the view tree and
 * pass its root to bind, which finds each child by id and is the only way to construct an
 * instance. bind can also wrap a tree that was inflated elsewhere.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditZitiChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editZitiChildCancel;

  @NonNull
  public final ListView editZitiChildList;

  @NonNull
  public final Button editZitiChildOk;

  @NonNull
  public final TextView editZitiChildTitle;

  /**
   * This is the root view itself rather than a child, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout zitiChildView;

  /**
   * Private, so every instance comes out of bind with all five views already found and non-null.
   */
  private EditZitiChildBinding(@NonNull LinearLayout rootView,
      @NonNull Button editZitiChildCancel, @NonNull ListView editZitiChildList,
      @NonNull Button editZitiChildOk, @NonNull TextView editZitiChildTitle,
      @NonNull LinearLayout zitiChildView) {
    this.rootView = rootView;
    this.editZitiChildCancel = editZitiChildCancel;
    this.editZitiChildList = editZitiChildList;
    this.editZitiChildOk = editZitiChildOk;
    this.editZitiChildTitle = editZitiChildTitle;
    this.zitiChildView = zitiChildView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditZitiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditZitiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params. Attaching stays false here because
    // inflating with attach true would return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.edit_ziti_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditZitiChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_ziti_child_cancel;
      Button editZitiChildCancel = rootView.findViewById(id);
      if (editZitiChildCancel == null) {
        break missingId;
      }

      id = R.id.edit_ziti_child_list;
      ListView editZitiChildList = rootView.findViewById(id);
      if (editZitiChildList == null) {
        break missingId;
      }

      id = R.id.edit_ziti_child_ok;
      Button editZitiChildOk = rootView.findViewById(id);
      if (editZitiChildOk == null) {
        break missingId;
      }

      id = R.id.edit_ziti_child_title;
      TextView editZitiChildTitle = rootView.findViewById(id);
      if (editZitiChildTitle == null) {
        break missingId;
      }

      // If the tree's root is not a LinearLayout, this throws ClassCastException rather than the
      // NullPointerException below.
      LinearLayout zitiChildView = (LinearLayout) rootView;

      return new EditZitiChildBinding((LinearLayout) rootView, editZitiChildCancel,
          editZitiChildList, editZitiChildOk, editZitiChildTitle, zitiChildView);
    }
    // Reached only through a break, with id still holding the first lookup that came back null, so
    // only that one view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
