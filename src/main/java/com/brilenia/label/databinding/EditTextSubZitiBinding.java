/*
 * Binds the edit_text_sub_ziti layout, a ScrollView holding three ImageButtons, seven Buttons and
 * two AmountView widgets, and exposes each one as a final public field. The inflate overloads
 * inflate the layout and hand its root to bind. EditTimeSubBinding also calls bind on its
 * id_time_ziti include, so that include's root must be a ScrollView for the cast in bind to
 * succeed. bind resolves the twelve ids one after another and stops at the first absent one, so no
 * later id is looked up once one fails.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.AmountView;

public final class EditTextSubZitiBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton editZitiB;

  /**
   * AmountView is the app's own widget class, so the cast in bind needs the layout to declare that
   * class or a subclass at this id.
   */
  @NonNull
  public final AmountView editZitiDaxiao;

  @NonNull
  public final Button editZitiHangju10;

  @NonNull
  public final Button editZitiHangju15;

  @NonNull
  public final Button editZitiHangju20;

  @NonNull
  public final ImageButton editZitiI;

  @NonNull
  public final AmountView editZitiJianju;

  @NonNull
  public final Button editZitiJuyou;

  @NonNull
  public final Button editZitiJuzhong;

  @NonNull
  public final Button editZitiJuzuo;

  @NonNull
  public final Button editZitiType;

  @NonNull
  public final ImageButton editZitiU;

  private EditTextSubZitiBinding(@NonNull ScrollView rootView, @NonNull ImageButton editZitiB,
      @NonNull AmountView editZitiDaxiao, @NonNull Button editZitiHangju10,
      @NonNull Button editZitiHangju15, @NonNull Button editZitiHangju20,
      @NonNull ImageButton editZitiI, @NonNull AmountView editZitiJianju,
      @NonNull Button editZitiJuyou, @NonNull Button editZitiJuzhong,
      @NonNull Button editZitiJuzuo, @NonNull Button editZitiType, @NonNull ImageButton editZitiU) {
    this.rootView = rootView;
    this.editZitiB = editZitiB;
    this.editZitiDaxiao = editZitiDaxiao;
    this.editZitiHangju10 = editZitiHangju10;
    this.editZitiHangju15 = editZitiHangju15;
    this.editZitiHangju20 = editZitiHangju20;
    this.editZitiI = editZitiI;
    this.editZitiJianju = editZitiJianju;
    this.editZitiJuyou = editZitiJuyou;
    this.editZitiJuzhong = editZitiJuzhong;
    this.editZitiJuzuo = editZitiJuzuo;
    this.editZitiType = editZitiType;
    this.editZitiU = editZitiU;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSubZitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static EditTextSubZitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text_sub_ziti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSubZitiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips every remaining lookup and the constructor call, and
    // lands on the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.edit_ziti_b;
      ImageButton editZitiB = (ImageButton) rootView.findViewById(id);
      if (editZitiB == null) {
        break missingId;
      }

      id = R.id.edit_ziti_daxiao;
      AmountView editZitiDaxiao = (AmountView) rootView.findViewById(id);
      if (editZitiDaxiao == null) {
        break missingId;
      }

      // Example: if edit_ziti_hangju10 is absent, id stays R.id.edit_ziti_hangju10, the nine later
      // lookups are skipped, and the exception message names that id.
      id = R.id.edit_ziti_hangju10;
      Button editZitiHangju10 = (Button) rootView.findViewById(id);
      if (editZitiHangju10 == null) {
        break missingId;
      }

      id = R.id.edit_ziti_hangju15;
      Button editZitiHangju15 = (Button) rootView.findViewById(id);
      if (editZitiHangju15 == null) {
        break missingId;
      }

      id = R.id.edit_ziti_hangju20;
      Button editZitiHangju20 = (Button) rootView.findViewById(id);
      if (editZitiHangju20 == null) {
        break missingId;
      }

      id = R.id.edit_ziti_i;
      ImageButton editZitiI = (ImageButton) rootView.findViewById(id);
      if (editZitiI == null) {
        break missingId;
      }

      id = R.id.edit_ziti_jianju;
      AmountView editZitiJianju = (AmountView) rootView.findViewById(id);
      if (editZitiJianju == null) {
        break missingId;
      }

      id = R.id.edit_ziti_juyou;
      Button editZitiJuyou = (Button) rootView.findViewById(id);
      if (editZitiJuyou == null) {
        break missingId;
      }

      id = R.id.edit_ziti_juzhong;
      Button editZitiJuzhong = (Button) rootView.findViewById(id);
      if (editZitiJuzhong == null) {
        break missingId;
      }

      id = R.id.edit_ziti_juzuo;
      Button editZitiJuzuo = (Button) rootView.findViewById(id);
      if (editZitiJuzuo == null) {
        break missingId;
      }

      id = R.id.edit_ziti_type;
      Button editZitiType = (Button) rootView.findViewById(id);
      if (editZitiType == null) {
        break missingId;
      }

      id = R.id.edit_ziti_u;
      ImageButton editZitiU = (ImageButton) rootView.findViewById(id);
      if (editZitiU == null) {
        break missingId;
      }

      // All twelve references are non-null at this point, which matches the @NonNull contract on
      // every field.
      return new EditTextSubZitiBinding((ScrollView) rootView, editZitiB, editZitiDaxiao,
          editZitiHangju10, editZitiHangju15, editZitiHangju20, editZitiI, editZitiJianju,
          editZitiJuyou, editZitiJuzhong, editZitiJuzuo, editZitiType, editZitiU);
    }
    // getResourceName yields a full name of the form package:id/entry, so the message identifies
    // the exact missing id; it throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
