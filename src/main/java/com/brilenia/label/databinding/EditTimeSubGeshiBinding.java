/*
 * Binds the edit_time_sub_geshi layout, a LinearLayout holding four TextViews, each paired by name
 * with a RelativeLayout whose name ends in Choose. bind resolves the eight ids in alphabetical
 * order of their names and stops at the first absent one. Only when all eight are found does it
 * cast the root and call the private constructor. EditTimeSubBinding reaches this class through
 * bind on its id_time_geshi include, while the inflate overloads serve callers that need the
 * layout on its own.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditTimeSubGeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editRiqi;

  /**
   * Typed as RelativeLayout, not a plain View; if the layout changes this container's class, the
   * cast in bind throws ClassCastException before the binding is built.
   */
  @NonNull
  public final RelativeLayout editRiqiChoose;

  @NonNull
  public final TextView editRiqiGeshi;

  @NonNull
  public final RelativeLayout editRiqiGeshiChoose;

  @NonNull
  public final TextView editShijian;

  @NonNull
  public final RelativeLayout editShijianChoose;

  @NonNull
  public final TextView editShijianGeshi;

  @NonNull
  public final RelativeLayout editShijianGeshiChoose;

  private EditTimeSubGeshiBinding(@NonNull LinearLayout rootView, @NonNull TextView editRiqi,
      @NonNull RelativeLayout editRiqiChoose, @NonNull TextView editRiqiGeshi,
      @NonNull RelativeLayout editRiqiGeshiChoose, @NonNull TextView editShijian,
      @NonNull RelativeLayout editShijianChoose, @NonNull TextView editShijianGeshi,
      @NonNull RelativeLayout editShijianGeshiChoose) {
    this.rootView = rootView;
    this.editRiqi = editRiqi;
    this.editRiqiChoose = editRiqiChoose;
    this.editRiqiGeshi = editRiqiGeshi;
    this.editRiqiGeshiChoose = editRiqiGeshiChoose;
    this.editShijian = editShijian;
    this.editShijianChoose = editShijianChoose;
    this.editShijianGeshi = editShijianGeshi;
    this.editShijianGeshiChoose = editShijianGeshiChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimeSubGeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only supplies layout params, and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static EditTimeSubGeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_time_sub_geshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTimeSubGeshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight checks share the single id variable, so only the most recent assignment reaches
    // the error path.
    missingId: {
      id = R.id.edit_riqi;
      TextView editRiqi = (TextView) rootView.findViewById(id);
      if (editRiqi == null) {
        break missingId;
      }

      id = R.id.edit_riqi_choose;
      RelativeLayout editRiqiChoose = (RelativeLayout) rootView.findViewById(id);
      if (editRiqiChoose == null) {
        break missingId;
      }

      id = R.id.edit_riqi_geshi;
      TextView editRiqiGeshi = (TextView) rootView.findViewById(id);
      if (editRiqiGeshi == null) {
        break missingId;
      }

      // Example: if the layout defines edit_riqi_geshi but not edit_riqi_geshi_choose, the first
      // three lookups succeed, id is left at R.id.edit_riqi_geshi_choose, and the four shijian
      // lookups are skipped.
      id = R.id.edit_riqi_geshi_choose;
      RelativeLayout editRiqiGeshiChoose = (RelativeLayout) rootView.findViewById(id);
      if (editRiqiGeshiChoose == null) {
        break missingId;
      }

      id = R.id.edit_shijian;
      TextView editShijian = (TextView) rootView.findViewById(id);
      if (editShijian == null) {
        break missingId;
      }

      id = R.id.edit_shijian_choose;
      RelativeLayout editShijianChoose = (RelativeLayout) rootView.findViewById(id);
      if (editShijianChoose == null) {
        break missingId;
      }

      id = R.id.edit_shijian_geshi;
      TextView editShijianGeshi = (TextView) rootView.findViewById(id);
      if (editShijianGeshi == null) {
        break missingId;
      }

      id = R.id.edit_shijian_geshi_choose;
      RelativeLayout editShijianGeshiChoose = (RelativeLayout) rootView.findViewById(id);
      if (editShijianGeshiChoose == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; because the root cast comes last, a
      // non-LinearLayout root is detected only in an otherwise complete layout.
      return new EditTimeSubGeshiBinding((LinearLayout) rootView, editRiqi, editRiqiChoose,
          editRiqiGeshi, editRiqiGeshiChoose, editShijian, editShijianChoose, editShijianGeshi,
          editShijianGeshiChoose);
    }
    // The message is the fixed prefix joined with the full resource name, which ends in
    // id/edit_riqi_geshi_choose in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
