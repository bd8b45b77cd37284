/*
 * Binds R.layout.edit_gongneng_page_view_one, whose root LinearLayout holds eight LinearLayouts
 * looked up by id and exposed as public final fields. inflate creates the tree, optionally adds it
 * to a parent, and hands the root to bind. bind checks the eight ids one after another and builds
 * the instance only when all are present; otherwise it throws with the first missing id.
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

public final class EditGongnengPageViewOneBinding implements ViewBinding {
  /**
   * Kept as the view passed to bind and returned by getRoot. All eight lookups search from it, and
   * findViewById also checks this view's own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainEditExcelInput;

  @NonNull
  public final LinearLayout llMainEditLiuShuiHao;

  @NonNull
  public final LinearLayout llMainEditPicture;

  @NonNull
  public final LinearLayout llMainEditQrOne;

  @NonNull
  public final LinearLayout llMainEditQrTwo;

  @NonNull
  public final LinearLayout llMainEditSaoMiao;

  @NonNull
  public final LinearLayout llMainEditTable;

  @NonNull
  public final LinearLayout llMainEditText;

  private EditGongnengPageViewOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainEditExcelInput, @NonNull LinearLayout llMainEditLiuShuiHao,
      @NonNull LinearLayout llMainEditPicture, @NonNull LinearLayout llMainEditQrOne,
      @NonNull LinearLayout llMainEditQrTwo, @NonNull LinearLayout llMainEditSaoMiao,
      @NonNull LinearLayout llMainEditTable, @NonNull LinearLayout llMainEditText) {
    this.rootView = rootView;
    this.llMainEditExcelInput = llMainEditExcelInput;
    this.llMainEditLiuShuiHao = llMainEditLiuShuiHao;
    this.llMainEditPicture = llMainEditPicture;
    this.llMainEditQrOne = llMainEditQrOne;
    this.llMainEditQrTwo = llMainEditQrTwo;
    this.llMainEditSaoMiao = llMainEditSaoMiao;
    this.llMainEditTable = llMainEditTable;
    this.llMainEditText = llMainEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGongnengPageViewOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, which leaves the root without layout
    // params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGongnengPageViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attach false lets its LayoutParams type be built from the
    // root's layout_ attributes, while the call still returns the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.edit_gongneng_page_view_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGongnengPageViewOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each step overwrites id before its lookup, so at a break id names exactly the view that was
    // null. With ll_main_edit_picture missing, the first two lookups pass and id stays
    // R.id.ll_main_edit_picture.
    missingId: {
      id = R.id.ll_main_edit_excel_input;
      LinearLayout llMainEditExcelInput = rootView.findViewById(id);
      if (llMainEditExcelInput == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_liu_shui_hao;
      LinearLayout llMainEditLiuShuiHao = rootView.findViewById(id);
      if (llMainEditLiuShuiHao == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_picture;
      LinearLayout llMainEditPicture = rootView.findViewById(id);
      if (llMainEditPicture == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_qr_one;
      LinearLayout llMainEditQrOne = rootView.findViewById(id);
      if (llMainEditQrOne == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_qr_two;
      LinearLayout llMainEditQrTwo = rootView.findViewById(id);
      if (llMainEditQrTwo == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_sao_miao;
      LinearLayout llMainEditSaoMiao = rootView.findViewById(id);
      if (llMainEditSaoMiao == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_table;
      LinearLayout llMainEditTable = rootView.findViewById(id);
      if (llMainEditTable == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_text;
      LinearLayout llMainEditText = rootView.findViewById(id);
      if (llMainEditText == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new EditGongnengPageViewOneBinding((LinearLayout) rootView, llMainEditExcelInput,
          llMainEditLiuShuiHao, llMainEditPicture, llMainEditQrOne, llMainEditQrTwo,
          llMainEditSaoMiao, llMainEditTable, llMainEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
