/*
 * Gives typed access to the edit_logo_sub layout: inflate builds the tree from it, and bind
 * resolves a cancel ImageButton, a content LinearLayout, three title Buttons and three included
 * views. Each included view is handed to the bind of its own binding class, so the holder exposes
 * nested bindings instead of raw views. Every lookup must succeed before the instance is built,
 * and the first missing id aborts the whole bind with an exception naming it.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditLogoSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  @NonNull
  public final LinearLayout editTextSubContent;

  /**
   * Nested binding for the included view with id item_qybg; its own fields reach that view's
   * children.
   */
  @NonNull
  public final LogoQiyebangongBinding itemQybg;

  @NonNull
  public final LogoShenghuojiayongBinding itemShjy;

  @NonNull
  public final LogoShangyongfuhaoBinding itemSyfh;

  @NonNull
  public final Button titleQybg;

  @NonNull
  public final Button titleShjy;

  @NonNull
  public final Button titleSyfh;

  private EditLogoSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editSubCancel, @NonNull LinearLayout editTextSubContent,
      @NonNull LogoQiyebangongBinding itemQybg, @NonNull LogoShenghuojiayongBinding itemShjy,
      @NonNull LogoShangyongfuhaoBinding itemSyfh, @NonNull Button titleQybg,
      @NonNull Button titleShjy, @NonNull Button titleSyfh) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.editTextSubContent = editTextSubContent;
    this.itemQybg = itemQybg;
    this.itemShjy = itemShjy;
    this.itemSyfh = itemSyfh;
    this.titleQybg = titleQybg;
    this.titleShjy = titleShjy;
    this.titleSyfh = titleSyfh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLogoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLogoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_logo_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLogoSubBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it holds the id of the first view not
    // found; because checks run in this order, a later missing view is reported only when all
    // earlier ones exist.
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = rootView.findViewById(id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.edit_text_sub_content;
      LinearLayout editTextSubContent = rootView.findViewById(id);
      if (editTextSubContent == null) {
        break missingId;
      }

      id = R.id.item_qybg;
      View itemQybg = rootView.findViewById(id);
      if (itemQybg == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked, so an error inside the
      // included layout surfaces first, even if a later id in this layout is also missing.
      LogoQiyebangongBinding binditemQybg = LogoQiyebangongBinding.bind(itemQybg);

      id = R.id.item_shjy;
      View itemShjy = rootView.findViewById(id);
      if (itemShjy == null) {
        break missingId;
      }
      LogoShenghuojiayongBinding binditemShjy = LogoShenghuojiayongBinding.bind(itemShjy);

      id = R.id.item_syfh;
      View itemSyfh = rootView.findViewById(id);
      if (itemSyfh == null) {
        break missingId;
      }
      LogoShangyongfuhaoBinding binditemSyfh = LogoShangyongfuhaoBinding.bind(itemSyfh);

      id = R.id.title_qybg;
      Button titleQybg = rootView.findViewById(id);
      if (titleQybg == null) {
        break missingId;
      }

      id = R.id.title_shjy;
      Button titleShjy = rootView.findViewById(id);
      if (titleShjy == null) {
        break missingId;
      }

      id = R.id.title_syfh;
      Button titleSyfh = rootView.findViewById(id);
      if (titleSyfh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new EditLogoSubBinding((LinearLayout) rootView, editSubCancel, editTextSubContent,
          binditemQybg, binditemShjy, binditemSyfh, titleQybg, titleShjy, titleSyfh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
