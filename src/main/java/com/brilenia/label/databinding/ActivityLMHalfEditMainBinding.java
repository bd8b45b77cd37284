/*
 * Wraps the views of the activity_l_m_half_edit_main layout in one object with a typed final field
 * for each, so callers can reach them without repeated lookups. Control enters through either
 * inflate overload, which inflates the layout and passes its root to bind, or directly through
 * bind for a tree built elsewhere. bind searches the root for each required id in a fixed order
 * and throws at the first one it cannot find. Only when every view is found does bind call the
 * private constructor, which stores them. The object holds no other state, and its references
 * never change after construction.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.activity.newedit.LMShuTextView;

/**
 * Every public field is final and assigned once in the constructor, so a binding always refers to
 * the same view objects; a freshly inflated tree needs a new bind call and a new binding.
 */
public final class ActivityLMHalfEditMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot(); bind stores the same
   * object in rlRootView, so the two fields always hold one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editAllLl;

  @NonNull
  public final ConstraintLayout editRl;

  /**
   * Both input fields are looked up separately under et_input_1 and et_input_2; bind throws if
   * either is absent, so neither field is ever null once a binding exists.
   */
  @NonNull
  public final EditText etInput1;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final FrameLayout flGn;

  /**
   * Guideline objects are found by id like any other view, so each of the three must exist in the
   * inflated tree or bind fails.
   */
  @NonNull
  public final Guideline glMaxHeightBottom;

  @NonNull
  public final Guideline glMaxHeightTop;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final HorizontalScrollView hscv;

  @NonNull
  public final ImageView imDate;

  @NonNull
  public final ImageView imTime;

  @NonNull
  public final ImageView imZiFu;

  @NonNull
  public final ImageView imZiTi;

  @NonNull
  public final ImageView ivLabelHorizontal;

  @NonNull
  public final ImageView ivLabelOne;

  @NonNull
  public final ImageView ivLabelVertical;

  @NonNull
  public final ImageView ivNavDevtypeIcon;

  @NonNull
  public final ImageView ivNavPrintConnectIcon;

  @NonNull
  public final ImageView ivPaperNumAdd;

  @NonNull
  public final ImageView ivPaperNumReduce;

  /**
   * Held only as a plain View, so subtype methods need a cast; viewNavLine is bound the same way.
   */
  @NonNull
  public final View jianShuGeView;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llEditHalf;

  @NonNull
  public final LinearLayout llInputMenu;

  @NonNull
  public final LinearLayout llLabelLayout;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSelectEdtBg;

  @NonNull
  public final LinearLayout llShuEditHalf;

  @NonNull
  public final RelativeLayout rlHomeNav;

  @NonNull
  public final RelativeLayout rlNavLeft;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlRootView;

  @NonNull
  public final LinearLayout shuAllLl;

  /**
   * Typed as LMShuTextView, so the views under shu_show_1 and shu_show_2 must be instances of that
   * class; findViewById's generic result is cast at the assignment and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final LMShuTextView shuShow1;

  @NonNull
  public final LMShuTextView shuShow2;

  @NonNull
  public final TextView tvHalfHistory;

  @NonNull
  public final TextView tvHalfMy;

  @NonNull
  public final TextView tvLabelSize;

  @NonNull
  public final TextView tvNavDevName;

  @NonNull
  public final TextView tvNavDevTypeName;

  @NonNull
  public final TextView tvPaperNum;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final View viewNavLine;

  /**
   * Private, so instances come only from bind, which has already rejected every missing view; the
   * constructor itself checks nothing and only stores the arguments.
   */
  private ActivityLMHalfEditMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editAllLl, @NonNull ConstraintLayout editRl, @NonNull EditText etInput1,
      @NonNull EditText etInput2, @NonNull FrameLayout flGn, @NonNull Guideline glMaxHeightBottom,
      @NonNull Guideline glMaxHeightTop, @NonNull Guideline guideLine,
      @NonNull HorizontalScrollView hscv, @NonNull ImageView imDate, @NonNull ImageView imTime,
      @NonNull ImageView imZiFu, @NonNull ImageView imZiTi, @NonNull ImageView ivLabelHorizontal,
      @NonNull ImageView ivLabelOne, @NonNull ImageView ivLabelVertical,
      @NonNull ImageView ivNavDevtypeIcon, @NonNull ImageView ivNavPrintConnectIcon,
      @NonNull ImageView ivPaperNumAdd, @NonNull ImageView ivPaperNumReduce,
      @NonNull View jianShuGeView, @NonNull LinearLayout llBottomMenu,
      @NonNull LinearLayout llDirection, @NonNull LinearLayout llEditHalf,
      @NonNull LinearLayout llInputMenu, @NonNull LinearLayout llLabelLayout,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llSelectEdtBg,
      @NonNull LinearLayout llShuEditHalf, @NonNull RelativeLayout rlHomeNav,
      @NonNull RelativeLayout rlNavLeft, @NonNull ConstraintLayout rlRootView,
      @NonNull LinearLayout shuAllLl, @NonNull LMShuTextView shuShow1,
      @NonNull LMShuTextView shuShow2, @NonNull TextView tvHalfHistory,
      @NonNull TextView tvHalfMy, @NonNull TextView tvLabelSize, @NonNull TextView tvNavDevName,
      @NonNull TextView tvNavDevTypeName, @NonNull TextView tvPaperNum, @NonNull TextView tvPrint,
      @NonNull View viewNavLine) {
    this.rootView = rootView;
    this.editAllLl = editAllLl;
    this.editRl = editRl;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.flGn = flGn;
    this.glMaxHeightBottom = glMaxHeightBottom;
    this.glMaxHeightTop = glMaxHeightTop;
    this.guideLine = guideLine;
    this.hscv = hscv;
    this.imDate = imDate;
    this.imTime = imTime;
    this.imZiFu = imZiFu;
    this.imZiTi = imZiTi;
    this.ivLabelHorizontal = ivLabelHorizontal;
    this.ivLabelOne = ivLabelOne;
    this.ivLabelVertical = ivLabelVertical;
    this.ivNavDevtypeIcon = ivNavDevtypeIcon;
    this.ivNavPrintConnectIcon = ivNavPrintConnectIcon;
    this.ivPaperNumAdd = ivPaperNumAdd;
    this.ivPaperNumReduce = ivPaperNumReduce;
    this.jianShuGeView = jianShuGeView;
    this.llBottomMenu = llBottomMenu;
    this.llDirection = llDirection;
    this.llEditHalf = llEditHalf;
    this.llInputMenu = llInputMenu;
    this.llLabelLayout = llLabelLayout;
    this.llSave = llSave;
    this.llSelectEdtBg = llSelectEdtBg;
    this.llShuEditHalf = llShuEditHalf;
    this.rlHomeNav = rlHomeNav;
    this.rlNavLeft = rlNavLeft;
    this.rlRootView = rlRootView;
    this.shuAllLl = shuAllLl;
    this.shuShow1 = shuShow1;
    this.shuShow2 = shuShow2;
    this.tvHalfHistory = tvHalfHistory;
    this.tvHalfMy = tvHalfMy;
    this.tvLabelSize = tvLabelSize;
    this.tvNavDevName = tvNavDevName;
    this.tvNavDevTypeName = tvNavDevTypeName;
    this.tvPaperNum = tvPaperNum;
    this.tvPrint = tvPrint;
    this.viewNavLine = viewNavLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type from View to ConstraintLayout, matching the cast made in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityLMHalfEditMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLMHalfEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root;
    // attachToRoot stays false because with true the inflater returns the parent rather than the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_l_m_half_edit_main, parent, false);
    // If attachToParent is true, parent must be non-null, since it is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLMHalfEditMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for; after a break it still names the view that was
    // absent, and the error message below uses it.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, skipping the
    // remaining lookups and the constructor, so the first missing id in this order is the one
    // reported.
    missingId: {
      id = R.id.edit_all_ll;
      LinearLayout editAllLl = rootView.findViewById(id);
      if (editAllLl == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      ConstraintLayout editRl = rootView.findViewById(id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.et_input_1;
      EditText etInput1 = rootView.findViewById(id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input_2;
      EditText etInput2 = rootView.findViewById(id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.fl_gn;
      FrameLayout flGn = rootView.findViewById(id);
      if (flGn == null) {
        break missingId;
      }

      id = R.id.gl_max_height_bottom;
      Guideline glMaxHeightBottom = rootView.findViewById(id);
      if (glMaxHeightBottom == null) {
        break missingId;
      }

      id = R.id.gl_max_height_top;
      Guideline glMaxHeightTop = rootView.findViewById(id);
      if (glMaxHeightTop == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.hscv;
      HorizontalScrollView hscv = rootView.findViewById(id);
      if (hscv == null) {
        break missingId;
      }

      id = R.id.im_date;
      ImageView imDate = rootView.findViewById(id);
      if (imDate == null) {
        break missingId;
      }

      id = R.id.im_time;
      ImageView imTime = rootView.findViewById(id);
      if (imTime == null) {
        break missingId;
      }

      id = R.id.im_zi_fu;
      ImageView imZiFu = rootView.findViewById(id);
      if (imZiFu == null) {
        break missingId;
      }

      id = R.id.im_zi_ti;
      ImageView imZiTi = rootView.findViewById(id);
      if (imZiTi == null) {
        break missingId;
      }

      id = R.id.iv_label_horizontal;
      ImageView ivLabelHorizontal = rootView.findViewById(id);
      if (ivLabelHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_label_one;
      ImageView ivLabelOne = rootView.findViewById(id);
      if (ivLabelOne == null) {
        break missingId;
      }

      id = R.id.iv_label_vertical;
      ImageView ivLabelVertical = rootView.findViewById(id);
      if (ivLabelVertical == null) {
        break missingId;
      }

      id = R.id.iv_nav_devtype_icon;
      ImageView ivNavDevtypeIcon = rootView.findViewById(id);
      if (ivNavDevtypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_nav_print_connect_icon;
      ImageView ivNavPrintConnectIcon = rootView.findViewById(id);
      if (ivNavPrintConnectIcon == null) {
        break missingId;
      }

      id = R.id.iv_paper_num_add;
      ImageView ivPaperNumAdd = rootView.findViewById(id);
      if (ivPaperNumAdd == null) {
        break missingId;
      }

      id = R.id.iv_paper_num_reduce;
      ImageView ivPaperNumReduce = rootView.findViewById(id);
      if (ivPaperNumReduce == null) {
        break missingId;
      }

      id = R.id.jian_shu_ge_view;
      View jianShuGeView = rootView.findViewById(id);
      if (jianShuGeView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_edit_half;
      LinearLayout llEditHalf = rootView.findViewById(id);
      if (llEditHalf == null) {
        break missingId;
      }

      id = R.id.ll_input_menu;
      LinearLayout llInputMenu = rootView.findViewById(id);
      if (llInputMenu == null) {
        break missingId;
      }

      id = R.id.ll_label_layout;
      LinearLayout llLabelLayout = rootView.findViewById(id);
      if (llLabelLayout == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_select_edt_bg;
      LinearLayout llSelectEdtBg = rootView.findViewById(id);
      if (llSelectEdtBg == null) {
        break missingId;
      }

      id = R.id.ll_shu_edit_half;
      LinearLayout llShuEditHalf = rootView.findViewById(id);
      if (llShuEditHalf == null) {
        break missingId;
      }

      id = R.id.rl_home_nav;
      RelativeLayout rlHomeNav = rootView.findViewById(id);
      if (rlHomeNav == null) {
        break missingId;
      }

      id = R.id.rl_nav_left;
      RelativeLayout rlNavLeft = rootView.findViewById(id);
      if (rlNavLeft == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a ConstraintLayout; any other
      // root type throws ClassCastException here, before the lookups that follow.
      ConstraintLayout rlRootView = (ConstraintLayout) rootView;

      id = R.id.shu_all_ll;
      LinearLayout shuAllLl = rootView.findViewById(id);
      if (shuAllLl == null) {
        break missingId;
      }

      id = R.id.shu_show_1;
      LMShuTextView shuShow1 = rootView.findViewById(id);
      if (shuShow1 == null) {
        break missingId;
      }

      id = R.id.shu_show_2;
      LMShuTextView shuShow2 = rootView.findViewById(id);
      if (shuShow2 == null) {
        break missingId;
      }

      id = R.id.tv_half_history;
      TextView tvHalfHistory = rootView.findViewById(id);
      if (tvHalfHistory == null) {
        break missingId;
      }

      id = R.id.tv_half_my;
      TextView tvHalfMy = rootView.findViewById(id);
      if (tvHalfMy == null) {
        break missingId;
      }

      id = R.id.tv_label_size;
      TextView tvLabelSize = rootView.findViewById(id);
      if (tvLabelSize == null) {
        break missingId;
      }

      id = R.id.tv_nav_dev_name;
      TextView tvNavDevName = rootView.findViewById(id);
      if (tvNavDevName == null) {
        break missingId;
      }

      id = R.id.tv_nav_dev_type_name;
      TextView tvNavDevTypeName = rootView.findViewById(id);
      if (tvNavDevTypeName == null) {
        break missingId;
      }

      id = R.id.tv_paper_num;
      TextView tvPaperNum = rootView.findViewById(id);
      if (tvPaperNum == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.view_nav_line;
      View viewNavLine = rootView.findViewById(id);
      if (viewNavLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is cast again for the private rootView
      // argument, so rootView and rlRootView receive the same object.
      return new ActivityLMHalfEditMainBinding((ConstraintLayout) rootView, editAllLl, editRl,
          etInput1, etInput2, flGn, glMaxHeightBottom, glMaxHeightTop, guideLine, hscv, imDate,
          imTime, imZiFu, imZiTi, ivLabelHorizontal, ivLabelOne, ivLabelVertical, ivNavDevtypeIcon,
          ivNavPrintConnectIcon, ivPaperNumAdd, ivPaperNumReduce, jianShuGeView, llBottomMenu,
          llDirection, llEditHalf, llInputMenu, llLabelLayout, llSave, llSelectEdtBg, llShuEditHalf,
          rlHomeNav, rlNavLeft, rlRootView, shuAllLl, shuShow1, shuShow2, tvHalfHistory, tvHalfMy,
          tvLabelSize, tvNavDevName, tvNavDevTypeName, tvPaperNum, tvPrint, viewNavLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // tree that holds every earlier view but lacks ll_save leaves id at R.id.ll_save, so the
    // message names ll_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never produces a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
