/*
 * Wraps a layout with four buttons, an image view and a text view under a LinearLayout root.
 * Callers either inflate the layout, optionally into a parent, or bind a tree that already exists;
 * both routes end in bind. bind checks the six ids in a fixed order and returns a binding only if
 * all six views exist. Beyond the root, the binding holds nothing but these six final references.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityEditScanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the private constructor, which only bind calls, so none
   * of them is ever null.
   */
  @NonNull
  public final Button scanOne;

  @NonNull
  public final Button scanPic;

  @NonNull
  public final ImageView scanShowPic;

  @NonNull
  public final TextView scanShowText;

  @NonNull
  public final Button scanText;

  @NonNull
  public final Button scanTwo;

  private ActivityEditScanLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button scanOne,
      @NonNull Button scanPic, @NonNull ImageView scanShowPic, @NonNull TextView scanShowText,
      @NonNull Button scanText, @NonNull Button scanTwo) {
    this.rootView = rootView;
    this.scanOne = scanOne;
    this.scanPic = scanPic;
    this.scanShowPic = scanShowPic;
    this.scanShowText = scanShowText;
    this.scanText = scanText;
    this.scanTwo = scanTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_edit_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditScanLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the error names the earliest.
      // For example, with scan_pic and scan_two both missing, only scan_pic is reported.
      id = R.id.scan_one;
      Button scanOne = rootView.findViewById(id);
      if (scanOne == null) {
        break missingId;
      }

      id = R.id.scan_pic;
      Button scanPic = rootView.findViewById(id);
      if (scanPic == null) {
        break missingId;
      }

      id = R.id.scan_show_pic;
      // The local's declared type fixes the generic result of findViewById. A view of some other
      // class under this id fails with ClassCastException at this assignment, not with the
      // missing-view error.
      ImageView scanShowPic = rootView.findViewById(id);
      if (scanShowPic == null) {
        break missingId;
      }

      id = R.id.scan_show_text;
      TextView scanShowText = rootView.findViewById(id);
      if (scanShowText == null) {
        break missingId;
      }

      id = R.id.scan_text;
      Button scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.scan_two;
      Button scanTwo = rootView.findViewById(id);
      if (scanTwo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root itself must be a LinearLayout or this
      // cast throws.
      return new ActivityEditScanLayoutBinding((LinearLayout) rootView, scanOne, scanPic,
          scanShowPic, scanShowText, scanText, scanTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
