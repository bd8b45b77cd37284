/*
 * Binds the single text view of the adapter_excel_preview_right_text_item layout, whose root is a
 * LinearLayout. inflate produces the tree and delegates to bind. bind finds that view by id and
 * returns the binding, or throws a NullPointerException with the view's resource name when it is
 * absent.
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

public final class AdapterExcelPreviewRightTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excelPreviewRightIndexItemid;

  private AdapterExcelPreviewRightTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView excelPreviewRightIndexItemid) {
    this.rootView = rootView;
    this.excelPreviewRightIndexItemid = excelPreviewRightIndexItemid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExcelPreviewRightTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcelPreviewRightTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get LayoutParams but never attaches here, so root is the layout's
    // own root. Attaching happens afterwards only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_excel_preview_right_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcelPreviewRightTextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.excel_preview_right_index_itemid;
      TextView excelPreviewRightIndexItemid = rootView.findViewById(id);
      if (excelPreviewRightIndexItemid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though the text
      // view was found.
      return new AdapterExcelPreviewRightTextItemBinding((LinearLayout) rootView,
          excelPreviewRightIndexItemid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
