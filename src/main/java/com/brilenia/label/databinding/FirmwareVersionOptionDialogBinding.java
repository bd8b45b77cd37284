/*
 * Binds the firmware_version_option_dialog layout to typed fields: a LinearLayout root, a nested
 * LinearLayout, a ProgressBar and five TextViews. The inflate methods build the tree and hand its
 * root to bind. bind looks up the eight children in a fixed order and stops at the first one
 * missing. The fields are final and set once, so a binding keeps pointing at the same view objects
 * for as long as it is held.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class FirmwareVersionOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field's type decides the widget, whatever the name suggests: this one is a TextView, so
   * Button-only members need a cast.
   */
  @NonNull
  public final TextView appBtn;

  @NonNull
  public final TextView appContent;

  @NonNull
  public final TextView appOption;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout downloadParent;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView tvInstall;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FirmwareVersionOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appBtn, @NonNull TextView appContent, @NonNull TextView appOption,
      @NonNull TextView appVersion, @NonNull LinearLayout downloadParent,
      @NonNull ProgressBar downloadProgressBar, @NonNull TextView downloadText,
      @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.appBtn = appBtn;
    this.appContent = appContent;
    this.appOption = appOption;
    this.appVersion = appVersion;
    this.downloadParent = downloadParent;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadText = downloadText;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static FirmwareVersionOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareVersionOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own LinearLayout;
    // attaching, when requested, happens by hand below.
    View root = inflater.inflate(R.layout.firmware_version_option_dialog, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareVersionOptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. The return
    // inside it is reached only when all eight views were found.
    missingId: {
      id = R.id.app_btn;
      TextView appBtn = rootView.findViewById(id);
      if (appBtn == null) {
        break missingId;
      }

      id = R.id.app_content;
      TextView appContent = rootView.findViewById(id);
      if (appContent == null) {
        break missingId;
      }

      id = R.id.app_option;
      TextView appOption = rootView.findViewById(id);
      if (appOption == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.download_parent;
      LinearLayout downloadParent = rootView.findViewById(id);
      if (downloadParent == null) {
        break missingId;
      }

      id = R.id.download_progressBar;
      ProgressBar downloadProgressBar = rootView.findViewById(id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all the lookups have passed.
      return new FirmwareVersionOptionDialogBinding((LinearLayout) rootView, appBtn, appContent,
          appOption, appVersion, downloadParent, downloadProgressBar, downloadText, tvInstall);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // tv_install yields a message ending in id/tv_install, and no views after it are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
