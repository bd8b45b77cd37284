/*
 * Gives typed, final references to the views of the activity_printer_set layout. Either inflate
 * overload inflates the layout and calls bind, which resolves each required child id in turn,
 * casts the root to LinearLayout and passes the results to the private constructor. The first id
 * not found aborts binding with a NullPointerException naming that resource, so no partly filled
 * instance can exist. The root is reachable both from getRoot and from printerSetRootView, which
 * hold the same object.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityPrinterSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final ImageView printerConcentrationAddIv;

  @NonNull
  public final ImageView printerConcentrationIcon;

  @NonNull
  public final ImageView printerConcentrationLessIv;

  @NonNull
  public final TextView printerConcentrationTv;

  @NonNull
  public final LinearLayout printerConnectStatusLl;

  @NonNull
  public final TextView printerConnectStatusTv;

  @NonNull
  public final RadioButton printerCuttingNRb;

  @NonNull
  public final RadioButton printerCuttingYRb;

  @NonNull
  public final ImageView printerHorizontalOffsetAddIv;

  @NonNull
  public final ImageView printerHorizontalOffsetIcon;

  @NonNull
  public final ImageView printerHorizontalOffsetLessIv;

  @NonNull
  public final TextView printerHorizontalOffsetTv;

  @NonNull
  public final LinearLayout printerSetRootView;

  @NonNull
  public final ImageView printerVerticalOffsetAddIv;

  @NonNull
  public final ImageView printerVerticalOffsetIcon;

  @NonNull
  public final ImageView printerVerticalOffsetLessIv;

  @NonNull
  public final TextView printerVerticalOffsetTv;

  private ActivityPrinterSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout loginBackLl,
      @NonNull ImageView printerConcentrationAddIv, @NonNull ImageView printerConcentrationIcon,
      @NonNull ImageView printerConcentrationLessIv, @NonNull TextView printerConcentrationTv,
      @NonNull LinearLayout printerConnectStatusLl, @NonNull TextView printerConnectStatusTv,
      @NonNull RadioButton printerCuttingNRb, @NonNull RadioButton printerCuttingYRb,
      @NonNull ImageView printerHorizontalOffsetAddIv,
      @NonNull ImageView printerHorizontalOffsetIcon,
      @NonNull ImageView printerHorizontalOffsetLessIv, @NonNull TextView printerHorizontalOffsetTv,
      @NonNull LinearLayout printerSetRootView, @NonNull ImageView printerVerticalOffsetAddIv,
      @NonNull ImageView printerVerticalOffsetIcon, @NonNull ImageView printerVerticalOffsetLessIv,
      @NonNull TextView printerVerticalOffsetTv) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.printerConcentrationAddIv = printerConcentrationAddIv;
    this.printerConcentrationIcon = printerConcentrationIcon;
    this.printerConcentrationLessIv = printerConcentrationLessIv;
    this.printerConcentrationTv = printerConcentrationTv;
    this.printerConnectStatusLl = printerConnectStatusLl;
    this.printerConnectStatusTv = printerConnectStatusTv;
    this.printerCuttingNRb = printerCuttingNRb;
    this.printerCuttingYRb = printerCuttingYRb;
    this.printerHorizontalOffsetAddIv = printerHorizontalOffsetAddIv;
    this.printerHorizontalOffsetIcon = printerHorizontalOffsetIcon;
    this.printerHorizontalOffsetLessIv = printerHorizontalOffsetLessIv;
    this.printerHorizontalOffsetTv = printerHorizontalOffsetTv;
    this.printerSetRootView = printerSetRootView;
    this.printerVerticalOffsetAddIv = printerVerticalOffsetAddIv;
    this.printerVerticalOffsetIcon = printerVerticalOffsetIcon;
    this.printerVerticalOffsetLessIv = printerVerticalOffsetLessIv;
    this.printerVerticalOffsetTv = printerVerticalOffsetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root receives no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters for the root, while
    // attachment is done below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_printer_set, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each successful lookup falls through to the return inside this block; reaching the code
    // after the block means a break fired and id still holds the id that was not found.
    missingId: {
      id = R.id.connect_title_tv;
      // findViewById searches rootView and its descendants; assigning to a typed local casts the
      // match, so a view of another type under this id fails with ClassCastException instead of
      // breaking out.
      TextView connectTitleTv = rootView.findViewById(id);
      if (connectTitleTv == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if several views are missing only the first one in
      // this sequence is named in the exception.
      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.printer_concentration_add_iv;
      ImageView printerConcentrationAddIv = rootView.findViewById(id);
      if (printerConcentrationAddIv == null) {
        break missingId;
      }

      id = R.id.printer_concentration_icon;
      ImageView printerConcentrationIcon = rootView.findViewById(id);
      if (printerConcentrationIcon == null) {
        break missingId;
      }

      id = R.id.printer_concentration_less_iv;
      ImageView printerConcentrationLessIv = rootView.findViewById(id);
      if (printerConcentrationLessIv == null) {
        break missingId;
      }

      id = R.id.printer_concentration_tv;
      TextView printerConcentrationTv = rootView.findViewById(id);
      if (printerConcentrationTv == null) {
        break missingId;
      }

      id = R.id.printer_connect_status_ll;
      LinearLayout printerConnectStatusLl = rootView.findViewById(id);
      if (printerConnectStatusLl == null) {
        break missingId;
      }

      id = R.id.printer_connect_status_tv;
      TextView printerConnectStatusTv = rootView.findViewById(id);
      if (printerConnectStatusTv == null) {
        break missingId;
      }

      id = R.id.printer_cutting_n_rb;
      RadioButton printerCuttingNRb = rootView.findViewById(id);
      if (printerCuttingNRb == null) {
        break missingId;
      }

      id = R.id.printer_cutting_y_rb;
      RadioButton printerCuttingYRb = rootView.findViewById(id);
      if (printerCuttingYRb == null) {
        break missingId;
      }

      id = R.id.printer_horizontal_offset_add_iv;
      ImageView printerHorizontalOffsetAddIv = rootView.findViewById(id);
      if (printerHorizontalOffsetAddIv == null) {
        break missingId;
      }

      id = R.id.printer_horizontal_offset_icon;
      ImageView printerHorizontalOffsetIcon = rootView.findViewById(id);
      if (printerHorizontalOffsetIcon == null) {
        break missingId;
      }

      id = R.id.printer_horizontal_offset_less_iv;
      ImageView printerHorizontalOffsetLessIv = rootView.findViewById(id);
      if (printerHorizontalOffsetLessIv == null) {
        break missingId;
      }

      id = R.id.printer_horizontal_offset_tv;
      TextView printerHorizontalOffsetTv = rootView.findViewById(id);
      if (printerHorizontalOffsetTv == null) {
        break missingId;
      }

      // No lookup or null check, because the root itself is this view. A non-LinearLayout root
      // throws ClassCastException here, after the fourteen lookups above and before the vertical
      // offset views are checked.
      LinearLayout printerSetRootView = (LinearLayout) rootView;

      id = R.id.printer_vertical_offset_add_iv;
      ImageView printerVerticalOffsetAddIv = rootView.findViewById(id);
      if (printerVerticalOffsetAddIv == null) {
        break missingId;
      }

      id = R.id.printer_vertical_offset_icon;
      ImageView printerVerticalOffsetIcon = rootView.findViewById(id);
      if (printerVerticalOffsetIcon == null) {
        break missingId;
      }

      id = R.id.printer_vertical_offset_less_iv;
      ImageView printerVerticalOffsetLessIv = rootView.findViewById(id);
      if (printerVerticalOffsetLessIv == null) {
        break missingId;
      }

      id = R.id.printer_vertical_offset_tv;
      TextView printerVerticalOffsetTv = rootView.findViewById(id);
      if (printerVerticalOffsetTv == null) {
        break missingId;
      }

      // Reached only when all 18 looked-up views are non-null; the rootView argument and
      // printerSetRootView are the same object.
      return new ActivityPrinterSetBinding((LinearLayout) rootView, connectTitleTv, loginBackLl,
          printerConcentrationAddIv, printerConcentrationIcon, printerConcentrationLessIv,
          printerConcentrationTv, printerConnectStatusLl, printerConnectStatusTv, printerCuttingNRb,
          printerCuttingYRb, printerHorizontalOffsetAddIv, printerHorizontalOffsetIcon,
          printerHorizontalOffsetLessIv, printerHorizontalOffsetTv, printerSetRootView,
          printerVerticalOffsetAddIv, printerVerticalOffsetIcon, printerVerticalOffsetLessIv,
          printerVerticalOffsetTv);
    }
    // Example: if printer_cutting_y_rb is absent, the first nine lookups succeed, the tenth breaks
    // out with id equal to R.id.printer_cutting_y_rb, and getResourceName expands that integer to
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through both inflate overloads to their callers
    // without any throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
