/*
 * Gives typed access to an image button, two image views, a text view and an editable text field
 * beneath a LinearLayout root. inflate builds the tree from the layout resource and forwards it to
 * bind. bind resolves the five ids one after another and stops at the first view it cannot find,
 * throwing a NullPointerException that carries its resource name; otherwise it constructs the
 * binding. Nothing here holds state beyond the six final references.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityEditYuyinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editTalkBtn;

  @NonNull
  public final ImageView editYuyinBackBtn;

  @NonNull
  public final TextView editYuyinOkBtn;

  /**
   * Declared as EditText, so callers can both read and change its text through this one reference.
   */
  @NonNull
  public final EditText editYuyinShowText;

  @NonNull
  public final ImageView lvYinAnim;

  private ActivityEditYuyinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editTalkBtn, @NonNull ImageView editYuyinBackBtn,
      @NonNull TextView editYuyinOkBtn, @NonNull EditText editYuyinShowText,
      @NonNull ImageView lvYinAnim) {
    this.rootView = rootView;
    this.editTalkBtn = editTalkBtn;
    this.editYuyinBackBtn = editYuyinBackBtn;
    this.editYuyinOkBtn = editYuyinOkBtn;
    this.editYuyinShowText = editYuyinShowText;
    this.lvYinAnim = lvYinAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditYuyinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where it goes in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditYuyinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_yuyin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditYuyinLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first id checked; if it is absent, the message names edit_talk_btn even if later views
      // are missing too.
      id = R.id.edit_talk_btn;
      ImageButton editTalkBtn = rootView.findViewById(id);
      if (editTalkBtn == null) {
        break missingId;
      }

      id = R.id.edit_yuyin_back_btn;
      ImageView editYuyinBackBtn = rootView.findViewById(id);
      if (editYuyinBackBtn == null) {
        break missingId;
      }

      id = R.id.edit_yuyin_ok_btn;
      TextView editYuyinOkBtn = rootView.findViewById(id);
      if (editYuyinOkBtn == null) {
        break missingId;
      }

      id = R.id.edit_yuyin_show_text;
      // The view found must be an EditText or a subclass; a plain TextView under this id throws
      // ClassCastException here.
      EditText editYuyinShowText = rootView.findViewById(id);
      if (editYuyinShowText == null) {
        break missingId;
      }

      id = R.id.lv_yin_anim;
      ImageView lvYinAnim = rootView.findViewById(id);
      if (lvYinAnim == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityEditYuyinLayoutBinding((LinearLayout) rootView, editTalkBtn,
          editYuyinBackBtn, editYuyinOkBtn, editYuyinShowText, lvYinAnim);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
