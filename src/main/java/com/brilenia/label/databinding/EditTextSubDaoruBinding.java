/*
 * Holds typed references to three TextViews inside the edit_text_sub_daoru layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that already contains this layout, as EditTwocodeSubBinding does for its sub_daoru include.
 * Every reference is set once in the private constructor and never changes afterward.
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

public final class EditTextSubDaoruBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daoruLocal;

  @NonNull
  public final TextView daoruQq;

  @NonNull
  public final TextView daoruWeixin;

  private EditTextSubDaoruBinding(@NonNull LinearLayout rootView, @NonNull TextView daoruLocal,
      @NonNull TextView daoruQq, @NonNull TextView daoruWeixin) {
    this.rootView = rootView;
    this.daoruLocal = daoruLocal;
    this.daoruQq = daoruQq;
    this.daoruWeixin = daoruWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSubDaoruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSubDaoruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false here; attaching happens through addView below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.edit_text_sub_daoru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSubDaoruBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.daoru_local;
      TextView daoruLocal = (TextView) rootView.findViewById(id);
      if (daoruLocal == null) {
        break missingId;
      }

      id = R.id.daoru_qq;
      TextView daoruQq = (TextView) rootView.findViewById(id);
      if (daoruQq == null) {
        break missingId;
      }

      id = R.id.daoru_weixin;
      TextView daoruWeixin = (TextView) rootView.findViewById(id);
      if (daoruWeixin == null) {
        break missingId;
      }

      return new EditTextSubDaoruBinding((LinearLayout) rootView, daoruLocal, daoruQq, daoruWeixin);
    }
    // Reached only after a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
