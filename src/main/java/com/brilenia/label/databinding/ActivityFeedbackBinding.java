/*
 * Gives typed access to the fourteen child views of the activity_feedback layout so callers don't
 * have to look them up by id. Either inflate method builds the tree and passes it to bind. bind
 * finds every child view by id in a fixed order and calls the private constructor only once all of
 * them are found. So an instance always holds a full, unchanging set of views under a
 * RelativeLayout root.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountLogoutBtn;

  @NonNull
  public final Button btFeedbackTypeApp;

  @NonNull
  public final Button btFeedbackTypeDev;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final EditText etInputContact;

  @NonNull
  public final TextView feedbackIconSizeTv;

  /**
   * This class sets neither an adapter nor a layout manager on the list, so any such setup is left
   * to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView feedbackIconsRv;

  @NonNull
  public final EditText feedbackQuestionEt;

  @NonNull
  public final LinearLayout llFeedbackType;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  @NonNull
  public final TextView tvFeedbackPicTitle;

  @NonNull
  public final TextView tvInputContactTitle;

  @NonNull
  public final TextView tvInputContentTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind has already rejected every
   * null lookup before it gets here.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountLogoutBtn, @NonNull Button btFeedbackTypeApp,
      @NonNull Button btFeedbackTypeDev, @NonNull TextView connectTitleTv,
      @NonNull EditText etInputContact, @NonNull TextView feedbackIconSizeTv,
      @NonNull RecyclerView feedbackIconsRv, @NonNull EditText feedbackQuestionEt,
      @NonNull LinearLayout llFeedbackType, @NonNull LinearLayout loginBackLl,
      @NonNull RelativeLayout rlSettingNavbar, @NonNull TextView tvFeedbackPicTitle,
      @NonNull TextView tvInputContactTitle, @NonNull TextView tvInputContentTitle) {
    this.rootView = rootView;
    this.accountLogoutBtn = accountLogoutBtn;
    this.btFeedbackTypeApp = btFeedbackTypeApp;
    this.btFeedbackTypeDev = btFeedbackTypeDev;
    this.connectTitleTv = connectTitleTv;
    this.etInputContact = etInputContact;
    this.feedbackIconSizeTv = feedbackIconSizeTv;
    this.feedbackIconsRv = feedbackIconsRv;
    this.feedbackQuestionEt = feedbackQuestionEt;
    this.llFeedbackType = llFeedbackType;
    this.loginBackLl = loginBackLl;
    this.rlSettingNavbar = rlSettingNavbar;
    this.tvFeedbackPicTitle = tvFeedbackPicTitle;
    this.tvInputContactTitle = tvInputContactTitle;
    this.tvInputContentTitle = tvInputContentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and false
    // keeps the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it, and false
    // stops the inflater from attaching the view itself. Attaching is done below, so the view
    // handed to bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this block and skips the constructor, and id still holds the lookup that
    // failed. For example, if feedback_icons_rv is absent, the six earlier lookups succeed, id
    // stays at R.id.feedback_icons_rv, and that name goes into the exception message.
    missingId: {
      id = R.id.account_logout_btn;
      TextView accountLogoutBtn = rootView.findViewById(id);
      if (accountLogoutBtn == null) {
        break missingId;
      }

      id = R.id.bt_feedback_type_app;
      Button btFeedbackTypeApp = rootView.findViewById(id);
      if (btFeedbackTypeApp == null) {
        break missingId;
      }

      id = R.id.bt_feedback_type_dev;
      Button btFeedbackTypeDev = rootView.findViewById(id);
      if (btFeedbackTypeDev == null) {
        break missingId;
      }

      id = R.id.connect_title_tv;
      TextView connectTitleTv = rootView.findViewById(id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.et_input_contact;
      EditText etInputContact = rootView.findViewById(id);
      if (etInputContact == null) {
        break missingId;
      }

      id = R.id.feedback_icon_size_tv;
      TextView feedbackIconSizeTv = rootView.findViewById(id);
      if (feedbackIconSizeTv == null) {
        break missingId;
      }

      id = R.id.feedback_icons_rv;
      RecyclerView feedbackIconsRv = rootView.findViewById(id);
      if (feedbackIconsRv == null) {
        break missingId;
      }

      id = R.id.feedback_question_et;
      EditText feedbackQuestionEt = rootView.findViewById(id);
      if (feedbackQuestionEt == null) {
        break missingId;
      }

      id = R.id.ll_feedback_type;
      LinearLayout llFeedbackType = rootView.findViewById(id);
      if (llFeedbackType == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = rootView.findViewById(id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_pic_title;
      TextView tvFeedbackPicTitle = rootView.findViewById(id);
      if (tvFeedbackPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_contact_title;
      TextView tvInputContactTitle = rootView.findViewById(id);
      if (tvInputContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_content_title;
      TextView tvInputContentTitle = rootView.findViewById(id);
      if (tvInputContentTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, accountLogoutBtn,
          btFeedbackTypeApp, btFeedbackTypeDev, connectTitleTv, etInputContact, feedbackIconSizeTv,
          feedbackIconsRv, feedbackQuestionEt, llFeedbackType, loginBackLl, rlSettingNavbar,
          tvFeedbackPicTitle, tvInputContactTitle, tvInputContentTitle);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
