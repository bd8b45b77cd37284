/*
 * Binds the two text views of the adapter_excel_lib_preview_left_item layout, whose root is a
 * LinearLayout, to typed fields. The inflate overloads build the tree and delegate to bind. bind
 * looks up both children by id and either returns the binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class AdapterExcelLibPreviewLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excelPreviewLeftIndexEn13;

  @NonNull
  public final TextView excelPreviewLeftIndexItemid;

  private AdapterExcelLibPreviewLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView excelPreviewLeftIndexEn13,
      @NonNull TextView excelPreviewLeftIndexItemid) {
    this.rootView = rootView;
    this.excelPreviewLeftIndexEn13 = excelPreviewLeftIndexEn13;
    this.excelPreviewLeftIndexItemid = excelPreviewLeftIndexItemid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExcelLibPreviewLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcelLibPreviewLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root, while parent, when
    // given, still supplies matching LayoutParams. Attaching, if requested, follows with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_excel_lib_preview_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcelLibPreviewLeftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If excel_preview_left_index_en13 is missing, the break happens with id still equal to that
    // id, and the second lookup is skipped.
    missingId: {
      id = R.id.excel_preview_left_index_en13;
      TextView excelPreviewLeftIndexEn13 = rootView.findViewById(id);
      if (excelPreviewLeftIndexEn13 == null) {
        break missingId;
      }

      id = R.id.excel_preview_left_index_itemid;
      TextView excelPreviewLeftIndexItemid = rootView.findViewById(id);
      if (excelPreviewLeftIndexItemid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterExcelLibPreviewLeftItemBinding((LinearLayout) rootView,
          excelPreviewLeftIndexEn13, excelPreviewLeftIndexItemid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
