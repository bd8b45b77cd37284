/*
 * Holds typed references to the views of the layout activity_edit_new that this screen uses, built
 * either by inflating that layout or by searching an existing view tree. Both inflate overloads
 * end in bind. bind looks each id up under the root in a fixed order, wraps three sub-trees in
 * their own binding classes, and fails on the first id it cannot find. Only bind calls the private
 * constructor, so an instance exists only after every lookup succeeds, and each public field is
 * then non-null. The fields are final, so an instance points at the same views for its whole life.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.LMMyFrameLayout;
import com.lanmelor.templet.TempletView;

public final class ActivityEditNewBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree. getRoot returns it, and it is also stored again in
   * container, so both give the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but a binding built from the view with id ban_cun_in, so that view's own children
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final LmBanCunGnTitleBinding banCunIn;

  @NonNull
  public final LinearLayout banCunTitle;

  @NonNull
  public final LinearLayout bottomLayoutParent;

  @NonNull
  public final LinearLayout bottomLayoutParentLm;

  /**
   * Same object as rootView. bind takes it from the cast root instead of from a findViewById
   * lookup, so it has no id or null check of its own.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView editBackBtn;

  @NonNull
  public final TextView editBiTv;

  @NonNull
  public final ImageButton editDrawer;

  @NonNull
  public final LinearLayout editLmDrawer;

  @NonNull
  public final ImageView editMoreSelectImg;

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

  /**
   * Binding over the sub-tree with id edit_page_yu_lan_view; bind finds that view as a plain View
   * and checks it for null before wrapping it.
   */
  @NonNull
  public final LmEditNewPageViewBinding editPageYuLanView;

  @NonNull
  public final Button editPreview;

  @NonNull
  public final Button editPreviewLm;

  @NonNull
  public final Button editPrint;

  @NonNull
  public final Button editPrintLm;

  @NonNull
  public final Button editSave;

  @NonNull
  public final Button editSaveLm;

  /**
   * Typed as LMMyFrameLayout, so the view at id editScrollView must be of that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LMMyFrameLayout editScrollView;

  @NonNull
  public final ImageView editSetBtn;

  @NonNull
  public final FrameLayout flGnQu;

  @NonNull
  public final HorizontalScrollView handleScrollView;

  @NonNull
  public final ImageView imSaom;

  @NonNull
  public final ViewPager itemViewPager;

  @NonNull
  public final ViewPager itemlmViewPager;

  @NonNull
  public final ImageView ivNavDevtypeIcon;

  @NonNull
  public final ImageView ivNavPrintConnectIcon;

  @NonNull
  public final LinearLayout llBanCun;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llEditEditLm;

  @NonNull
  public final LinearLayout llMainEdit;

  @NonNull
  public final LinearLayout lmhandleScrollView;

  @NonNull
  public final LinearLayout mainEdit;

  @NonNull
  public final LinearLayout mainEditSub;

  @NonNull
  public final LinearLayout mainlmEdit;

  @NonNull
  public final LinearLayout pointLayoutParent;

  @NonNull
  public final ImageView pointOne;

  @NonNull
  public final ImageView pointOneLm;

  @NonNull
  public final ImageView pointThree;

  @NonNull
  public final ImageView pointTwo;

  @NonNull
  public final ImageView pointTwoLm;

  @NonNull
  public final LinearLayout pointlmLayoutParent;

  /**
   * Kept as a plain View with no cast, so any view type placed at id rbv is accepted; the same
   * holds for viewNavLine.
   */
  @NonNull
  public final View rbv;

  @NonNull
  public final RelativeLayout rlNavLeft;

  @NonNull
  public final RecyclerView rvTabQu;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final LinearLayout subEdit;

  /**
   * Typed as TempletView, a class from outside this package; bind casts to it, so the layout must
   * put that class or a subclass at id templetView.
   */
  @NonNull
  public final TempletView templetView;

  @NonNull
  public final RelativeLayout towCunTitle;

  @NonNull
  public final TextView tvDaYin;

  @NonNull
  public final TextView tvHalfHistory;

  @NonNull
  public final TextView tvHalfMy;

  @NonNull
  public final TextView tvNavDevName;

  @NonNull
  public final TextView tvNavDevTypeName;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvPageIndexBancun;

  /**
   * Binding over the view at id two_cun_in, created only after that view is found to be non-null.
   */
  @NonNull
  public final EditHandleNewButtonsBinding twoCunIn;

  @NonNull
  public final View viewNavLine;

  /**
   * Private, so bind is the only way to build an instance; it receives every view already looked
   * up and cast, and stores each one unchanged in the matching final field. The argument order
   * must match the call in bind exactly: many parameters share a type such as LinearLayout,
   * TextView or ImageView, so a swap would still compile but would put views in the wrong fields.
   */
  private ActivityEditNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LmBanCunGnTitleBinding banCunIn, @NonNull LinearLayout banCunTitle,
      @NonNull LinearLayout bottomLayoutParent, @NonNull LinearLayout bottomLayoutParentLm,
      @NonNull RelativeLayout container, @NonNull ImageView editBackBtn,
      @NonNull TextView editBiTv, @NonNull ImageButton editDrawer,
      @NonNull LinearLayout editLmDrawer, @NonNull ImageView editMoreSelectImg,
      @NonNull TextView editMultiCurrent, @NonNull TextView editMultiNext,
      @NonNull LinearLayout editMultiParent, @NonNull TextView editMultiPrev,
      @NonNull TextView editMultiTotal, @NonNull LmEditNewPageViewBinding editPageYuLanView,
      @NonNull Button editPreview, @NonNull Button editPreviewLm, @NonNull Button editPrint,
      @NonNull Button editPrintLm, @NonNull Button editSave, @NonNull Button editSaveLm,
      @NonNull LMMyFrameLayout editScrollView, @NonNull ImageView editSetBtn,
      @NonNull FrameLayout flGnQu, @NonNull HorizontalScrollView handleScrollView,
      @NonNull ImageView imSaom, @NonNull ViewPager itemViewPager,
      @NonNull ViewPager itemlmViewPager, @NonNull ImageView ivNavDevtypeIcon,
      @NonNull ImageView ivNavPrintConnectIcon, @NonNull LinearLayout llBanCun,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llEditEditLm,
      @NonNull LinearLayout llMainEdit, @NonNull LinearLayout lmhandleScrollView,
      @NonNull LinearLayout mainEdit, @NonNull LinearLayout mainEditSub,
      @NonNull LinearLayout mainlmEdit, @NonNull LinearLayout pointLayoutParent,
      @NonNull ImageView pointOne, @NonNull ImageView pointOneLm, @NonNull ImageView pointThree,
      @NonNull ImageView pointTwo, @NonNull ImageView pointTwoLm,
      @NonNull LinearLayout pointlmLayoutParent, @NonNull View rbv,
      @NonNull RelativeLayout rlNavLeft, @NonNull RecyclerView rvTabQu, @NonNull TextView sizeTv,
      @NonNull LinearLayout subEdit, @NonNull TempletView templetView,
      @NonNull RelativeLayout towCunTitle, @NonNull TextView tvDaYin, @NonNull TextView tvHalfHistory,
      @NonNull TextView tvHalfMy, @NonNull TextView tvNavDevName,
      @NonNull TextView tvNavDevTypeName, @NonNull TextView tvPageIndex,
      @NonNull TextView tvPageIndexBancun, @NonNull EditHandleNewButtonsBinding twoCunIn,
      @NonNull View viewNavLine) {
    this.rootView = rootView;
    this.banCunIn = banCunIn;
    this.banCunTitle = banCunTitle;
    this.bottomLayoutParent = bottomLayoutParent;
    this.bottomLayoutParentLm = bottomLayoutParentLm;
    this.container = container;
    this.editBackBtn = editBackBtn;
    this.editBiTv = editBiTv;
    this.editDrawer = editDrawer;
    this.editLmDrawer = editLmDrawer;
    this.editMoreSelectImg = editMoreSelectImg;
    this.editMultiCurrent = editMultiCurrent;
    this.editMultiNext = editMultiNext;
    this.editMultiParent = editMultiParent;
    this.editMultiPrev = editMultiPrev;
    this.editMultiTotal = editMultiTotal;
    this.editPageYuLanView = editPageYuLanView;
    this.editPreview = editPreview;
    this.editPreviewLm = editPreviewLm;
    this.editPrint = editPrint;
    this.editPrintLm = editPrintLm;
    this.editSave = editSave;
    this.editSaveLm = editSaveLm;
    this.editScrollView = editScrollView;
    this.editSetBtn = editSetBtn;
    this.flGnQu = flGnQu;
    this.handleScrollView = handleScrollView;
    this.imSaom = imSaom;
    this.itemViewPager = itemViewPager;
    this.itemlmViewPager = itemlmViewPager;
    this.ivNavDevtypeIcon = ivNavDevtypeIcon;
    this.ivNavPrintConnectIcon = ivNavPrintConnectIcon;
    this.llBanCun = llBanCun;
    this.llBottomMenu = llBottomMenu;
    this.llEditEditLm = llEditEditLm;
    this.llMainEdit = llMainEdit;
    this.lmhandleScrollView = lmhandleScrollView;
    this.mainEdit = mainEdit;
    this.mainEditSub = mainEditSub;
    this.mainlmEdit = mainlmEdit;
    this.pointLayoutParent = pointLayoutParent;
    this.pointOne = pointOne;
    this.pointOneLm = pointOneLm;
    this.pointThree = pointThree;
    this.pointTwo = pointTwo;
    this.pointTwoLm = pointTwoLm;
    this.pointlmLayoutParent = pointlmLayoutParent;
    this.rbv = rbv;
    this.rlNavLeft = rlNavLeft;
    this.rvTabQu = rvTabQu;
    this.sizeTv = sizeTv;
    this.subEdit = subEdit;
    this.templetView = templetView;
    this.towCunTitle = towCunTitle;
    this.tvDaYin = tvDaYin;
    this.tvHalfHistory = tvHalfHistory;
    this.tvHalfMy = tvHalfMy;
    this.tvNavDevName = tvNavDevName;
    this.tvNavDevTypeName = tvNavDevTypeName;
    this.tvPageIndex = tvPageIndex;
    this.tvPageIndexBancun = tvPageIndexBancun;
    this.twoCunIn = twoCunIn;
    this.viewNavLine = viewNavLine;
  }

  /**
   * Meets ViewBinding with the narrower RelativeLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent and
   * the caller must attach it.
   */
  @NonNull
  public static ActivityEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_edit_new and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. The parent is still given so
    // LayoutInflater can build LayoutParams suited to it. The returned view stays the inflated
    // RelativeLayout rather than the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.activity_edit_new, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, keeping the LayoutParams set during
      // inflation.
      parent.addView(root);
    }
    // bind does all the lookups, so an inflated layout that lacks an id fails here with the same
    // NullPointerException as a direct bind call.
    return bind(root);
  }

  /**
   * Looks each required id up under rootView with findViewById, which searches rootView and its
   * descendants depth-first and returns the first match, so a duplicated id resolves to whichever
   * view comes first in the tree. rootView itself must be a RelativeLayout, since it is cast for
   * both rootView and container. A view of the wrong class at any id throws ClassCastException at
   * its cast; a missing id throws NullPointerException naming that id.
   */
  @NonNull
  public static ActivityEditNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // The code after this block is reached either by a break or by the ban_cun_in check failing,
    // and in both cases id holds the id that was not found. The only successful exit is the return
    // at the end.
    missingId: {
      // Each step assigns id before its lookup, not after, so when a check fails id already names
      // the view that was not found.
      id = R.id.ban_cun_in;
      View banCunIn = rootView.findViewById(id);
      // This first check is inverted: instead of breaking, a null ban_cun_in skips the whole if
      // body and falls out of the labeled block with id still set to R.id.ban_cun_in, so it ends
      // in the same error as the other misses.
      if (banCunIn != null) {
        // The found view is wrapped at once, before the remaining lookups, by
        // LmBanCunGnTitleBinding.bind, which receives only this sub-tree.
        LmBanCunGnTitleBinding binding_banCunIn = LmBanCunGnTitleBinding.bind(banCunIn);
        id = R.id.ban_cun_title;
        LinearLayout banCunTitle = (LinearLayout) rootView.findViewById(id);
        if (banCunTitle == null) {
          break missingId;
        }

        id = R.id.bottomLayoutParent;
        LinearLayout bottomLayoutParent = (LinearLayout) rootView.findViewById(id);
        if (bottomLayoutParent == null) {
          break missingId;
        }

        id = R.id.bottomLayoutParent_lm;
        LinearLayout bottomLayoutParentLm = (LinearLayout) rootView.findViewById(id);
        if (bottomLayoutParentLm == null) {
          break missingId;
        }

        // No lookup or null check here: rootView is cast and stored as container. A root that is
        // not a RelativeLayout throws ClassCastException at this line, after the first three
        // lookups and before edit_back_btn is searched.
        RelativeLayout container = (RelativeLayout) rootView;

        id = R.id.edit_back_btn;
        ImageView editBackBtn = (ImageView) rootView.findViewById(id);
        if (editBackBtn == null) {
          break missingId;
        }

        id = R.id.edit_bi_tv;
        TextView editBiTv = (TextView) rootView.findViewById(id);
        if (editBiTv == null) {
          break missingId;
        }

        id = R.id.edit_drawer;
        ImageButton editDrawer = (ImageButton) rootView.findViewById(id);
        if (editDrawer == null) {
          break missingId;
        }

        id = R.id.edit_lm_drawer;
        LinearLayout editLmDrawer = (LinearLayout) rootView.findViewById(id);
        if (editLmDrawer == null) {
          break missingId;
        }

        id = R.id.edit_more_select_img;
        ImageView editMoreSelectImg = (ImageView) rootView.findViewById(id);
        if (editMoreSelectImg == null) {
          break missingId;
        }

        id = R.id.edit_multi_current;
        TextView editMultiCurrent = (TextView) rootView.findViewById(id);
        if (editMultiCurrent == null) {
          break missingId;
        }

        id = R.id.edit_multi_next;
        TextView editMultiNext = (TextView) rootView.findViewById(id);
        if (editMultiNext == null) {
          break missingId;
        }

        id = R.id.edit_multi_parent;
        LinearLayout editMultiParent = (LinearLayout) rootView.findViewById(id);
        if (editMultiParent == null) {
          break missingId;
        }

        id = R.id.edit_multi_prev;
        TextView editMultiPrev = (TextView) rootView.findViewById(id);
        if (editMultiPrev == null) {
          break missingId;
        }

        id = R.id.edit_multi_total;
        TextView editMultiTotal = (TextView) rootView.findViewById(id);
        if (editMultiTotal == null) {
          break missingId;
        }

        id = R.id.edit_page_yu_lan_view;
        // Found as a plain View because it is handed to LmEditNewPageViewBinding.bind instead of
        // being stored; the null check comes first so that call never receives null.
        View editPageYuLanView = rootView.findViewById(id);
        if (editPageYuLanView == null) {
          break missingId;
        }
        LmEditNewPageViewBinding binding_editPageYuLanView = LmEditNewPageViewBinding.bind(editPageYuLanView);

        id = R.id.edit_preview;
        Button editPreview = (Button) rootView.findViewById(id);
        if (editPreview == null) {
          break missingId;
        }

        id = R.id.edit_preview_lm;
        Button editPreviewLm = (Button) rootView.findViewById(id);
        if (editPreviewLm == null) {
          break missingId;
        }

        id = R.id.edit_print;
        Button editPrint = (Button) rootView.findViewById(id);
        if (editPrint == null) {
          break missingId;
        }

        id = R.id.edit_print_lm;
        Button editPrintLm = (Button) rootView.findViewById(id);
        if (editPrintLm == null) {
          break missingId;
        }

        id = R.id.edit_save;
        Button editSave = (Button) rootView.findViewById(id);
        if (editSave == null) {
          break missingId;
        }

        id = R.id.edit_save_lm;
        Button editSaveLm = (Button) rootView.findViewById(id);
        if (editSaveLm == null) {
          break missingId;
        }

        id = R.id.editScrollView;
        LMMyFrameLayout editScrollView = (LMMyFrameLayout) rootView.findViewById(id);
        if (editScrollView == null) {
          break missingId;
        }

        id = R.id.edit_set_btn;
        ImageView editSetBtn = (ImageView) rootView.findViewById(id);
        if (editSetBtn == null) {
          break missingId;
        }

        id = R.id.fl_gn_qu;
        FrameLayout flGnQu = (FrameLayout) rootView.findViewById(id);
        if (flGnQu == null) {
          break missingId;
        }

        id = R.id.handleScrollView;
        HorizontalScrollView handleScrollView = (HorizontalScrollView) rootView.findViewById(id);
        if (handleScrollView == null) {
          break missingId;
        }

        id = R.id.im_saom;
        ImageView imSaom = (ImageView) rootView.findViewById(id);
        if (imSaom == null) {
          break missingId;
        }

        id = R.id.itemViewPager;
        // Both pagers share the type ViewPager and differ only by id, so swapping itemViewPager
        // and itemlmViewPager in the layout would swap the fields with no error.
        ViewPager itemViewPager = (ViewPager) rootView.findViewById(id);
        if (itemViewPager == null) {
          break missingId;
        }

        id = R.id.itemlmViewPager;
        ViewPager itemlmViewPager = (ViewPager) rootView.findViewById(id);
        if (itemlmViewPager == null) {
          break missingId;
        }

        id = R.id.iv_nav_devtype_icon;
        ImageView ivNavDevtypeIcon = (ImageView) rootView.findViewById(id);
        if (ivNavDevtypeIcon == null) {
          break missingId;
        }

        id = R.id.iv_nav_print_connect_icon;
        ImageView ivNavPrintConnectIcon = (ImageView) rootView.findViewById(id);
        if (ivNavPrintConnectIcon == null) {
          break missingId;
        }

        id = R.id.ll_ban_cun;
        LinearLayout llBanCun = (LinearLayout) rootView.findViewById(id);
        if (llBanCun == null) {
          break missingId;
        }

        id = R.id.ll_bottom_menu;
        LinearLayout llBottomMenu = (LinearLayout) rootView.findViewById(id);
        if (llBottomMenu == null) {
          break missingId;
        }

        id = R.id.ll_edit_edit_lm;
        LinearLayout llEditEditLm = (LinearLayout) rootView.findViewById(id);
        if (llEditEditLm == null) {
          break missingId;
        }

        id = R.id.ll_main_edit;
        LinearLayout llMainEdit = (LinearLayout) rootView.findViewById(id);
        if (llMainEdit == null) {
          break missingId;
        }

        id = R.id.lmhandleScrollView;
        LinearLayout lmhandleScrollView = (LinearLayout) rootView.findViewById(id);
        if (lmhandleScrollView == null) {
          break missingId;
        }

        id = R.id.mainEdit;
        LinearLayout mainEdit = (LinearLayout) rootView.findViewById(id);
        if (mainEdit == null) {
          break missingId;
        }

        id = R.id.mainEditSub;
        LinearLayout mainEditSub = (LinearLayout) rootView.findViewById(id);
        if (mainEditSub == null) {
          break missingId;
        }

        id = R.id.mainlmEdit;
        LinearLayout mainlmEdit = (LinearLayout) rootView.findViewById(id);
        if (mainlmEdit == null) {
          break missingId;
        }

        id = R.id.pointLayoutParent;
        LinearLayout pointLayoutParent = (LinearLayout) rootView.findViewById(id);
        if (pointLayoutParent == null) {
          break missingId;
        }

        id = R.id.point_one;
        ImageView pointOne = (ImageView) rootView.findViewById(id);
        if (pointOne == null) {
          break missingId;
        }

        id = R.id.point_one_lm;
        ImageView pointOneLm = (ImageView) rootView.findViewById(id);
        if (pointOneLm == null) {
          break missingId;
        }

        id = R.id.point_three;
        ImageView pointThree = (ImageView) rootView.findViewById(id);
        if (pointThree == null) {
          break missingId;
        }

        id = R.id.point_two;
        ImageView pointTwo = (ImageView) rootView.findViewById(id);
        if (pointTwo == null) {
          break missingId;
        }

        id = R.id.point_two_lm;
        ImageView pointTwoLm = (ImageView) rootView.findViewById(id);
        if (pointTwoLm == null) {
          break missingId;
        }

        id = R.id.pointlmLayoutParent;
        LinearLayout pointlmLayoutParent = (LinearLayout) rootView.findViewById(id);
        if (pointlmLayoutParent == null) {
          break missingId;
        }

        id = R.id.rbv;
        View rbv = rootView.findViewById(id);
        if (rbv == null) {
          break missingId;
        }

        id = R.id.rl_nav_left;
        RelativeLayout rlNavLeft = (RelativeLayout) rootView.findViewById(id);
        if (rlNavLeft == null) {
          break missingId;
        }

        id = R.id.rv_tab_qu;
        RecyclerView rvTabQu = (RecyclerView) rootView.findViewById(id);
        if (rvTabQu == null) {
          break missingId;
        }

        id = R.id.size_tv;
        TextView sizeTv = (TextView) rootView.findViewById(id);
        if (sizeTv == null) {
          break missingId;
        }

        id = R.id.subEdit;
        LinearLayout subEdit = (LinearLayout) rootView.findViewById(id);
        if (subEdit == null) {
          break missingId;
        }

        id = R.id.templetView;
        TempletView templetView = (TempletView) rootView.findViewById(id);
        if (templetView == null) {
          break missingId;
        }

        id = R.id.tow_cun_title;
        RelativeLayout towCunTitle = (RelativeLayout) rootView.findViewById(id);
        if (towCunTitle == null) {
          break missingId;
        }

        id = R.id.tv_da_yin;
        TextView tvDaYin = (TextView) rootView.findViewById(id);
        if (tvDaYin == null) {
          break missingId;
        }

        id = R.id.tv_half_history;
        TextView tvHalfHistory = (TextView) rootView.findViewById(id);
        if (tvHalfHistory == null) {
          break missingId;
        }

        id = R.id.tv_half_my;
        TextView tvHalfMy = (TextView) rootView.findViewById(id);
        if (tvHalfMy == null) {
          break missingId;
        }

        id = R.id.tv_nav_dev_name;
        TextView tvNavDevName = (TextView) rootView.findViewById(id);
        if (tvNavDevName == null) {
          break missingId;
        }

        id = R.id.tv_nav_dev_type_name;
        TextView tvNavDevTypeName = (TextView) rootView.findViewById(id);
        if (tvNavDevTypeName == null) {
          break missingId;
        }

        id = R.id.tv_page_index;
        TextView tvPageIndex = (TextView) rootView.findViewById(id);
        if (tvPageIndex == null) {
          break missingId;
        }

        id = R.id.tv_page_index_bancun;
        TextView tvPageIndexBancun = (TextView) rootView.findViewById(id);
        if (tvPageIndexBancun == null) {
          break missingId;
        }

        id = R.id.two_cun_in;
        // Found as a plain View, checked for null, then passed to
        // EditHandleNewButtonsBinding.bind, which receives only this sub-tree.
        View twoCunIn = rootView.findViewById(id);
        if (twoCunIn == null) {
          break missingId;
        }
        EditHandleNewButtonsBinding binding_twoCunIn = EditHandleNewButtonsBinding.bind(twoCunIn);

        id = R.id.view_nav_line;
        View viewNavLine = rootView.findViewById(id);
        if (viewNavLine == null) {
          break missingId;
        }

        // Reached only after every check has passed, so every argument is non-null. The root is
        // cast again for the rootView field and also passed as container, making both fields the
        // same object. For ban_cun_in, edit_page_yu_lan_view and two_cun_in, the binding objects
        // are passed rather than the found views.
        return new ActivityEditNewBinding((RelativeLayout) rootView, binding_banCunIn, banCunTitle,
            bottomLayoutParent, bottomLayoutParentLm, container, editBackBtn, editBiTv, editDrawer,
            editLmDrawer, editMoreSelectImg, editMultiCurrent, editMultiNext, editMultiParent,
            editMultiPrev, editMultiTotal, binding_editPageYuLanView, editPreview, editPreviewLm,
            editPrint, editPrintLm, editSave, editSaveLm, editScrollView, editSetBtn, flGnQu,
            handleScrollView, imSaom, itemViewPager, itemlmViewPager, ivNavDevtypeIcon,
            ivNavPrintConnectIcon, llBanCun, llBottomMenu, llEditEditLm, llMainEdit,
            lmhandleScrollView, mainEdit, mainEditSub, mainlmEdit, pointLayoutParent, pointOne,
            pointOneLm, pointThree, pointTwo, pointTwoLm, pointlmLayoutParent, rbv, rlNavLeft,
            rvTabQu, sizeTv, subEdit, templetView, towCunTitle, tvDaYin, tvHalfHistory, tvHalfMy,
            tvNavDevName, tvNavDevTypeName, tvPageIndex, tvPageIndexBancun, binding_twoCunIn,
            viewNavLine);
      }
    }
    // getResourceName turns the int id into its full name of the form package:type/entry, so the
    // message names the id rather than a bare number. For example, a failure at the edit_save
    // check leaves id set to R.id.edit_save, and the message ends with id/edit_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate overload declares it, and it
    // reaches whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
