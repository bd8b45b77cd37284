/*
 * Binds the activity_category_detail layout, whose root is a LinearLayout, to twenty public
 * fields. They cover TextView labels, two ImageView icons, a TempletView, several LinearLayout
 * containers and the root itself again. inflate loads R.layout.activity_category_detail and passes
 * the tree to bind, which looks up each child id in order and throws a NullPointerException naming
 * the first one missing. The root is reachable through getRoot(), backed by the private rootView_
 * field, and through the public rootView field; both refer to the same object.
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
import com.lanmelor.templet.TempletView;

public final class ActivityCategoryDetailBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field below.
   * getRoot() reads this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailPaperType;

  @NonNull
  public final TextView detailTaildirection;

  @NonNull
  public final TextView detailTaillength;

  @NonNull
  public final TextView detailWidth;

  @NonNull
  public final ImageView labelIconIv;

  @NonNull
  public final ImageView labelIconIvBg;

  @NonNull
  public final TempletView labelPreview;

  @NonNull
  public final LinearLayout llDetailDelete;

  @NonNull
  public final LinearLayout llDetailEdit;

  @NonNull
  public final LinearLayout llDetailNavRight;

  @NonNull
  public final LinearLayout llDetailPrint;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Holds the root LinearLayout itself, not a child. bind fills it by casting the view it was
   * given, so it is the same object as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailDevtype;

  @NonNull
  public final TextView tvDetailPage;

  @NonNull
  public final TextView tvDetailTaildirectionTitle;

  @NonNull
  public final TextView tvDetailTaillengthTitle;

  @NonNull
  public final TextView tvLabelPaperdir;

  /**
   * Two LinearLayout parameters carry the root: the first goes to rootView_ and rootView2 goes to
   * the public rootView. In bind, both come from casting the same view.
   */
  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull TextView detailName,
      @NonNull TextView detailPaperType, @NonNull TextView detailTaildirection,
      @NonNull TextView detailTaillength, @NonNull TextView detailWidth,
      @NonNull ImageView labelIconIv, @NonNull ImageView labelIconIvBg,
      @NonNull TempletView labelPreview, @NonNull LinearLayout llDetailDelete,
      @NonNull LinearLayout llDetailEdit, @NonNull LinearLayout llDetailNavRight,
      @NonNull LinearLayout llDetailPrint, @NonNull LinearLayout loginBackLl,
      @NonNull LinearLayout rootView2, @NonNull TextView tvDetailDevtype,
      @NonNull TextView tvDetailPage, @NonNull TextView tvDetailTaildirectionTitle,
      @NonNull TextView tvDetailTaillengthTitle, @NonNull TextView tvLabelPaperdir) {
    this.rootView_ = rootView;
    this.activityTitle = activityTitle;
    this.detailName = detailName;
    this.detailPaperType = detailPaperType;
    this.detailTaildirection = detailTaildirection;
    this.detailTaillength = detailTaillength;
    this.detailWidth = detailWidth;
    this.labelIconIv = labelIconIv;
    this.labelIconIvBg = labelIconIvBg;
    this.labelPreview = labelPreview;
    this.llDetailDelete = llDetailDelete;
    this.llDetailEdit = llDetailEdit;
    this.llDetailNavRight = llDetailNavRight;
    this.llDetailPrint = llDetailPrint;
    this.loginBackLl = loginBackLl;
    this.rootView = rootView2;
    this.tvDetailDevtype = tvDetailDevtype;
    this.tvDetailPage = tvDetailPage;
    this.tvDetailTaildirectionTitle = tvDetailTaildirectionTitle;
    this.tvDetailTaillengthTitle = tvDetailTaillengthTitle;
    this.tvLabelPaperdir = tvLabelPaperdir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards only when asked. That way
    // bind always gets the layout's LinearLayout root to cast.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen child lookups run in field order, all through the single id variable, so the id left
   * after a break is the first one missing. For example, if detail_width is absent, id stays
   * R.id.detail_width and the thirteen lookups after it never run.
   */
  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = rootView.findViewById(id);
      if (detailName == null) {
        break missingId;
      }

      // This id keeps a capital letter in detail_paperType, so R.id.detail_paperType must match
      // the layout's spelling exactly.
      id = R.id.detail_paperType;
      TextView detailPaperType = rootView.findViewById(id);
      if (detailPaperType == null) {
        break missingId;
      }

      id = R.id.detail_taildirection;
      TextView detailTaildirection = rootView.findViewById(id);
      if (detailTaildirection == null) {
        break missingId;
      }

      id = R.id.detail_taillength;
      TextView detailTaillength = rootView.findViewById(id);
      if (detailTaillength == null) {
        break missingId;
      }

      id = R.id.detail_width;
      TextView detailWidth = rootView.findViewById(id);
      if (detailWidth == null) {
        break missingId;
      }

      id = R.id.label_icon_iv;
      ImageView labelIconIv = rootView.findViewById(id);
      if (labelIconIv == null) {
        break missingId;
      }

      id = R.id.label_icon_iv_bg;
      ImageView labelIconIvBg = rootView.findViewById(id);
      if (labelIconIvBg == null) {
        break missingId;
      }

      // labelPreview is typed as TempletView, so the view with label_preview must be that class or
      // a subclass. Otherwise the assignment throws ClassCastException instead of breaking to the
      // error path.
      id = R.id.label_preview;
      TempletView labelPreview = rootView.findViewById(id);
      if (labelPreview == null) {
        break missingId;
      }

      id = R.id.ll_detail_delete;
      LinearLayout llDetailDelete = rootView.findViewById(id);
      if (llDetailDelete == null) {
        break missingId;
      }

      id = R.id.ll_detail_edit;
      LinearLayout llDetailEdit = rootView.findViewById(id);
      if (llDetailEdit == null) {
        break missingId;
      }

      id = R.id.ll_detail_nav_right;
      LinearLayout llDetailNavRight = rootView.findViewById(id);
      if (llDetailNavRight == null) {
        break missingId;
      }

      id = R.id.ll_detail_print;
      LinearLayout llDetailPrint = rootView.findViewById(id);
      if (llDetailPrint == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = rootView.findViewById(id);
      if (loginBackLl == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the view bind received, cast to LinearLayout. There
      // is no null check for it, and a root of another type throws ClassCastException here, before
      // the remaining lookups.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_detail_devtype;
      TextView tvDetailDevtype = rootView.findViewById(id);
      if (tvDetailDevtype == null) {
        break missingId;
      }

      id = R.id.tv_detail_page;
      TextView tvDetailPage = rootView.findViewById(id);
      if (tvDetailPage == null) {
        break missingId;
      }

      id = R.id.tv_detail_taildirection_title;
      TextView tvDetailTaildirectionTitle = rootView.findViewById(id);
      if (tvDetailTaildirectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_taillength_title;
      TextView tvDetailTaillengthTitle = rootView.findViewById(id);
      if (tvDetailTaillengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_paperdir;
      TextView tvLabelPaperdir = rootView.findViewById(id);
      if (tvLabelPaperdir == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for the private root and once as rootView2 for
      // the public field, so both fields get the same reference.
      return new ActivityCategoryDetailBinding((LinearLayout) rootView, activityTitle, detailName,
          detailPaperType, detailTaildirection, detailTaillength, detailWidth, labelIconIv,
          labelIconIvBg, labelPreview, llDetailDelete, llDetailEdit, llDetailNavRight,
          llDetailPrint, loginBackLl, rootView2, tvDetailDevtype, tvDetailPage,
          tvDetailTaildirectionTitle, tvDetailTaillengthTitle, tvLabelPaperdir);
    }
    // Converts the failed id to its resource name, for example one ending in id/tv_label_paperdir,
    // so the message identifies the view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
