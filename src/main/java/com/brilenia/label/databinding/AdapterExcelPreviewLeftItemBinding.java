/*
 * Binds the two text views of the adapter_excel_preview_left_item layout and keeps its
 * LinearLayout root as the binding's root. inflate creates the tree from that layout and passes it
 * to bind. bind finds each child by id in declaration order and throws a NullPointerException
 * carrying the resource name of the first missing one, so a returned binding never holds a null
 * view.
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

public final class AdapterExcelPreviewLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excelPreviewLeftIndexEn13;

  @NonNull
  public final TextView excelPreviewLeftIndexItemid;

  private AdapterExcelPreviewLeftItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterExcelPreviewLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcelPreviewLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so that inflate returns the layout's root instead of parent,
    // which bind needs; parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.adapter_excel_preview_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcelPreviewLeftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If only excel_preview_left_index_itemid is missing, the first lookup passes, id is then
    // reassigned, and the break reports that second id.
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

      return new AdapterExcelPreviewLeftItemBinding((LinearLayout) rootView,
          excelPreviewLeftIndexEn13, excelPreviewLeftIndexItemid);
    }
    // Runs only after a break and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
