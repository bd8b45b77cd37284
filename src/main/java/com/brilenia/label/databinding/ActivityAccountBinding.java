/*
 * Binds the activity_account layout, a RelativeLayout root plus eleven required children, and
 * exposes each as a public final field. The children include an EditText, an ImageView and several
 * LinearLayout and TextView views. inflate builds the tree from R.layout.activity_account and
 * passes it to bind. bind resolves the children in a fixed order and either constructs the binding
 * with all of them or throws, naming the first id it could not find. Beyond these references the
 * instance keeps no state.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountHeadIv;

  @NonNull
  public final LinearLayout accountHeadLl;

  @NonNull
  public final TextView accountLogoutBtn;

  @NonNull
  public final EditText accountNicknameEt;

  @NonNull
  public final LinearLayout accountNicknameLl;

  @NonNull
  public final LinearLayout accountPhoneLl;

  @NonNull
  public final TextView accountPhoneTv;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  @NonNull
  public final RelativeLayout myHeadRl;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountHeadIv, @NonNull LinearLayout accountHeadLl,
      @NonNull TextView accountLogoutBtn, @NonNull EditText accountNicknameEt,
      @NonNull LinearLayout accountNicknameLl, @NonNull LinearLayout accountPhoneLl,
      @NonNull TextView accountPhoneTv, @NonNull TextView connectTitleTv,
      @NonNull LinearLayout loginBackLl, @NonNull View myDivider1,
      @NonNull RelativeLayout myHeadRl) {
    this.rootView = rootView;
    this.accountHeadIv = accountHeadIv;
    this.accountHeadLl = accountHeadLl;
    this.accountLogoutBtn = accountLogoutBtn;
    this.accountNicknameEt = accountNicknameEt;
    this.accountNicknameLl = accountNicknameLl;
    this.accountPhoneLl = accountPhoneLl;
    this.accountPhoneTv = accountPhoneTv;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
    this.myHeadRl = myHeadRl;
  }

  /**
   * Returns the outermost view of the layout, the one to attach to a window or parent container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. When present, it lets the inflater compute layout params for the
    // root. Attaching waits for the explicit addView call, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Only the
    // return at its end leaves the method normally.
    missingId: {
      id = R.id.account_head_iv;
      ImageView accountHeadIv = rootView.findViewById(id);
      if (accountHeadIv == null) {
        break missingId;
      }

      id = R.id.account_head_ll;
      LinearLayout accountHeadLl = rootView.findViewById(id);
      if (accountHeadLl == null) {
        break missingId;
      }

      id = R.id.account_logout_btn;
      TextView accountLogoutBtn = rootView.findViewById(id);
      if (accountLogoutBtn == null) {
        break missingId;
      }

      id = R.id.account_nickname_et;
      // findViewById infers the variable's type. A view with this id that is not an EditText
      // therefore fails with ClassCastException here instead of yielding null.
      EditText accountNicknameEt = rootView.findViewById(id);
      if (accountNicknameEt == null) {
        break missingId;
      }

      id = R.id.account_nickname_ll;
      LinearLayout accountNicknameLl = rootView.findViewById(id);
      if (accountNicknameLl == null) {
        break missingId;
      }

      id = R.id.account_phone_ll;
      LinearLayout accountPhoneLl = rootView.findViewById(id);
      if (accountPhoneLl == null) {
        break missingId;
      }

      id = R.id.account_phone_tv;
      TextView accountPhoneTv = rootView.findViewById(id);
      if (accountPhoneTv == null) {
        break missingId;
      }

      id = R.id.connect_title_tv;
      TextView connectTitleTv = rootView.findViewById(id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.my_divider1;
      View myDivider1 = rootView.findViewById(id);
      if (myDivider1 == null) {
        break missingId;
      }

      id = R.id.my_head_rl;
      RelativeLayout myHeadRl = rootView.findViewById(id);
      if (myHeadRl == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout's root is not a RelativeLayout, this throws
      // ClassCastException even though every child was found.
      return new ActivityAccountBinding((RelativeLayout) rootView, accountHeadIv, accountHeadLl,
          accountLogoutBtn, accountNicknameEt, accountNicknameLl, accountPhoneLl, accountPhoneTv,
          connectTitleTv, loginBackLl, myDivider1, myHeadRl);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing my_head_rl
    // produces a message ending in id/my_head_rl rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
