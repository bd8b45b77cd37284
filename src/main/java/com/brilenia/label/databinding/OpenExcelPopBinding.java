/*
 * Gives typed access to the open_excel_pop layout, whose root LinearLayout holds twenty-four
 * required child views. Among them are TextViews whose IDs name barcode symbologies (Code 128,
 * Code 39, Code 93, EAN-13, EAN-8, QR, Aztec, Data Matrix, PDF417). The rest are two ScrollViews,
 * two LinearLayouts and further TextViews under zh_ IDs. inflate creates the tree and always ends
 * in bind, which resolves each ID in a fixed order and, once all are found, hands them to the
 * private constructor. The first ID that cannot be found aborts binding with a
 * NullPointerException naming that ID.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class OpenExcelPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and filled once by the constructor. Each mirrors its layout ID; for example,
   * excel_code128 becomes excelCode128 and two_qr_data_matrix becomes twoQrDataMatrix.
   */
  @NonNull
  public final TextView excelBarcode;

  @NonNull
  public final TextView excelCode128;

  @NonNull
  public final TextView excelCode39;

  @NonNull
  public final TextView excelCode93;

  @NonNull
  public final TextView excelEan13;

  @NonNull
  public final TextView excelEan8;

  @NonNull
  public final TextView twoQrAztec;

  @NonNull
  public final TextView twoQrCode;

  @NonNull
  public final TextView twoQrDataMatrix;

  @NonNull
  public final TextView twoQrPdf417;

  /**
   * The twoqr_code_sv ID has no underscore between two and qr, so its field is twoqrCodeSv rather
   * than twoQrCodeSv. Renaming the ID renames this field.
   */
  @NonNull
  public final ScrollView twoqrCodeSv;

  @NonNull
  public final TextView zhFangshi;

  /**
   * zhFangshiParent and zhLemingParent are LinearLayouts and zhTypeParent is a ScrollView. The
   * layout must give these IDs exactly these types, or bind fails on a cast.
   */
  @NonNull
  public final LinearLayout zhFangshiParent;

  @NonNull
  public final TextView zhLemingContent;

  @NonNull
  public final LinearLayout zhLemingParent;

  @NonNull
  public final TextView zhLieming;

  @NonNull
  public final TextView zhOk;

  @NonNull
  public final TextView zhOnecode;

  @NonNull
  public final TextView zhText;

  @NonNull
  public final TextView zhToFangshi;

  @NonNull
  public final TextView zhToType;

  @NonNull
  public final TextView zhTwocode;

  @NonNull
  public final TextView zhType;

  @NonNull
  public final ScrollView zhTypeParent;

  /**
   * Private, so instances come only from bind, after all twenty-four lookups succeed. Arguments
   * arrive sorted by field name, matching the lookup order in bind. Many arguments share the type
   * TextView, so two swapped arguments would still compile but would fill the wrong fields.
   */
  private OpenExcelPopBinding(@NonNull LinearLayout rootView, @NonNull TextView excelBarcode,
      @NonNull TextView excelCode128, @NonNull TextView excelCode39, @NonNull TextView excelCode93,
      @NonNull TextView excelEan13, @NonNull TextView excelEan8, @NonNull TextView twoQrAztec,
      @NonNull TextView twoQrCode, @NonNull TextView twoQrDataMatrix,
      @NonNull TextView twoQrPdf417, @NonNull ScrollView twoqrCodeSv, @NonNull TextView zhFangshi,
      @NonNull LinearLayout zhFangshiParent, @NonNull TextView zhLemingContent,
      @NonNull LinearLayout zhLemingParent, @NonNull TextView zhLieming, @NonNull TextView zhOk,
      @NonNull TextView zhOnecode, @NonNull TextView zhText, @NonNull TextView zhToFangshi,
      @NonNull TextView zhToType, @NonNull TextView zhTwocode, @NonNull TextView zhType,
      @NonNull ScrollView zhTypeParent) {
    this.rootView = rootView;
    this.excelBarcode = excelBarcode;
    this.excelCode128 = excelCode128;
    this.excelCode39 = excelCode39;
    this.excelCode93 = excelCode93;
    this.excelEan13 = excelEan13;
    this.excelEan8 = excelEan8;
    this.twoQrAztec = twoQrAztec;
    this.twoQrCode = twoQrCode;
    this.twoQrDataMatrix = twoQrDataMatrix;
    this.twoQrPdf417 = twoQrPdf417;
    this.twoqrCodeSv = twoqrCodeSv;
    this.zhFangshi = zhFangshi;
    this.zhFangshiParent = zhFangshiParent;
    this.zhLemingContent = zhLemingContent;
    this.zhLemingParent = zhLemingParent;
    this.zhLieming = zhLieming;
    this.zhOk = zhOk;
    this.zhOnecode = zhOnecode;
    this.zhText = zhText;
    this.zhToFangshi = zhToFangshi;
    this.zhToType = zhToType;
    this.zhTwocode = zhTwocode;
    this.zhType = zhType;
    this.zhTypeParent = zhTypeParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenExcelPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenExcelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView dereferences
    // parent, so parent must not be null.
    View root = inflater.inflate(R.layout.open_excel_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenExcelPopBinding bind(@NonNull View rootView) {
    // Assigned only just before a break, so it is definitely set when the code after the labeled
    // block reads it.
    int id;
    missingId: {
      // Lookups stop at the first null. With both excel_ean8 and zh_ok absent, the message names
      // only excel_ean8, because its check comes earlier.
      TextView excelBarcode = rootView.findViewById(R.id.excel_barcode);
      if (excelBarcode == null) {
        id = R.id.excel_barcode;
        break missingId;
      }
      TextView excelCode128 = rootView.findViewById(R.id.excel_code128);
      if (excelCode128 == null) {
        id = R.id.excel_code128;
        break missingId;
      }
      TextView excelCode39 = rootView.findViewById(R.id.excel_code39);
      if (excelCode39 == null) {
        id = R.id.excel_code39;
        break missingId;
      }
      TextView excelCode93 = rootView.findViewById(R.id.excel_code93);
      if (excelCode93 == null) {
        id = R.id.excel_code93;
        break missingId;
      }
      TextView excelEan13 = rootView.findViewById(R.id.excel_ean13);
      if (excelEan13 == null) {
        id = R.id.excel_ean13;
        break missingId;
      }
      TextView excelEan8 = rootView.findViewById(R.id.excel_ean8);
      if (excelEan8 == null) {
        id = R.id.excel_ean8;
        break missingId;
      }
      TextView twoQrAztec = rootView.findViewById(R.id.two_qr_aztec);
      if (twoQrAztec == null) {
        id = R.id.two_qr_aztec;
        break missingId;
      }
      TextView twoQrCode = rootView.findViewById(R.id.two_qr_code);
      if (twoQrCode == null) {
        id = R.id.two_qr_code;
        break missingId;
      }
      TextView twoQrDataMatrix = rootView.findViewById(R.id.two_qr_data_matrix);
      if (twoQrDataMatrix == null) {
        id = R.id.two_qr_data_matrix;
        break missingId;
      }
      TextView twoQrPdf417 = rootView.findViewById(R.id.two_qr_pdf417);
      if (twoQrPdf417 == null) {
        id = R.id.two_qr_pdf417;
        break missingId;
      }
      // The ScrollViews are found by ID like any other view. findViewById searches the whole tree
      // under rootView, so nesting depth does not matter.
      ScrollView twoqrCodeSv = rootView.findViewById(R.id.twoqr_code_sv);
      if (twoqrCodeSv == null) {
        id = R.id.twoqr_code_sv;
        break missingId;
      }
      TextView zhFangshi = rootView.findViewById(R.id.zh_fangshi);
      if (zhFangshi == null) {
        id = R.id.zh_fangshi;
        break missingId;
      }
      LinearLayout zhFangshiParent = rootView.findViewById(R.id.zh_fangshi_parent);
      if (zhFangshiParent == null) {
        id = R.id.zh_fangshi_parent;
        break missingId;
      }
      TextView zhLemingContent = rootView.findViewById(R.id.zh_leming_content);
      if (zhLemingContent == null) {
        id = R.id.zh_leming_content;
        break missingId;
      }
      LinearLayout zhLemingParent = rootView.findViewById(R.id.zh_leming_parent);
      if (zhLemingParent == null) {
        id = R.id.zh_leming_parent;
        break missingId;
      }
      TextView zhLieming = rootView.findViewById(R.id.zh_lieming);
      if (zhLieming == null) {
        id = R.id.zh_lieming;
        break missingId;
      }
      TextView zhOk = rootView.findViewById(R.id.zh_ok);
      if (zhOk == null) {
        id = R.id.zh_ok;
        break missingId;
      }
      TextView zhOnecode = rootView.findViewById(R.id.zh_onecode);
      if (zhOnecode == null) {
        id = R.id.zh_onecode;
        break missingId;
      }
      TextView zhText = rootView.findViewById(R.id.zh_text);
      if (zhText == null) {
        id = R.id.zh_text;
        break missingId;
      }
      TextView zhToFangshi = rootView.findViewById(R.id.zh_to_fangshi);
      if (zhToFangshi == null) {
        id = R.id.zh_to_fangshi;
        break missingId;
      }
      TextView zhToType = rootView.findViewById(R.id.zh_to_type);
      if (zhToType == null) {
        id = R.id.zh_to_type;
        break missingId;
      }
      TextView zhTwocode = rootView.findViewById(R.id.zh_twocode);
      if (zhTwocode == null) {
        id = R.id.zh_twocode;
        break missingId;
      }
      // The TextView zh_type and the ScrollView zh_type_parent are distinct IDs, and both are
      // required.
      TextView zhType = rootView.findViewById(R.id.zh_type);
      if (zhType == null) {
        id = R.id.zh_type;
        break missingId;
      }
      ScrollView zhTypeParent = rootView.findViewById(R.id.zh_type_parent);
      if (zhTypeParent == null) {
        id = R.id.zh_type_parent;
        break missingId;
      }
      // Reached only when all twenty-four lookups returned non-null. The root cast requires the
      // layout's top view to be a LinearLayout.
      return new OpenExcelPopBinding((LinearLayout) rootView, excelBarcode, excelCode128, excelCode39,
          excelCode93, excelEan13, excelEan8, twoQrAztec, twoQrCode, twoQrDataMatrix, twoQrPdf417,
          twoqrCodeSv, zhFangshi, zhFangshiParent, zhLemingContent, zhLemingParent, zhLieming, zhOk,
          zhOnecode, zhText, zhToFangshi, zhToType, zhTwocode, zhType, zhTypeParent);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, such as
    // com.brilenia.label:id/zh_ok, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
