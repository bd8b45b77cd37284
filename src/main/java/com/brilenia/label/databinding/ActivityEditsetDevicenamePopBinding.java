/*
 * Binds a popup layout with twelve text views and two buttons under a LinearLayout root. inflate
 * builds the tree and forwards it to bind, which performs fourteen lookups in the sorted order of
 * the id names. Any absent view aborts binding with a NullPointerException naming the first one
 * missing. Otherwise the private constructor stores all fourteen views and the root in final
 * fields. No other state is kept, and callers use the fields directly after obtaining the binding.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityEditsetDevicenamePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are declared in the same sorted id-name order as the lookups in bind. That is
   * why the two buttons sit among the text views instead of being grouped.
   */
  @NonNull
  public final TextView devicename950w;

  @NonNull
  public final TextView devicename951w;

  /**
   * Typed as Button, so the layout must place a Button or a subclass under this id; a plain
   * TextView there throws ClassCastException during bind.
   */
  @NonNull
  public final Button devicenameCancel;

  @NonNull
  public final TextView devicenameDm1;

  @NonNull
  public final TextView devicenameE100;

  @NonNull
  public final TextView devicenameE200;

  @NonNull
  public final TextView devicenameE210;

  @NonNull
  public final TextView devicenameGgat;

  @NonNull
  public final TextView devicenameLt100h;

  @NonNull
  public final Button devicenameOk;

  @NonNull
  public final TextView devicenameYp1;

  @NonNull
  public final TextView devicenameYp100;

  @NonNull
  public final TextView devicenameYp20;

  @NonNull
  public final TextView devicenameYp80;

  /**
   * The parameter order must match the call at the end of bind. Most parameters share the TextView
   * type, so swapping two of them would still compile and silently attach the wrong view to a
   * field.
   */
  private ActivityEditsetDevicenamePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView devicename950w, @NonNull TextView devicename951w,
      @NonNull Button devicenameCancel, @NonNull TextView devicenameDm1,
      @NonNull TextView devicenameE100, @NonNull TextView devicenameE200,
      @NonNull TextView devicenameE210, @NonNull TextView devicenameGgat,
      @NonNull TextView devicenameLt100h, @NonNull Button devicenameOk,
      @NonNull TextView devicenameYp1, @NonNull TextView devicenameYp100,
      @NonNull TextView devicenameYp20, @NonNull TextView devicenameYp80) {
    this.rootView = rootView;
    this.devicename950w = devicename950w;
    this.devicename951w = devicename951w;
    this.devicenameCancel = devicenameCancel;
    this.devicenameDm1 = devicenameDm1;
    this.devicenameE100 = devicenameE100;
    this.devicenameE200 = devicenameE200;
    this.devicenameE210 = devicenameE210;
    this.devicenameGgat = devicenameGgat;
    this.devicenameLt100h = devicenameLt100h;
    this.devicenameOk = devicenameOk;
    this.devicenameYp1 = devicenameYp1;
    this.devicenameYp100 = devicenameYp100;
    this.devicenameYp20 = devicenameYp20;
    this.devicenameYp80 = devicenameYp80;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditsetDevicenamePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the popup root starts detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditsetDevicenamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below does that instead, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_editset_devicename_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditsetDevicenamePopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Names are compared as strings, so devicename_yp100 is checked before devicename_yp20. If
      // both were missing, the message would name yp100.
      id = R.id.devicename_950w;
      TextView devicename950w = rootView.findViewById(id);
      if (devicename950w == null) {
        break missingId;
      }

      id = R.id.devicename_951w;
      TextView devicename951w = rootView.findViewById(id);
      if (devicename951w == null) {
        break missingId;
      }

      id = R.id.devicename_cancel;
      // The first Button lookup. Its declared type here must match the field type, or the
      // constructor call below would not compile.
      Button devicenameCancel = rootView.findViewById(id);
      if (devicenameCancel == null) {
        break missingId;
      }

      id = R.id.devicename_dm1;
      TextView devicenameDm1 = rootView.findViewById(id);
      if (devicenameDm1 == null) {
        break missingId;
      }

      id = R.id.devicename_e100;
      TextView devicenameE100 = rootView.findViewById(id);
      if (devicenameE100 == null) {
        break missingId;
      }

      id = R.id.devicename_e200;
      TextView devicenameE200 = rootView.findViewById(id);
      if (devicenameE200 == null) {
        break missingId;
      }

      id = R.id.devicename_e210;
      TextView devicenameE210 = rootView.findViewById(id);
      if (devicenameE210 == null) {
        break missingId;
      }

      id = R.id.devicename_ggat;
      TextView devicenameGgat = rootView.findViewById(id);
      if (devicenameGgat == null) {
        break missingId;
      }

      id = R.id.devicename_lt100h;
      TextView devicenameLt100h = rootView.findViewById(id);
      if (devicenameLt100h == null) {
        break missingId;
      }

      id = R.id.devicename_ok;
      // The second Button, found between lt100h and yp1 only because of the sorted id order.
      Button devicenameOk = rootView.findViewById(id);
      if (devicenameOk == null) {
        break missingId;
      }

      id = R.id.devicename_yp1;
      TextView devicenameYp1 = rootView.findViewById(id);
      if (devicenameYp1 == null) {
        break missingId;
      }

      id = R.id.devicename_yp100;
      TextView devicenameYp100 = rootView.findViewById(id);
      if (devicenameYp100 == null) {
        break missingId;
      }

      id = R.id.devicename_yp20;
      TextView devicenameYp20 = rootView.findViewById(id);
      if (devicenameYp20 == null) {
        break missingId;
      }

      // The last lookup; passing it means all fourteen views were found.
      id = R.id.devicename_yp80;
      TextView devicenameYp80 = rootView.findViewById(id);
      if (devicenameYp80 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the inflated
      // or supplied root to be a LinearLayout.
      return new ActivityEditsetDevicenamePopBinding((LinearLayout) rootView, devicename950w,
          devicename951w, devicenameCancel, devicenameDm1, devicenameE100, devicenameE200,
          devicenameE210, devicenameGgat, devicenameLt100h, devicenameOk, devicenameYp1,
          devicenameYp100, devicenameYp20, devicenameYp80);
    }
    // id still holds the failing lookup's value, because each check assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
