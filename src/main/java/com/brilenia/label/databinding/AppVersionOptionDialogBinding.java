/*
 * Gives typed access to the views of R.layout.app_version_option_dialog: four TextViews with the
 * app_ prefix, plus a nested LinearLayout that holds a ProgressBar and a TextView with the
 * download_ prefix. Every path to an instance runs through bind. bind resolves the seven children
 * one at a time and stops at the first missing one. The root LinearLayout is kept privately and
 * returned by getRoot. Callers that need the dialog view pass getRoot to whatever displays it and
 * use the public fields to change text or progress.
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

public final class AppVersionOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appBtn;

  @NonNull
  public final TextView appContent;

  @NonNull
  public final TextView appOption;

  @NonNull
  public final TextView appVersion;

  /**
   * This is found by its own ID, unlike the root, so it can be shown or hidden on its own without
   * touching the app_ text views.
   */
  @NonNull
  public final LinearLayout downloadParent;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadText;

  private AppVersionOptionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appBtn,
      @NonNull TextView appContent, @NonNull TextView appOption, @NonNull TextView appVersion,
      @NonNull LinearLayout downloadParent, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.appBtn = appBtn;
    this.appContent = appContent;
    this.appOption = appOption;
    this.appVersion = appVersion;
    this.downloadParent = downloadParent;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot to a container or dialog itself,
    // because the view is still detached when it is returned.
    View root = inflater.inflate(R.layout.app_version_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionOptionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, so if both app_version and download_text are missing, the loop
    // breaks at app_version and only that ID is named in the exception.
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

      // The entry name mixes cases as download_progressBar and must match the layout's android:id
      // exactly, or findViewById returns null and the message names this ID.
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

      return new AppVersionOptionDialogBinding((LinearLayout) rootView, appBtn, appContent,
          appOption, appVersion, downloadParent, downloadProgressBar, downloadText);
    }
    // id is assigned before every break, so it is definitely set here and holds the ID of the
    // check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
