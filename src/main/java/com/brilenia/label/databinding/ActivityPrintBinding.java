/*
 * Wraps the activity_print layout in typed, final view references. Both inflate overloads inflate
 * the layout and delegate to bind, which looks up the required child ids one by one, casts the
 * root to LinearLayout and passes the results to the private constructor. A missing id ends
 * binding with a NullPointerException naming that resource, so callers get either a fully
 * populated instance or an exception. The root is exposed twice, through getRoot and through
 * printerSetRootView, and both refer to the same object.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final RadioButton editset0;

  @NonNull
  public final RadioButton editset180;

  @NonNull
  public final RadioButton editset270;

  @NonNull
  public final RadioButton editset90;

  @NonNull
  public final ImageView editsetSelectDevicename;

  @NonNull
  public final EditText etPrinterDensity;

  @NonNull
  public final EditText etPrinterEnd;

  @NonNull
  public final EditText etPrinterStart;

  @NonNull
  public final ImageView ivPrintIcon;

  @NonNull
  public final ImageView ivPrinterDensityAdd;

  @NonNull
  public final ImageView ivPrinterDensityPlus;

  @NonNull
  public final ImageView ivPrinterEndAdd;

  @NonNull
  public final ImageView ivPrinterEndPlus;

  @NonNull
  public final ImageView ivPrinterStartAdd;

  @NonNull
  public final ImageView ivPrinterStartPlus;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final ImageView printerCopyAddIv;

  @NonNull
  public final ImageView printerCopyLessIv;

  @NonNull
  public final EditText printerCopyTv;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same LinearLayout, and changes made through either affect the whole layout.
   */
  @NonNull
  public final LinearLayout printerSetRootView;

  @NonNull
  public final RadioGroup rgPrintAngel;

  @NonNull
  public final RelativeLayout rlPrintDevicetype;

  @NonNull
  public final TextView tvPrintDevicename;

  @NonNull
  public final TextView tvPrintStart;

  private ActivityPrintBinding(@NonNull LinearLayout rootView, @NonNull TextView connectTitleTv,
      @NonNull RadioButton editset0, @NonNull RadioButton editset180, @NonNull RadioButton editset270,
      @NonNull RadioButton editset90, @NonNull ImageView editsetSelectDevicename,
      @NonNull EditText etPrinterDensity, @NonNull EditText etPrinterEnd,
      @NonNull EditText etPrinterStart, @NonNull ImageView ivPrintIcon,
      @NonNull ImageView ivPrinterDensityAdd, @NonNull ImageView ivPrinterDensityPlus,
      @NonNull ImageView ivPrinterEndAdd, @NonNull ImageView ivPrinterEndPlus,
      @NonNull ImageView ivPrinterStartAdd, @NonNull ImageView ivPrinterStartPlus,
      @NonNull LinearLayout loginBackLl, @NonNull ImageView printerCopyAddIv,
      @NonNull ImageView printerCopyLessIv, @NonNull EditText printerCopyTv,
      @NonNull LinearLayout printerSetRootView, @NonNull RadioGroup rgPrintAngel,
      @NonNull RelativeLayout rlPrintDevicetype, @NonNull TextView tvPrintDevicename,
      @NonNull TextView tvPrintStart) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.editset0 = editset0;
    this.editset180 = editset180;
    this.editset270 = editset270;
    this.editset90 = editset90;
    this.editsetSelectDevicename = editsetSelectDevicename;
    this.etPrinterDensity = etPrinterDensity;
    this.etPrinterEnd = etPrinterEnd;
    this.etPrinterStart = etPrinterStart;
    this.ivPrintIcon = ivPrintIcon;
    this.ivPrinterDensityAdd = ivPrinterDensityAdd;
    this.ivPrinterDensityPlus = ivPrinterDensityPlus;
    this.ivPrinterEndAdd = ivPrinterEndAdd;
    this.ivPrinterEndPlus = ivPrinterEndPlus;
    this.ivPrinterStartAdd = ivPrinterStartAdd;
    this.ivPrinterStartPlus = ivPrinterStartPlus;
    this.loginBackLl = loginBackLl;
    this.printerCopyAddIv = printerCopyAddIv;
    this.printerCopyLessIv = printerCopyLessIv;
    this.printerCopyTv = printerCopyTv;
    this.printerSetRootView = printerSetRootView;
    this.rgPrintAngel = rgPrintAngel;
    this.rlPrintDevicetype = rlPrintDevicetype;
    this.tvPrintDevicename = tvPrintDevicename;
    this.tvPrintStart = tvPrintStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is done separately below so that the inflated root, not the parent, is handed to
    // bind.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The only normal exit from this block is the return at its end; falling out of it means a
    // break fired and id still holds the id that was not found.
    missingId: {
      id = R.id.connect_title_tv;
      // findViewById searches rootView and its descendants; assigning to a typed local casts the
      // match, so a view of another type under this id fails with ClassCastException rather than
      // breaking out.
      TextView connectTitleTv = rootView.findViewById(id);
      if (connectTitleTv == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the exception names
      // only the first of them in this sequence.
      id = R.id.editset_0;
      RadioButton editset0 = rootView.findViewById(id);
      if (editset0 == null) {
        break missingId;
      }

      id = R.id.editset_180;
      RadioButton editset180 = rootView.findViewById(id);
      if (editset180 == null) {
        break missingId;
      }

      id = R.id.editset_270;
      RadioButton editset270 = rootView.findViewById(id);
      if (editset270 == null) {
        break missingId;
      }

      id = R.id.editset_90;
      RadioButton editset90 = rootView.findViewById(id);
      if (editset90 == null) {
        break missingId;
      }

      id = R.id.editset_select_devicename;
      ImageView editsetSelectDevicename = rootView.findViewById(id);
      if (editsetSelectDevicename == null) {
        break missingId;
      }

      id = R.id.et_printer_density;
      EditText etPrinterDensity = rootView.findViewById(id);
      if (etPrinterDensity == null) {
        break missingId;
      }

      id = R.id.et_printer_end;
      EditText etPrinterEnd = rootView.findViewById(id);
      if (etPrinterEnd == null) {
        break missingId;
      }

      id = R.id.et_printer_start;
      EditText etPrinterStart = rootView.findViewById(id);
      if (etPrinterStart == null) {
        break missingId;
      }

      id = R.id.iv_print_icon;
      ImageView ivPrintIcon = rootView.findViewById(id);
      if (ivPrintIcon == null) {
        break missingId;
      }

      id = R.id.iv_printer_density_add;
      ImageView ivPrinterDensityAdd = rootView.findViewById(id);
      if (ivPrinterDensityAdd == null) {
        break missingId;
      }

      id = R.id.iv_printer_density_plus;
      ImageView ivPrinterDensityPlus = rootView.findViewById(id);
      if (ivPrinterDensityPlus == null) {
        break missingId;
      }

      id = R.id.iv_printer_end_add;
      ImageView ivPrinterEndAdd = rootView.findViewById(id);
      if (ivPrinterEndAdd == null) {
        break missingId;
      }

      id = R.id.iv_printer_end_plus;
      ImageView ivPrinterEndPlus = rootView.findViewById(id);
      if (ivPrinterEndPlus == null) {
        break missingId;
      }

      id = R.id.iv_printer_start_add;
      ImageView ivPrinterStartAdd = rootView.findViewById(id);
      if (ivPrinterStartAdd == null) {
        break missingId;
      }

      id = R.id.iv_printer_start_plus;
      ImageView ivPrinterStartPlus = rootView.findViewById(id);
      if (ivPrinterStartPlus == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.printer_copy_add_iv;
      ImageView printerCopyAddIv = rootView.findViewById(id);
      if (printerCopyAddIv == null) {
        break missingId;
      }

      id = R.id.printer_copy_less_iv;
      ImageView printerCopyLessIv = rootView.findViewById(id);
      if (printerCopyLessIv == null) {
        break missingId;
      }

      id = R.id.printer_copy_tv;
      EditText printerCopyTv = rootView.findViewById(id);
      if (printerCopyTv == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is this view. If the root is not a LinearLayout,
      // this cast throws ClassCastException before rg_print_angel is checked.
      LinearLayout printerSetRootView = (LinearLayout) rootView;

      id = R.id.rg_print_angel;
      RadioGroup rgPrintAngel = rootView.findViewById(id);
      if (rgPrintAngel == null) {
        break missingId;
      }

      id = R.id.rl_print_devicetype;
      RelativeLayout rlPrintDevicetype = rootView.findViewById(id);
      if (rlPrintDevicetype == null) {
        break missingId;
      }

      id = R.id.tv_print_devicename;
      TextView tvPrintDevicename = rootView.findViewById(id);
      if (tvPrintDevicename == null) {
        break missingId;
      }

      id = R.id.tv_print_start;
      TextView tvPrintStart = rootView.findViewById(id);
      if (tvPrintStart == null) {
        break missingId;
      }

      // Reached only when all 24 looked-up views are non-null; the root is cast again here for the
      // rootView argument and is the same object as printerSetRootView.
      return new ActivityPrintBinding((LinearLayout) rootView, connectTitleTv, editset0, editset180,
          editset270, editset90, editsetSelectDevicename, etPrinterDensity, etPrinterEnd,
          etPrinterStart, ivPrintIcon, ivPrinterDensityAdd, ivPrinterDensityPlus, ivPrinterEndAdd,
          ivPrinterEndPlus, ivPrinterStartAdd, ivPrinterStartPlus, loginBackLl, printerCopyAddIv,
          printerCopyLessIv, printerCopyTv, printerSetRootView, rgPrintAngel, rlPrintDevicetype,
          tvPrintDevicename, tvPrintStart);
    }
    // Example: if only et_printer_end is absent, the first seven lookups succeed, the eighth
    // breaks out with id equal to R.id.et_printer_end, and getResourceName turns that integer into
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through both inflate overloads to their callers
    // without any throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
