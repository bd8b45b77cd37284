/*
 * Binds the layout that holds a back text view and a grid view. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up both required children by id and wraps
 * them with the root, throwing if either child is missing. The root must be a LinearLayout, since
 * bind casts it.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmEditNewPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editBackImage;

  @NonNull
  public final GridView gridItem;

  private LmEditNewPageViewBinding(@NonNull LinearLayout rootView, @NonNull TextView editBackImage,
      @NonNull GridView gridItem) {
    this.rootView = rootView;
    this.editBackImage = editBackImage;
    this.gridItem = gridItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditNewPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditNewPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the view is added by hand only when attachToParent is set. In
    // that case parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.lm_edit_new_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditNewPageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // not found in the exception message.
    missingId: {
      id = R.id.edit_back_image;
      TextView editBackImage = rootView.findViewById(id);
      if (editBackImage == null) {
        break missingId;
      }

      id = R.id.grid_item;
      GridView gridItem = rootView.findViewById(id);
      if (gridItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LmEditNewPageViewBinding((LinearLayout) rootView, editBackImage, gridItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
