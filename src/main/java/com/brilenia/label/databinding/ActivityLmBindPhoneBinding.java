/*
 * Wraps the views of the activity_lm_bind_phone layout, whose root is a LinearLayout, in final
 * typed fields for a country row, a phone input, a verification code input and button, and back
 * and confirm controls. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each id in turn, throws a NullPointerException naming the first id it cannot find, and
 * otherwise passes every view to the private constructor. The finished binding holds only these
 * references and never changes them.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityLmBindPhoneBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot(), typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not EditText, so only TextView methods are available without a cast;
   * loginCountryNameEt and loginCountryTitleEt are bound the same way.
   */
  @NonNull
  public final TextView forgetCountryEt;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final TextView loginConfirmTv;

  @NonNull
  public final LinearLayout loginCountryLl;

  @NonNull
  public final TextView loginCountryNameEt;

  @NonNull
  public final ImageView loginCountryOptionBtn;

  @NonNull
  public final TextView loginCountryTitleEt;

  /**
   * The two EditText fields, this one and loginVerificationCodeEt, are the only views here typed
   * for editable text.
   */
  @NonNull
  public final EditText loginPhoneEt;

  /**
   * Held as a TextView even though its id ends in btn, so callers attach click handling through
   * the View API.
   */
  @NonNull
  public final TextView loginVerificationCodeBtn;

  @NonNull
  public final EditText loginVerificationCodeEt;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no argument is
   * checked here.
   */
  private ActivityLmBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetCountryEt, @NonNull LinearLayout loginBackLl,
      @NonNull TextView loginConfirmTv, @NonNull LinearLayout loginCountryLl,
      @NonNull TextView loginCountryNameEt, @NonNull ImageView loginCountryOptionBtn,
      @NonNull TextView loginCountryTitleEt, @NonNull EditText loginPhoneEt,
      @NonNull TextView loginVerificationCodeBtn, @NonNull EditText loginVerificationCodeEt) {
    this.rootView = rootView;
    this.forgetCountryEt = forgetCountryEt;
    this.loginBackLl = loginBackLl;
    this.loginConfirmTv = loginConfirmTv;
    this.loginCountryLl = loginCountryLl;
    this.loginCountryNameEt = loginCountryNameEt;
    this.loginCountryOptionBtn = loginCountryOptionBtn;
    this.loginCountryTitleEt = loginCountryTitleEt;
    this.loginPhoneEt = loginPhoneEt;
    this.loginVerificationCodeBtn = loginVerificationCodeBtn;
    this.loginVerificationCodeEt = loginVerificationCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.activity_lm_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, skipping the rest of the lookups
    // and the constructor.
    missingId: {
      id = R.id.forget_country_et;
      TextView forgetCountryEt = rootView.findViewById(id);
      if (forgetCountryEt == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.login_confirm_tv;
      TextView loginConfirmTv = rootView.findViewById(id);
      if (loginConfirmTv == null) {
        break missingId;
      }

      id = R.id.login_country_ll;
      LinearLayout loginCountryLl = rootView.findViewById(id);
      if (loginCountryLl == null) {
        break missingId;
      }

      id = R.id.login_country_name_et;
      TextView loginCountryNameEt = rootView.findViewById(id);
      if (loginCountryNameEt == null) {
        break missingId;
      }

      id = R.id.login_country_option_btn;
      ImageView loginCountryOptionBtn = rootView.findViewById(id);
      if (loginCountryOptionBtn == null) {
        break missingId;
      }

      id = R.id.login_country_title_et;
      TextView loginCountryTitleEt = rootView.findViewById(id);
      if (loginCountryTitleEt == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      EditText loginPhoneEt = rootView.findViewById(id);
      if (loginPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_verification_code_btn;
      TextView loginVerificationCodeBtn = rootView.findViewById(id);
      if (loginVerificationCodeBtn == null) {
        break missingId;
      }

      id = R.id.login_verification_code_et;
      EditText loginVerificationCodeEt = rootView.findViewById(id);
      if (loginVerificationCodeEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast even though all the views were found.
      return new ActivityLmBindPhoneBinding((LinearLayout) rootView, forgetCountryEt, loginBackLl,
          loginConfirmTv, loginCountryLl, loginCountryNameEt, loginCountryOptionBtn,
          loginCountryTitleEt, loginPhoneEt, loginVerificationCodeBtn, loginVerificationCodeEt);
    }
    // Example: with login_phone_et absent but every earlier view present, id still equals
    // R.id.login_phone_et here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
