/*
 * Binds the edit_time_geshi_child layout, a LinearLayout holding two Buttons, a title TextView, a
 * DatePicker, a TimePicker and a ListView. bind looks up six child ids in order and stops with a
 * named exception at the first absent one. The seventh field, timeChildView, is not looked up but
 * taken from the root itself. Instances come only from bind, either directly or through the
 * inflate overloads.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditTimeGeshiChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editTimeGeshiCancel;

  @NonNull
  public final Button editTimeGeshiOk;

  @NonNull
  public final TextView editTimeGeshiTitle;

  @NonNull
  public final DatePicker timeChildDate;

  @NonNull
  public final ListView timeChildList;

  @NonNull
  public final TimePicker timeChildTime;

  /**
   * Same object as rootView, so this field and getRoot return the same view; this one is public
   * while rootView is private.
   */
  @NonNull
  public final LinearLayout timeChildView;

  private EditTimeGeshiChildBinding(@NonNull LinearLayout rootView,
      @NonNull Button editTimeGeshiCancel, @NonNull Button editTimeGeshiOk,
      @NonNull TextView editTimeGeshiTitle, @NonNull DatePicker timeChildDate,
      @NonNull ListView timeChildList, @NonNull TimePicker timeChildTime,
      @NonNull LinearLayout timeChildView) {
    this.rootView = rootView;
    this.editTimeGeshiCancel = editTimeGeshiCancel;
    this.editTimeGeshiOk = editTimeGeshiOk;
    this.editTimeGeshiTitle = editTimeGeshiTitle;
    this.timeChildDate = timeChildDate;
    this.timeChildList = timeChildList;
    this.timeChildTime = timeChildTime;
    this.timeChildView = timeChildView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimeGeshiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the root is neither attached nor
    // given params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTimeGeshiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_time_geshi_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTimeGeshiChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_time_geshi_cancel;
      Button editTimeGeshiCancel = (Button) rootView.findViewById(id);
      if (editTimeGeshiCancel == null) {
        break missingId;
      }

      id = R.id.edit_time_geshi_ok;
      Button editTimeGeshiOk = (Button) rootView.findViewById(id);
      if (editTimeGeshiOk == null) {
        break missingId;
      }

      id = R.id.edit_time_geshi_title;
      TextView editTimeGeshiTitle = (TextView) rootView.findViewById(id);
      if (editTimeGeshiTitle == null) {
        break missingId;
      }

      // The pickers and the list are required alike; a layout without any one of them makes bind
      // throw rather than return a partial binding.
      id = R.id.time_child_date;
      DatePicker timeChildDate = (DatePicker) rootView.findViewById(id);
      if (timeChildDate == null) {
        break missingId;
      }

      id = R.id.time_child_list;
      ListView timeChildList = (ListView) rootView.findViewById(id);
      if (timeChildList == null) {
        break missingId;
      }

      id = R.id.time_child_time;
      TimePicker timeChildTime = (TimePicker) rootView.findViewById(id);
      if (timeChildTime == null) {
        break missingId;
      }

      // No findViewById call here: the root view itself is used, so this step cannot fail and does
      // not change id.
      LinearLayout timeChildView = (LinearLayout) rootView;

      // rootView is passed twice, as the root and as timeChildView; the LinearLayout cast throws
      // ClassCastException if the root is another ViewGroup type.
      return new EditTimeGeshiChildBinding((LinearLayout) rootView, editTimeGeshiCancel,
          editTimeGeshiOk, editTimeGeshiTitle, timeChildDate, timeChildList, timeChildTime,
          timeChildView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
