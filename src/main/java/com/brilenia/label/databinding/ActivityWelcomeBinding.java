/*
 * Binds the activity_welcome layout, under a FrameLayout root: a start button, five radio buttons
 * with their radio group, and a ViewPager. bind runs eight id lookups in sequence and constructs
 * the binding only after the last one succeeds. Otherwise it throws with the resource name of the
 * first absent view. inflate builds the tree, adds it to a parent when asked, and always finishes
 * in bind.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilenia.label.R;

/**
 * ViewBinding的是生成xml的映射类，内部保存xml中所有设置id的控件对象集合
 */
@SuppressWarnings("unused")
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btStartGo;

  @NonNull
  public final RadioButton rbStartpage1;

  @NonNull
  public final RadioButton rbStartpage2;

  @NonNull
  public final RadioButton rbStartpage3;

  @NonNull
  public final RadioButton rbStartpage4;

  @NonNull
  public final RadioButton rbStartpage5;

  @NonNull
  public final RadioGroup rgStartPage;

  @NonNull
  public final ViewPager welcomeVg;

  /**
   * Each argument arrives already found and typed by bind, which is the only caller.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull Button btStartGo,
      @NonNull RadioButton rbStartpage1, @NonNull RadioButton rbStartpage2,
      @NonNull RadioButton rbStartpage3, @NonNull RadioButton rbStartpage4,
      @NonNull RadioButton rbStartpage5, @NonNull RadioGroup rgStartPage,
      @NonNull ViewPager welcomeVg) {
    this.rootView = rootView;
    this.btStartGo = btStartGo;
    this.rbStartpage1 = rbStartpage1;
    this.rbStartpage2 = rbStartpage2;
    this.rbStartpage3 = rbStartpage3;
    this.rbStartpage4 = rbStartpage4;
    this.rbStartpage5 = rbStartpage5;
    this.rgStartPage = rgStartPage;
    this.welcomeVg = welcomeVg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the inflated layout's root because attaching is done afterwards by addView.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_start_go;
      Button btStartGo = rootView.findViewById(id);
      if (btStartGo == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root rather than through rgStartPage, so they are
      // found wherever they sit below it. Each one has its own id and its own null check.
      id = R.id.rb_startpage_1;
      RadioButton rbStartpage1 = rootView.findViewById(id);
      if (rbStartpage1 == null) {
        break missingId;
      }

      id = R.id.rb_startpage_2;
      RadioButton rbStartpage2 = rootView.findViewById(id);
      if (rbStartpage2 == null) {
        break missingId;
      }

      // Example: if rb_startpage_3 is missing, the checks stop here and the message names
      // rb_startpage_3. rb_startpage_4, rb_startpage_5, rg_start_page and welcome_vg are not
      // searched.
      id = R.id.rb_startpage_3;
      RadioButton rbStartpage3 = rootView.findViewById(id);
      if (rbStartpage3 == null) {
        break missingId;
      }

      id = R.id.rb_startpage_4;
      RadioButton rbStartpage4 = rootView.findViewById(id);
      if (rbStartpage4 == null) {
        break missingId;
      }

      id = R.id.rb_startpage_5;
      RadioButton rbStartpage5 = rootView.findViewById(id);
      if (rbStartpage5 == null) {
        break missingId;
      }

      id = R.id.rg_start_page;
      RadioGroup rgStartPage = rootView.findViewById(id);
      if (rgStartPage == null) {
        break missingId;
      }

      // welcome_vg must resolve to a ViewPager. A view of another class under this id fails the
      // assignment with ClassCastException rather than the missing-view error.
      id = R.id.welcome_vg;
      ViewPager welcomeVg = rootView.findViewById(id);
      if (welcomeVg == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityWelcomeBinding((FrameLayout) rootView, btStartGo, rbStartpage1,
          rbStartpage2, rbStartpage3, rbStartpage4, rbStartpage5, rgStartPage, welcomeVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
