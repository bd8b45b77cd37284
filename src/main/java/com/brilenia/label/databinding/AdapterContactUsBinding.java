/*
 * Binds the views of the adapter_contact_us row layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads create the view tree and pass it to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up every child by id once, in a fixed order.
 * It then either returns a binding with all fields set or throws a NullPointerException naming the
 * first id it could not find.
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

public final class AdapterContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingIconIv;

  @NonNull
  public final TextView settingMsgTv;

  @NonNull
  public final TextView settingNameTv;

  @NonNull
  public final LinearLayout settingNextLl;

  @NonNull
  public final TextView settingNextTv;

  /**
   * Refers to the same object as rootView; bind assigns the cast root here instead of searching
   * for it by id.
   */
  @NonNull
  public final LinearLayout settingParentLl;

  @NonNull
  public final LinearLayout subContentLl;

  @NonNull
  public final ImageView subIconIv;

  @NonNull
  public final TextView subTextTv;

  @NonNull
  public final ImageView subToolIv;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private AdapterContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView settingIconIv,
      @NonNull TextView settingMsgTv, @NonNull TextView settingNameTv,
      @NonNull LinearLayout settingNextLl, @NonNull TextView settingNextTv,
      @NonNull LinearLayout settingParentLl, @NonNull LinearLayout subContentLl,
      @NonNull ImageView subIconIv, @NonNull TextView subTextTv, @NonNull ImageView subToolIv) {
    this.rootView = rootView;
    this.settingIconIv = settingIconIv;
    this.settingMsgTv = settingMsgTv;
    this.settingNameTv = settingNameTv;
    this.settingNextLl = settingNextLl;
    this.settingNextTv = settingNextTv;
    this.settingParentLl = settingParentLl;
    this.subContentLl = subContentLl;
    this.subIconIv = subIconIv;
    this.subTextTv = subTextTv;
    this.subToolIv = subToolIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams that match that container. Attaching is
    // always false here so that inflate returns the layout's own root, not parent, because bind
    // has to search from that root.
    View root = inflater.inflate(R.layout.adapter_contact_us, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the absent view. For example, if
    // setting_name_tv is missing, the two earlier lookups pass, id holds R.id.setting_name_tv and
    // the later views are never searched.
    missingId: {
      id = R.id.setting_icon_iv;
      ImageView settingIconIv = rootView.findViewById(id);
      if (settingIconIv == null) {
        break missingId;
      }

      id = R.id.setting_msg_tv;
      TextView settingMsgTv = rootView.findViewById(id);
      if (settingMsgTv == null) {
        break missingId;
      }

      id = R.id.setting_name_tv;
      TextView settingNameTv = rootView.findViewById(id);
      if (settingNameTv == null) {
        break missingId;
      }

      id = R.id.setting_next_ll;
      LinearLayout settingNextLl = rootView.findViewById(id);
      if (settingNextLl == null) {
        break missingId;
      }

      id = R.id.setting_next_tv;
      TextView settingNextTv = rootView.findViewById(id);
      if (settingNextTv == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast, which throws ClassCastException if the inflated
      // root is not a LinearLayout, even when every earlier lookup passed.
      LinearLayout settingParentLl = (LinearLayout) rootView;

      id = R.id.sub_content_ll;
      LinearLayout subContentLl = rootView.findViewById(id);
      if (subContentLl == null) {
        break missingId;
      }

      id = R.id.sub_icon_iv;
      ImageView subIconIv = rootView.findViewById(id);
      if (subIconIv == null) {
        break missingId;
      }

      id = R.id.sub_text_tv;
      TextView subTextTv = rootView.findViewById(id);
      if (subTextTv == null) {
        break missingId;
      }

      id = R.id.sub_tool_iv;
      ImageView subToolIv = rootView.findViewById(id);
      if (subToolIv == null) {
        break missingId;
      }

      return new AdapterContactUsBinding((LinearLayout) rootView, settingIconIv, settingMsgTv,
          settingNameTv, settingNextLl, settingNextTv, settingParentLl, subContentLl, subIconIv,
          subTextTv, subToolIv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
