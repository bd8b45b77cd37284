/*
 * Gives typed access to the edit_line_sub layout, rooted in a LinearLayout. It holds one
 * ImageButton, three Buttons, a LinearLayout and three child bindings. bind looks up each view by
 * id under the root. For line_sub_xk, line_sub_xx and line_sub_xz it hands the found view to the
 * matching child binding's own bind, which then searches only inside that view. Construction
 * succeeds only when every direct lookup and every child bind succeeds. A missing view at either
 * level throws a NullPointerException naming its id.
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

public final class EditLineSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editSubCancel;

  /**
   * Holds the child binding built from the view found under the id line_sub_xk; its fields refer
   * to views inside that subtree, not to separate copies.
   */
  @NonNull
  public final EditLineSubXkBinding lineSubXk;

  @NonNull
  public final EditLineSubXxBinding lineSubXx;

  @NonNull
  public final EditLineSubXzBinding lineSubXz;

  @NonNull
  public final Button lineXk;

  @NonNull
  public final Button lineXx;

  @NonNull
  public final Button lineXz;

  @NonNull
  public final LinearLayout subContent;

  private EditLineSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editSubCancel, @NonNull EditLineSubXkBinding lineSubXk,
      @NonNull EditLineSubXxBinding lineSubXx, @NonNull EditLineSubXzBinding lineSubXz,
      @NonNull Button lineXk, @NonNull Button lineXx, @NonNull Button lineXz,
      @NonNull LinearLayout subContent) {
    this.rootView = rootView;
    this.editSubCancel = editSubCancel;
    this.lineSubXk = lineSubXk;
    this.lineSubXx = lineSubXx;
    this.lineSubXz = lineSubXz;
    this.lineXk = lineXk;
    this.lineXx = lineXx;
    this.lineXz = lineXz;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLineSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout parameters
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLineSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind then uses as
    // rootView; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.edit_line_sub, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLineSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_sub_cancel;
      ImageButton editSubCancel = (ImageButton) rootView.findViewById(id);
      if (editSubCancel == null) {
        break missingId;
      }

      id = R.id.line_sub_xk;
      // Kept as a plain View because this step only checks that it exists. Its class is checked by
      // EditLineSubXkBinding.bind, which casts it to RelativeLayout.
      View lineSubXk = rootView.findViewById(id);
      if (lineSubXk == null) {
        break missingId;
      }
      // A missing view inside this subtree makes the child bind throw its own exception naming the
      // inner id. That happens before the outer id is set to line_sub_xx, so no later view is
      // searched.
      EditLineSubXkBinding binding_lineSubXk = EditLineSubXkBinding.bind(lineSubXk);

      id = R.id.line_sub_xx;
      View lineSubXx = rootView.findViewById(id);
      if (lineSubXx == null) {
        break missingId;
      }
      EditLineSubXxBinding binding_lineSubXx = EditLineSubXxBinding.bind(lineSubXx);

      id = R.id.line_sub_xz;
      View lineSubXz = rootView.findViewById(id);
      if (lineSubXz == null) {
        break missingId;
      }
      EditLineSubXzBinding binding_lineSubXz = EditLineSubXzBinding.bind(lineSubXz);

      id = R.id.line_xk;
      // R.id.line_xk is also the id EditLineSubXkBinding looks up as an AmountView. This search
      // casts the first view with that id that findViewById reaches under rootView, so that view
      // must be a Button or the cast throws ClassCastException.
      Button lineXk = (Button) rootView.findViewById(id);
      if (lineXk == null) {
        break missingId;
      }

      id = R.id.line_xx;
      Button lineXx = (Button) rootView.findViewById(id);
      if (lineXx == null) {
        break missingId;
      }

      id = R.id.line_xz;
      Button lineXz = (Button) rootView.findViewById(id);
      if (lineXz == null) {
        break missingId;
      }

      id = R.id.sub_content;
      LinearLayout subContent = (LinearLayout) rootView.findViewById(id);
      if (subContent == null) {
        break missingId;
      }

      // Reached only after all direct lookups and the three child binds succeed; the root must be
      // a LinearLayout for the cast.
      return new EditLineSubBinding((LinearLayout) rootView, editSubCancel, binding_lineSubXk,
          binding_lineSubXx, binding_lineSubXz, lineXk, lineXx, lineXz, subContent);
    }
    // Only a missing view checked directly in this method reaches here, named by the id stored
    // before its search; missing views inside a child subtree are reported by the child bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
