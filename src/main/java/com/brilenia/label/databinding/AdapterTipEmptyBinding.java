/*
 * Binds R.layout.adapter_tip_empty, a RelativeLayout root with a single required TextView child.
 * The inflate overloads build the view tree and pass it to bind. bind either returns a binding
 * holding both views or throws a NullPointerException that names the missing child's ID.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class AdapterTipEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemEmptyTipText;

  private AdapterTipEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemEmptyTipText) {
    this.rootView = rootView;
    this.itemEmptyTipText = itemEmptyTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_tip_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTipEmptyBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_empty_tip_text;
      TextView itemEmptyTipText = rootView.findViewById(id);
      if (itemEmptyTipText == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; a different root type passes the child check and
      // then fails this cast with ClassCastException.
      return new AdapterTipEmptyBinding((RelativeLayout) rootView, itemEmptyTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
