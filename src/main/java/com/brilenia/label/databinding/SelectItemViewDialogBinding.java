/*
 * Binds the select_item_view_dialog layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up eight child views by ID and stores them,
 * with the root, in final public fields. getRoot returns that same root. bind can also be called
 * directly on a root inflated elsewhere, as long as that root is a RelativeLayout holding all
 * eight IDs.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class SelectItemViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView itemOneCode;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTextTv;

  @NonNull
  public final TextView itemTwoCode;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ScrollView textSv;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after every lookup has returned non-null.
   */
  private SelectItemViewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView codeImage, @NonNull ImageView dismiss, @NonNull TextView itemOneCode,
      @NonNull TextView itemText, @NonNull TextView itemTextTv, @NonNull TextView itemTwoCode,
      @NonNull TextView okTv, @NonNull ScrollView textSv) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.dismiss = dismiss;
    this.itemOneCode = itemOneCode;
    this.itemText = itemText;
    this.itemTextTv = itemTextTv;
    this.itemTwoCode = itemTwoCode;
    this.okTv = okTv;
    this.textSv = textSv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToParent false lets the root's layout parameters be
   * resolved against that parent without adding the root to it. The root is then added by hand
   * only when asked, so a true attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static SelectItemViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_item_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemViewDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.code_image;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.item_one_code;
      TextView itemOneCode = rootView.findViewById(id);
      if (itemOneCode == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_text_tv;
      TextView itemTextTv = rootView.findViewById(id);
      if (itemTextTv == null) {
        break missingId;
      }

      id = R.id.item_two_code;
      TextView itemTwoCode = rootView.findViewById(id);
      if (itemTwoCode == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.text_sv;
      ScrollView textSv = rootView.findViewById(id);
      if (textSv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than a missing-view error.
      return new SelectItemViewDialogBinding((RelativeLayout) rootView, codeImage, dismiss,
          itemOneCode, itemText, itemTextTv, itemTwoCode, okTv, textSv);
    }
    // Here id still holds the ID that failed. For example, if code_image and dismiss are found but
    // item_one_code is not, the message names item_one_code and the remaining five lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
