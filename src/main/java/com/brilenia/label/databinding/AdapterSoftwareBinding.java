/*
 * Gives typed access to the views of R.layout.adapter_software: an icon ImageView, a name TextView
 * and the root LinearLayout. Both inflate overloads end in bind, and a caller that already holds
 * the root can call bind directly. bind finds the two children by ID and throws a
 * NullPointerException naming the first ID it cannot find. All references are final and are set
 * once in the private constructor, so a binding keeps pointing at the views it found when it was
 * built.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class AdapterSoftwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingIconIv;

  @NonNull
  public final TextView settingNameTv;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child, so settingParentLl and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout settingParentLl;

  private AdapterSoftwareBinding(@NonNull LinearLayout rootView, @NonNull ImageView settingIconIv,
      @NonNull TextView settingNameTv, @NonNull LinearLayout settingParentLl) {
    this.rootView = rootView;
    this.settingIconIv = settingIconIv;
    this.settingNameTv = settingNameTv;
    this.settingParentLl = settingParentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the parent only supplies layout
    // params; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_software, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSoftwareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.setting_icon_iv;
      ImageView settingIconIv = rootView.findViewById(id);
      if (settingIconIv == null) {
        break missingId;
      }

      id = R.id.setting_name_tv;
      TextView settingNameTv = rootView.findViewById(id);
      if (settingNameTv == null) {
        break missingId;
      }

      LinearLayout settingParentLl = (LinearLayout) rootView;

      return new AdapterSoftwareBinding((LinearLayout) rootView, settingIconIv, settingNameTv,
          settingParentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
