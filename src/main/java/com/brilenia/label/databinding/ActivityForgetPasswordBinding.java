/*
 * Gives typed access to the twelve child views of the activity_forget_password layout, rooted in a
 * LinearLayout. inflate creates the tree without attaching it, optionally adds it to a parent, and
 * then calls bind. bind looks up each id in order and stops at the first one missing. The private
 * constructor runs only after all twelve are found, so every field of a returned instance is
 * non-null and never reassigned.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available on it; the layout
   * entry must be some TextView for the lookup to type-check at runtime.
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
   * The EditText fields are the only editable inputs this binding exposes. Code that reads them
   * gets whatever the user has typed, with no filtering done here.
   */
  @NonNull
  public final EditText loginNewPasswordEt;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final LinearLayout loginRegisterLl;

  @NonNull
  public final TextView loginVerificationCodeBtn;

  @NonNull
  public final EditText loginVerificationCodeEt;

  /**
   * Private: instances only come from bind, after every argument has been checked against null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetCountryEt, @NonNull LinearLayout loginBackLl,
      @NonNull TextView loginConfirmTv, @NonNull LinearLayout loginCountryLl,
      @NonNull TextView loginCountryNameEt, @NonNull ImageView loginCountryOptionBtn,
      @NonNull TextView loginCountryTitleEt, @NonNull EditText loginNewPasswordEt,
      @NonNull EditText loginPhoneEt, @NonNull LinearLayout loginRegisterLl,
      @NonNull TextView loginVerificationCodeBtn, @NonNull EditText loginVerificationCodeEt) {
    this.rootView = rootView;
    this.forgetCountryEt = forgetCountryEt;
    this.loginBackLl = loginBackLl;
    this.loginConfirmTv = loginConfirmTv;
    this.loginCountryLl = loginCountryLl;
    this.loginCountryNameEt = loginCountryNameEt;
    this.loginCountryOptionBtn = loginCountryOptionBtn;
    this.loginCountryTitleEt = loginCountryTitleEt;
    this.loginNewPasswordEt = loginNewPasswordEt;
    this.loginPhoneEt = loginPhoneEt;
    this.loginRegisterLl = loginRegisterLl;
    this.loginVerificationCodeBtn = loginVerificationCodeBtn;
    this.loginVerificationCodeEt = loginVerificationCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, and false keeps the
    // view detached, so root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind runs, so if a view is missing the exception is thrown after
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the constructor, with id holding the lookup that returned null. For
    // example, if login_phone_et is absent, the eight lookups before it succeed, id remains
    // R.id.login_phone_et, and the thrown message names it.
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

      id = R.id.login_new_password_et;
      EditText loginNewPasswordEt = rootView.findViewById(id);
      if (loginNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      EditText loginPhoneEt = rootView.findViewById(id);
      if (loginPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_register_ll;
      LinearLayout loginRegisterLl = rootView.findViewById(id);
      if (loginRegisterLl == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, forgetCountryEt,
          loginBackLl, loginConfirmTv, loginCountryLl, loginCountryNameEt, loginCountryOptionBtn,
          loginCountryTitleEt, loginNewPasswordEt, loginPhoneEt, loginRegisterLl,
          loginVerificationCodeBtn, loginVerificationCodeEt);
    }
    // Reached only by a break. The id is turned into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
