/*
 * Holds typed references to the views of the edit screen's layout, so callers don't have to look
 * them up again. The inflate methods build the view tree from the layout resource and pass its
 * root to bind. bind finds each required view by id and throws as soon as one is absent. It then
 * hands all references to the private constructor. The layout's root must be a ConstraintLayout,
 * because it is cast and stored both as the binding root and as container.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.EditScrollView;
import com.lanmelor.templet.TempletView;

/**
 * Implements ViewBinding so code that works with any binding can reach the inflated tree through
 * getRoot.
 */
public final class ActivityEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object here and to
   * container, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutParent;

  /**
   * Not found by id: this is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView editBackBtn;

  @NonNull
  public final ImageButton editDrawer;

  @NonNull
  public final TextView editMultiCurrent;

  @NonNull
  public final TextView editMultiNext;

  @NonNull
  public final LinearLayout editMultiParent;

  @NonNull
  public final TextView editMultiPrev;

  @NonNull
  public final TextView editMultiTotal;

  @NonNull
  public final Button editPreview;

  @NonNull
  public final Button editPrint;

  @NonNull
  public final Button editSave;

  /**
   * A project-specific scroll view type, so the layout must declare this exact class under
   * editScrollView or the lookup's cast fails.
   */
  @NonNull
  public final EditScrollView editScrollView;

  @NonNull
  public final ImageView editSetBtn;

  @NonNull
  public final HorizontalScrollView handleScrollView;

  @NonNull
  public final ViewPager itemViewPager;

  @NonNull
  public final LinearLayout mainEdit;

  @NonNull
  public final LinearLayout mainEditSub;

  @NonNull
  public final LinearLayout pointLayoutParent;

  @NonNull
  public final ImageView pointOne;

  @NonNull
  public final ImageView pointThree;

  @NonNull
  public final ImageView pointTwo;

  @NonNull
  public final LinearLayout subEdit;

  @NonNull
  public final TempletView templetView;

  /**
   * Private so that instances come only from bind, after every lookup has produced a non-null
   * view.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayoutParent, @NonNull ConstraintLayout container,
      @NonNull ImageView editBackBtn, @NonNull ImageButton editDrawer,
      @NonNull TextView editMultiCurrent, @NonNull TextView editMultiNext,
      @NonNull LinearLayout editMultiParent, @NonNull TextView editMultiPrev,
      @NonNull TextView editMultiTotal, @NonNull Button editPreview, @NonNull Button editPrint,
      @NonNull Button editSave, @NonNull EditScrollView editScrollView,
      @NonNull ImageView editSetBtn, @NonNull HorizontalScrollView handleScrollView,
      @NonNull ViewPager itemViewPager, @NonNull LinearLayout mainEdit,
      @NonNull LinearLayout mainEditSub, @NonNull LinearLayout pointLayoutParent,
      @NonNull ImageView pointOne, @NonNull ImageView pointThree, @NonNull ImageView pointTwo,
      @NonNull LinearLayout subEdit, @NonNull TempletView templetView) {
    this.rootView = rootView;
    this.bottomLayoutParent = bottomLayoutParent;
    this.container = container;
    this.editBackBtn = editBackBtn;
    this.editDrawer = editDrawer;
    this.editMultiCurrent = editMultiCurrent;
    this.editMultiNext = editMultiNext;
    this.editMultiParent = editMultiParent;
    this.editMultiPrev = editMultiPrev;
    this.editMultiTotal = editMultiTotal;
    this.editPreview = editPreview;
    this.editPrint = editPrint;
    this.editSave = editSave;
    this.editScrollView = editScrollView;
    this.editSetBtn = editSetBtn;
    this.handleScrollView = handleScrollView;
    this.itemViewPager = itemViewPager;
    this.mainEdit = mainEdit;
    this.mainEditSub = mainEditSub;
    this.pointLayoutParent = pointLayoutParent;
    this.pointOne = pointOne;
    this.pointThree = pointThree;
    this.pointTwo = pointTwo;
    this.subEdit = subEdit;
    this.templetView = templetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its concrete ConstraintLayout type instead of plain View.
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent still supplies
    // layout params, and the returned view is the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. The first null lookup breaks out of this block, skipping
    // the return, and the code after the block reports that id.
    missingId: {
      id = R.id.bottomLayoutParent;
      LinearLayout bottomLayoutParent = rootView.findViewById(id);
      if (bottomLayoutParent == null) {
        break missingId;
      }

      // No null check here, because the root came in non-null. If the root is not a
      // ConstraintLayout this cast throws ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edit_back_btn;
      // findViewById searches the root's whole subtree; the result is cast to the variable's type,
      // so a view of a different class under this id fails with a cast error.
      ImageView editBackBtn = rootView.findViewById(id);
      if (editBackBtn == null) {
        break missingId;
      }

      id = R.id.edit_drawer;
      ImageButton editDrawer = rootView.findViewById(id);
      if (editDrawer == null) {
        break missingId;
      }

      id = R.id.edit_multi_current;
      TextView editMultiCurrent = rootView.findViewById(id);
      if (editMultiCurrent == null) {
        break missingId;
      }

      id = R.id.edit_multi_next;
      TextView editMultiNext = rootView.findViewById(id);
      if (editMultiNext == null) {
        break missingId;
      }

      id = R.id.edit_multi_parent;
      LinearLayout editMultiParent = rootView.findViewById(id);
      if (editMultiParent == null) {
        break missingId;
      }

      id = R.id.edit_multi_prev;
      TextView editMultiPrev = rootView.findViewById(id);
      if (editMultiPrev == null) {
        break missingId;
      }

      id = R.id.edit_multi_total;
      TextView editMultiTotal = rootView.findViewById(id);
      if (editMultiTotal == null) {
        break missingId;
      }

      id = R.id.edit_preview;
      Button editPreview = rootView.findViewById(id);
      if (editPreview == null) {
        break missingId;
      }

      id = R.id.edit_print;
      Button editPrint = rootView.findViewById(id);
      if (editPrint == null) {
        break missingId;
      }

      id = R.id.edit_save;
      Button editSave = rootView.findViewById(id);
      if (editSave == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, so if several are absent only the first is named in
      // the exception.
      id = R.id.editScrollView;
      EditScrollView editScrollView = rootView.findViewById(id);
      if (editScrollView == null) {
        break missingId;
      }

      id = R.id.edit_set_btn;
      ImageView editSetBtn = rootView.findViewById(id);
      if (editSetBtn == null) {
        break missingId;
      }

      id = R.id.handleScrollView;
      HorizontalScrollView handleScrollView = rootView.findViewById(id);
      if (handleScrollView == null) {
        break missingId;
      }

      id = R.id.itemViewPager;
      ViewPager itemViewPager = rootView.findViewById(id);
      if (itemViewPager == null) {
        break missingId;
      }

      id = R.id.mainEdit;
      LinearLayout mainEdit = rootView.findViewById(id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.mainEditSub;
      LinearLayout mainEditSub = rootView.findViewById(id);
      if (mainEditSub == null) {
        break missingId;
      }

      id = R.id.pointLayoutParent;
      LinearLayout pointLayoutParent = rootView.findViewById(id);
      if (pointLayoutParent == null) {
        break missingId;
      }

      id = R.id.point_one;
      ImageView pointOne = rootView.findViewById(id);
      if (pointOne == null) {
        break missingId;
      }

      id = R.id.point_three;
      ImageView pointThree = rootView.findViewById(id);
      if (pointThree == null) {
        break missingId;
      }

      id = R.id.point_two;
      ImageView pointTwo = rootView.findViewById(id);
      if (pointTwo == null) {
        break missingId;
      }

      id = R.id.subEdit;
      LinearLayout subEdit = rootView.findViewById(id);
      if (subEdit == null) {
        break missingId;
      }

      id = R.id.templetView;
      TempletView templetView = rootView.findViewById(id);
      if (templetView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast once more for the private root
      // field.
      return new ActivityEditBinding((ConstraintLayout) rootView, bottomLayoutParent, container,
          editBackBtn, editDrawer, editMultiCurrent, editMultiNext, editMultiParent, editMultiPrev,
          editMultiTotal, editPreview, editPrint, editSave, editScrollView, editSetBtn,
          handleScrollView, itemViewPager, mainEdit, mainEditSub, pointLayoutParent, pointOne,
          pointThree, pointTwo, subEdit, templetView);
    }
    // Turns the numeric id into its resource name. For example, if edit_print were absent, id
    // would still equal R.id.edit_print and the message would end with a name ending in
    // id/edit_print.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so any binding that is returned has
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
