/*
 * Holds typed references to the views of the activity_login layout, so callers read fields instead
 * of searching the view tree each time. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root view straight to
 * bind. bind looks up twenty-nine child views by ID in a fixed order and passes them, with the
 * root cast to LinearLayout, to the private constructor, which stores each in a final field. If
 * any lookup fails, no binding is made and an exception naming the missing ID is thrown instead.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view that bind received. It stays private and is exposed only through getRoot; every other
   * field was found inside its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLoginPrivacy;

  @NonNull
  public final CheckBox cbLoginRemeber;

  @NonNull
  public final ImageView ivLoginFacebook;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llLoginSavepwd;

  @NonNull
  public final LinearLayout llLoginThird;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final TextView loginCountryEt;

  @NonNull
  public final LinearLayout loginCountryLl;

  @NonNull
  public final TextView loginCountryNameEt;

  @NonNull
  public final ImageView loginCountryOptionBtn;

  @NonNull
  public final TextView loginCountryTitleEt;

  @NonNull
  public final TextView loginForgetPasswordBtn;

  @NonNull
  public final LinearLayout loginLoginLl;

  @NonNull
  public final TextView loginMsgTv;

  @NonNull
  public final TextView loginOption;

  @NonNull
  public final EditText loginPasswordEt;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final LinearLayout loginRegisterLl;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView loginVerificationCodeBtn;

  @NonNull
  public final EditText loginVerificationCodeEt;

  @NonNull
  public final EditText registerPasswordEt;

  @NonNull
  public final LinearLayout registerPasswordLl;

  @NonNull
  public final RelativeLayout rlLoginPrivacy;

  @NonNull
  public final TextView tvPrivacySubtitle;

  @NonNull
  public final TextView tvPrivacySubtitleUserprivacy;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes the root and the
   * twenty-nine views in parameter order. Many parameters share the types TextView, LinearLayout
   * or EditText, so reordering either side still compiles but silently swaps views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLoginPrivacy,
      @NonNull CheckBox cbLoginRemeber, @NonNull ImageView ivLoginFacebook,
      @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWechat,
      @NonNull LinearLayout llLoginSavepwd, @NonNull LinearLayout llLoginThird,
      @NonNull LinearLayout loginBackLl, @NonNull TextView loginCountryEt,
      @NonNull LinearLayout loginCountryLl, @NonNull TextView loginCountryNameEt,
      @NonNull ImageView loginCountryOptionBtn, @NonNull TextView loginCountryTitleEt,
      @NonNull TextView loginForgetPasswordBtn, @NonNull LinearLayout loginLoginLl,
      @NonNull TextView loginMsgTv, @NonNull TextView loginOption,
      @NonNull EditText loginPasswordEt, @NonNull EditText loginPhoneEt,
      @NonNull LinearLayout loginRegisterLl, @NonNull TextView loginTv,
      @NonNull TextView loginVerificationCodeBtn, @NonNull EditText loginVerificationCodeEt,
      @NonNull EditText registerPasswordEt, @NonNull LinearLayout registerPasswordLl,
      @NonNull RelativeLayout rlLoginPrivacy, @NonNull TextView tvPrivacySubtitle,
      @NonNull TextView tvPrivacySubtitleUserprivacy, @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.cbLoginPrivacy = cbLoginPrivacy;
    this.cbLoginRemeber = cbLoginRemeber;
    this.ivLoginFacebook = ivLoginFacebook;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llLoginSavepwd = llLoginSavepwd;
    this.llLoginThird = llLoginThird;
    this.loginBackLl = loginBackLl;
    this.loginCountryEt = loginCountryEt;
    this.loginCountryLl = loginCountryLl;
    this.loginCountryNameEt = loginCountryNameEt;
    this.loginCountryOptionBtn = loginCountryOptionBtn;
    this.loginCountryTitleEt = loginCountryTitleEt;
    this.loginForgetPasswordBtn = loginForgetPasswordBtn;
    this.loginLoginLl = loginLoginLl;
    this.loginMsgTv = loginMsgTv;
    this.loginOption = loginOption;
    this.loginPasswordEt = loginPasswordEt;
    this.loginPhoneEt = loginPhoneEt;
    this.loginRegisterLl = loginRegisterLl;
    this.loginTv = loginTv;
    this.loginVerificationCodeBtn = loginVerificationCodeBtn;
    this.loginVerificationCodeEt = loginVerificationCodeEt;
    this.registerPasswordEt = registerPasswordEt;
    this.registerPasswordLl = registerPasswordLl;
    this.rlLoginPrivacy = rlLoginPrivacy;
    this.tvPrivacySubtitle = tvPrivacySubtitle;
    this.tvPrivacySubtitleUserprivacy = tvPrivacySubtitleUserprivacy;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same stored object on every call; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root's layout parameters are built for that container type; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each findViewById so that, when a
    // break leaves the block, it still names the view that was not found.
    int id;
    // The labeled block serves as an early exit. The first null lookup breaks out to the throw
    // below and later views are not searched, so only the first missing ID in this order is
    // reported.
    missingId: {
      id = R.id.cb_login_privacy;
      // findViewById searches rootView and its descendants and is generic, so the result is cast
      // to the declared type. A view with this ID but a different class fails here with a
      // ClassCastException, not with the missing-view message.
      CheckBox cbLoginPrivacy = rootView.findViewById(id);
      if (cbLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.cb_login_remeber;
      CheckBox cbLoginRemeber = rootView.findViewById(id);
      if (cbLoginRemeber == null) {
        break missingId;
      }

      id = R.id.iv_login_facebook;
      ImageView ivLoginFacebook = rootView.findViewById(id);
      if (ivLoginFacebook == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_savepwd;
      LinearLayout llLoginSavepwd = rootView.findViewById(id);
      if (llLoginSavepwd == null) {
        break missingId;
      }

      id = R.id.ll_login_third;
      LinearLayout llLoginThird = rootView.findViewById(id);
      if (llLoginThird == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.login_country_et;
      TextView loginCountryEt = rootView.findViewById(id);
      if (loginCountryEt == null) {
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

      id = R.id.login_forget_password_btn;
      TextView loginForgetPasswordBtn = rootView.findViewById(id);
      if (loginForgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_login_ll;
      LinearLayout loginLoginLl = rootView.findViewById(id);
      if (loginLoginLl == null) {
        break missingId;
      }

      id = R.id.login_msg_tv;
      TextView loginMsgTv = rootView.findViewById(id);
      if (loginMsgTv == null) {
        break missingId;
      }

      id = R.id.login_option;
      TextView loginOption = rootView.findViewById(id);
      if (loginOption == null) {
        break missingId;
      }

      id = R.id.login_password_et;
      EditText loginPasswordEt = rootView.findViewById(id);
      if (loginPasswordEt == null) {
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

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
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

      id = R.id.register_password_et;
      EditText registerPasswordEt = rootView.findViewById(id);
      if (registerPasswordEt == null) {
        break missingId;
      }

      id = R.id.register_password_ll;
      LinearLayout registerPasswordLl = rootView.findViewById(id);
      if (registerPasswordLl == null) {
        break missingId;
      }

      id = R.id.rl_login_privacy;
      RelativeLayout rlLoginPrivacy = rootView.findViewById(id);
      if (rlLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_subtitle;
      TextView tvPrivacySubtitle = rootView.findViewById(id);
      if (tvPrivacySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_subtitle_userprivacy;
      TextView tvPrivacySubtitleUserprivacy = rootView.findViewById(id);
      if (tvPrivacySubtitleUserprivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = rootView.findViewById(id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The root itself is cast to
      // LinearLayout, so a layout whose top element is another view class throws
      // ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, cbLoginPrivacy, cbLoginRemeber,
          ivLoginFacebook, ivLoginQq, ivLoginWechat, llLoginSavepwd, llLoginThird, loginBackLl,
          loginCountryEt, loginCountryLl, loginCountryNameEt, loginCountryOptionBtn,
          loginCountryTitleEt, loginForgetPasswordBtn, loginLoginLl, loginMsgTv, loginOption,
          loginPasswordEt, loginPhoneEt, loginRegisterLl, loginTv, loginVerificationCodeBtn,
          loginVerificationCodeEt, registerPasswordEt, registerPasswordLl, rlLoginPrivacy,
          tvPrivacySubtitle, tvPrivacySubtitleUserprivacy, tvPrivacyTitle);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in package:type/entry
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
