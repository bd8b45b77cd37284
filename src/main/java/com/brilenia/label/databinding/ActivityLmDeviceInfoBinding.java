/*
 * Holds typed references to the views of the activity_lm_device_info layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller with an already
 * inflated root can call bind directly. bind looks up 24 views by resource id in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance is a fixed set of references.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityLmDeviceInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; it is the same object
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final so callers read views directly; each is non-null because bind refuses to
   * construct the binding if any lookup returns null.
   */
  @NonNull
  public final Button btDeviceDisconnect;

  @NonNull
  public final ConstraintLayout clShutdown;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivNavbarBack;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  /**
   * Title and value TextViews are held in pairs that share a prefix; no method here sets their
   * text, the binding only stores the references.
   */
  @NonNull
  public final TextView tvDevinfoBatteryTitle;

  @NonNull
  public final TextView tvDevinfoBatteryValue;

  @NonNull
  public final TextView tvDevinfoFirmwareTitle;

  @NonNull
  public final TextView tvDevinfoFirmwareValue;

  @NonNull
  public final TextView tvDevinfoMacTitle;

  @NonNull
  public final TextView tvDevinfoMacValue;

  @NonNull
  public final TextView tvDevinfoNameTitle;

  @NonNull
  public final TextView tvDevinfoNameValue;

  @NonNull
  public final TextView tvDevinfoPowerTitle;

  @NonNull
  public final TextView tvDevinfoPowerValue;

  @NonNull
  public final TextView tvDevinfoSnTitle;

  @NonNull
  public final TextView tvDevinfoSnValue;

  @NonNull
  public final TextView tvNavbarTitle;

  /**
   * The viewLine fields are typed as plain View, so bind assigns their lookups without a cast and
   * any view class under these ids is accepted.
   */
  @NonNull
  public final View viewLineBattery;

  @NonNull
  public final View viewLineFirmware;

  @NonNull
  public final View viewLineMac;

  @NonNull
  public final View viewLineName;

  @NonNull
  public final View viewLinePower;

  @NonNull
  public final View viewLineSn;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private ActivityLmDeviceInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btDeviceDisconnect,
      @NonNull ConstraintLayout clShutdown, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivNavbarBack, @NonNull RelativeLayout rlSettingNavbar,
      @NonNull TextView tvDevinfoBatteryTitle, @NonNull TextView tvDevinfoBatteryValue,
      @NonNull TextView tvDevinfoFirmwareTitle, @NonNull TextView tvDevinfoFirmwareValue,
      @NonNull TextView tvDevinfoMacTitle, @NonNull TextView tvDevinfoMacValue,
      @NonNull TextView tvDevinfoNameTitle, @NonNull TextView tvDevinfoNameValue,
      @NonNull TextView tvDevinfoPowerTitle, @NonNull TextView tvDevinfoPowerValue,
      @NonNull TextView tvDevinfoSnTitle, @NonNull TextView tvDevinfoSnValue,
      @NonNull TextView tvNavbarTitle, @NonNull View viewLineBattery, @NonNull View viewLineFirmware,
      @NonNull View viewLineMac, @NonNull View viewLineName, @NonNull View viewLinePower,
      @NonNull View viewLineSn) {
    this.rootView = rootView;
    this.btDeviceDisconnect = btDeviceDisconnect;
    this.clShutdown = clShutdown;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivNavbarBack = ivNavbarBack;
    this.rlSettingNavbar = rlSettingNavbar;
    this.tvDevinfoBatteryTitle = tvDevinfoBatteryTitle;
    this.tvDevinfoBatteryValue = tvDevinfoBatteryValue;
    this.tvDevinfoFirmwareTitle = tvDevinfoFirmwareTitle;
    this.tvDevinfoFirmwareValue = tvDevinfoFirmwareValue;
    this.tvDevinfoMacTitle = tvDevinfoMacTitle;
    this.tvDevinfoMacValue = tvDevinfoMacValue;
    this.tvDevinfoNameTitle = tvDevinfoNameTitle;
    this.tvDevinfoNameValue = tvDevinfoNameValue;
    this.tvDevinfoPowerTitle = tvDevinfoPowerTitle;
    this.tvDevinfoPowerValue = tvDevinfoPowerValue;
    this.tvDevinfoSnTitle = tvDevinfoSnTitle;
    this.tvDevinfoSnValue = tvDevinfoSnValue;
    this.tvNavbarTitle = tvNavbarTitle;
    this.viewLineBattery = viewLineBattery;
    this.viewLineFirmware = viewLineFirmware;
    this.viewLineMac = viewLineMac;
    this.viewLineName = viewLineName;
    this.viewLinePower = viewLinePower;
    this.viewLineSn = viewLineSn;
  }

  /**
   * Satisfies ViewBinding by returning the stored root field, the same object bind was given, with
   * no new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is added to no container
    // and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and done by hand below, so the returned view is the layout's own root
    // rather than the parent, which bind's casts need.
    View root = inflater.inflate(R.layout.activity_lm_device_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the parent must then be non-null, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmDeviceInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when one fails the block is left with this still
    // set, so the error names exactly that id.
    int id;
    // A labeled block serving as a single failure exit: every null check breaks out of it,
    // skipping the constructor call and falling through to the throw.
    missingId: {
      id = R.id.bt_device_disconnect;
      // findViewById searches the root and its descendants; a view found under this id but of
      // another class makes the cast throw ClassCastException instead of reaching the null check.
      Button btDeviceDisconnect = (Button) rootView.findViewById(id);
      if (btDeviceDisconnect == null) {
        break missingId;
      }

      id = R.id.cl_shutdown;
      ConstraintLayout clShutdown = (ConstraintLayout) rootView.findViewById(id);
      if (clShutdown == null) {
        break missingId;
      }

      // Order matters for the message: if both iv_device_icon and tv_navbar_title are missing,
      // this check runs first and breaks out, so only iv_device_icon is reported.
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = (ImageView) rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = (ImageView) rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = (RelativeLayout) rootView.findViewById(id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_battery_title;
      TextView tvDevinfoBatteryTitle = (TextView) rootView.findViewById(id);
      if (tvDevinfoBatteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_battery_value;
      TextView tvDevinfoBatteryValue = (TextView) rootView.findViewById(id);
      if (tvDevinfoBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_firmware_title;
      TextView tvDevinfoFirmwareTitle = (TextView) rootView.findViewById(id);
      if (tvDevinfoFirmwareTitle == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_firmware_value;
      TextView tvDevinfoFirmwareValue = (TextView) rootView.findViewById(id);
      if (tvDevinfoFirmwareValue == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_mac_title;
      TextView tvDevinfoMacTitle = (TextView) rootView.findViewById(id);
      if (tvDevinfoMacTitle == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_mac_value;
      TextView tvDevinfoMacValue = (TextView) rootView.findViewById(id);
      if (tvDevinfoMacValue == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_name_title;
      TextView tvDevinfoNameTitle = (TextView) rootView.findViewById(id);
      if (tvDevinfoNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_name_value;
      TextView tvDevinfoNameValue = (TextView) rootView.findViewById(id);
      if (tvDevinfoNameValue == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_power_title;
      TextView tvDevinfoPowerTitle = (TextView) rootView.findViewById(id);
      if (tvDevinfoPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_power_value;
      TextView tvDevinfoPowerValue = (TextView) rootView.findViewById(id);
      if (tvDevinfoPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_sn_title;
      TextView tvDevinfoSnTitle = (TextView) rootView.findViewById(id);
      if (tvDevinfoSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_devinfo_sn_value;
      TextView tvDevinfoSnValue = (TextView) rootView.findViewById(id);
      if (tvDevinfoSnValue == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = (TextView) rootView.findViewById(id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line_battery;
      View viewLineBattery = rootView.findViewById(id);
      if (viewLineBattery == null) {
        break missingId;
      }

      id = R.id.view_line_firmware;
      View viewLineFirmware = rootView.findViewById(id);
      if (viewLineFirmware == null) {
        break missingId;
      }

      id = R.id.view_line_mac;
      View viewLineMac = rootView.findViewById(id);
      if (viewLineMac == null) {
        break missingId;
      }

      id = R.id.view_line_name;
      View viewLineName = rootView.findViewById(id);
      if (viewLineName == null) {
        break missingId;
      }

      id = R.id.view_line_power;
      View viewLinePower = rootView.findViewById(id);
      if (viewLinePower == null) {
        break missingId;
      }

      id = R.id.view_line_sn;
      View viewLineSn = rootView.findViewById(id);
      if (viewLineSn == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root's RelativeLayout cast happens only
      // here, so a wrong root type with every id present surfaces as ClassCastException, not the
      // missing-view error.
      return new ActivityLmDeviceInfoBinding((RelativeLayout) rootView, btDeviceDisconnect,
          clShutdown, ivDeviceIcon, ivNavbarBack, rlSettingNavbar, tvDevinfoBatteryTitle,
          tvDevinfoBatteryValue, tvDevinfoFirmwareTitle, tvDevinfoFirmwareValue, tvDevinfoMacTitle,
          tvDevinfoMacValue, tvDevinfoNameTitle, tvDevinfoNameValue, tvDevinfoPowerTitle,
          tvDevinfoPowerValue, tvDevinfoSnTitle, tvDevinfoSnValue, tvNavbarTitle, viewLineBattery,
          viewLineFirmware, viewLineMac, viewLineName, viewLinePower, viewLineSn);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // cl_shutdown appears as a name ending in id/cl_shutdown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
