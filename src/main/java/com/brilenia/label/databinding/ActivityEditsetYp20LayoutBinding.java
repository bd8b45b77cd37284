/*
 * Binds the views of the activity_editset_yp20_layout layout to typed final fields, so callers can
 * reach each view without looking it up themselves. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required id under the root in a fixed order and stops at the
 * first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, which just stores the references; a missing view ends in a NullPointerException
 * that names its resource. The root LinearLayout is held twice, privately for getRoot and publicly
 * as rootView, and both hold the same object.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

/**
 * Instances never change after construction, since every field is final and set once. Because the
 * constructor is private, the only way to get an instance is through inflate or bind.
 */
public final class ActivityEditsetYp20LayoutBinding implements ViewBinding {
  /**
   * The outermost LinearLayout returned by getRoot. bind fills it by casting the view it receives,
   * not by a lookup.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout connectModuleWifiLl;

  @NonNull
  public final ImageView editSetBackBtn;

  @NonNull
  public final ScrollView editSetYp20Parent;

  /**
   * Each RadioButton field is bound through its own id, independent of the RadioGroup fields
   * below. bind checks only that the view exists and has the declared type, not which group
   * contains it.
   */
  @NonNull
  public final RadioButton editset0;

  @NonNull
  public final RadioButton editset180;

  @NonNull
  public final RadioButton editset270;

  @NonNull
  public final RadioButton editset90;

  @NonNull
  public final TextView editsetCreatenew;

  @NonNull
  public final TextView editsetDevicename;

  @NonNull
  public final Button editsetPicSelect;

  @NonNull
  public final ImageView editsetSelectDevicename;

  @NonNull
  public final RadioButton editsetShang;

  @NonNull
  public final EditText editsetWeibacd;

  @NonNull
  public final RadioButton editsetXia;

  @NonNull
  public final LinearLayout editsetXianlanParent;

  @NonNull
  public final ImageButton editsetXilanlabel;

  @NonNull
  public final RadioButton editsetYou;

  @NonNull
  public final EditText editsetYp20Labelheight;

  @NonNull
  public final EditText editsetYp20Labelname;

  @NonNull
  public final EditText editsetYp20Labelwidth;

  @NonNull
  public final ImageButton editsetYp20PicOn;

  @NonNull
  public final LinearLayout editsetYp20PiconParent;

  @NonNull
  public final RadioButton editsetZuo;

  @NonNull
  public final RadioButton rbPaperCap;

  @NonNull
  public final RadioButton rbPaperCk;

  @NonNull
  public final RadioButton rbPaperLx;

  @NonNull
  public final RadioButton rbPaperTransparent;

  @NonNull
  public final RadioGroup rgLabelAngel;

  @NonNull
  public final RadioGroup rgLabelPaper;

  @NonNull
  public final RadioGroup rgLabelTaildir;

  /**
   * Refers to the same LinearLayout as rootView_, because bind casts the root and passes that
   * result for both parameters. It is never found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNavDevName;

  private ActivityEditsetYp20LayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout connectModuleWifiLl, @NonNull ImageView editSetBackBtn,
      @NonNull ScrollView editSetYp20Parent, @NonNull RadioButton editset0,
      @NonNull RadioButton editset180, @NonNull RadioButton editset270, @NonNull RadioButton editset90,
      @NonNull TextView editsetCreatenew, @NonNull TextView editsetDevicename,
      @NonNull Button editsetPicSelect, @NonNull ImageView editsetSelectDevicename,
      @NonNull RadioButton editsetShang, @NonNull EditText editsetWeibacd,
      @NonNull RadioButton editsetXia, @NonNull LinearLayout editsetXianlanParent,
      @NonNull ImageButton editsetXilanlabel, @NonNull RadioButton editsetYou,
      @NonNull EditText editsetYp20Labelheight, @NonNull EditText editsetYp20Labelname,
      @NonNull EditText editsetYp20Labelwidth, @NonNull ImageButton editsetYp20PicOn,
      @NonNull LinearLayout editsetYp20PiconParent, @NonNull RadioButton editsetZuo,
      @NonNull RadioButton rbPaperCap, @NonNull RadioButton rbPaperCk, @NonNull RadioButton rbPaperLx,
      @NonNull RadioButton rbPaperTransparent, @NonNull RadioGroup rgLabelAngel,
      @NonNull RadioGroup rgLabelPaper, @NonNull RadioGroup rgLabelTaildir,
      @NonNull LinearLayout rootView, @NonNull TextView tvNavDevName) {
    this.rootView_ = rootView_;
    this.connectModuleWifiLl = connectModuleWifiLl;
    this.editSetBackBtn = editSetBackBtn;
    this.editSetYp20Parent = editSetYp20Parent;
    this.editset0 = editset0;
    this.editset180 = editset180;
    this.editset270 = editset270;
    this.editset90 = editset90;
    this.editsetCreatenew = editsetCreatenew;
    this.editsetDevicename = editsetDevicename;
    this.editsetPicSelect = editsetPicSelect;
    this.editsetSelectDevicename = editsetSelectDevicename;
    this.editsetShang = editsetShang;
    this.editsetWeibacd = editsetWeibacd;
    this.editsetXia = editsetXia;
    this.editsetXianlanParent = editsetXianlanParent;
    this.editsetXilanlabel = editsetXilanlabel;
    this.editsetYou = editsetYou;
    this.editsetYp20Labelheight = editsetYp20Labelheight;
    this.editsetYp20Labelname = editsetYp20Labelname;
    this.editsetYp20Labelwidth = editsetYp20Labelwidth;
    this.editsetYp20PicOn = editsetYp20PicOn;
    this.editsetYp20PiconParent = editsetYp20PiconParent;
    this.editsetZuo = editsetZuo;
    this.rbPaperCap = rbPaperCap;
    this.rbPaperCk = rbPaperCk;
    this.rbPaperLx = rbPaperLx;
    this.rbPaperTransparent = rbPaperTransparent;
    this.rgLabelAngel = rgLabelAngel;
    this.rgLabelPaper = rgLabelPaper;
    this.rgLabelTaildir = rgLabelTaildir;
    this.rootView = rootView;
    this.tvNavDevName = tvNavDevName;
  }

  /**
   * Returns the root LinearLayout the binding was built from. For an instance made by inflate,
   * this is the newly inflated top view, which is attached to a parent only if attachToParent was
   * true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false). The view is inflated with no parent, so it is not
   * attached anywhere and its root layout_* attributes are not resolved against a container.
   */
  @NonNull
  public static ActivityEditsetYp20LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityEditsetYp20LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. parent then only supplies
    // layout parameters, and the inflater returns the layout's own root rather than parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_editset_yp20_layout, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent before binding. bind still searches
      // only the inflated tree, because it starts from root, not from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required id is absent under rootView. Throws
   * ClassCastException if rootView is not a LinearLayout, or if a found view has a type other than
   * its declared local type.
   */
  @NonNull
  public static ActivityEditsetYp20LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the constructor call. id
    // then still holds the id whose lookup returned null, which the code after the block reports.
    missingId: {
      // The lookup order only matters when something fails: the first missing view in this
      // sequence is the one named in the exception. For example, if both edit_set_back_btn and
      // tv_nav_dev_name are absent, the message names edit_set_back_btn, because its break is
      // reached first.
      id = R.id.connect_module_wifi_ll;
      RelativeLayout connectModuleWifiLl = rootView.findViewById(id);
      if (connectModuleWifiLl == null) {
        break missingId;
      }

      id = R.id.edit_set_back_btn;
      ImageView editSetBackBtn = rootView.findViewById(id);
      if (editSetBackBtn == null) {
        break missingId;
      }

      // Container views such as this ScrollView are looked up by id like any leaf view. Removing
      // or renaming a container id in the layout therefore fails bind just as a missing button
      // would.
      id = R.id.edit_set_yp20_parent;
      ScrollView editSetYp20Parent = rootView.findViewById(id);
      if (editSetYp20Parent == null) {
        break missingId;
      }

      id = R.id.editset_0;
      RadioButton editset0 = rootView.findViewById(id);
      if (editset0 == null) {
        break missingId;
      }

      id = R.id.editset_180;
      RadioButton editset180 = rootView.findViewById(id);
      if (editset180 == null) {
        break missingId;
      }

      id = R.id.editset_270;
      RadioButton editset270 = rootView.findViewById(id);
      if (editset270 == null) {
        break missingId;
      }

      id = R.id.editset_90;
      RadioButton editset90 = rootView.findViewById(id);
      if (editset90 == null) {
        break missingId;
      }

      id = R.id.editset_createnew;
      TextView editsetCreatenew = rootView.findViewById(id);
      if (editsetCreatenew == null) {
        break missingId;
      }

      id = R.id.editset_devicename;
      TextView editsetDevicename = rootView.findViewById(id);
      if (editsetDevicename == null) {
        break missingId;
      }

      id = R.id.editset_pic_select;
      Button editsetPicSelect = rootView.findViewById(id);
      if (editsetPicSelect == null) {
        break missingId;
      }

      id = R.id.editset_select_devicename;
      ImageView editsetSelectDevicename = rootView.findViewById(id);
      if (editsetSelectDevicename == null) {
        break missingId;
      }

      id = R.id.editset_shang;
      RadioButton editsetShang = rootView.findViewById(id);
      if (editsetShang == null) {
        break missingId;
      }

      id = R.id.editset_weibacd;
      EditText editsetWeibacd = rootView.findViewById(id);
      if (editsetWeibacd == null) {
        break missingId;
      }

      id = R.id.editset_xia;
      RadioButton editsetXia = rootView.findViewById(id);
      if (editsetXia == null) {
        break missingId;
      }

      id = R.id.editset_xianlan_parent;
      LinearLayout editsetXianlanParent = rootView.findViewById(id);
      if (editsetXianlanParent == null) {
        break missingId;
      }

      id = R.id.editset_xilanlabel;
      ImageButton editsetXilanlabel = rootView.findViewById(id);
      if (editsetXilanlabel == null) {
        break missingId;
      }

      id = R.id.editset_you;
      RadioButton editsetYou = rootView.findViewById(id);
      if (editsetYou == null) {
        break missingId;
      }

      id = R.id.editset_yp20_labelheight;
      EditText editsetYp20Labelheight = rootView.findViewById(id);
      if (editsetYp20Labelheight == null) {
        break missingId;
      }

      id = R.id.editset_yp20_labelname;
      EditText editsetYp20Labelname = rootView.findViewById(id);
      if (editsetYp20Labelname == null) {
        break missingId;
      }

      id = R.id.editset_yp20_labelwidth;
      EditText editsetYp20Labelwidth = rootView.findViewById(id);
      if (editsetYp20Labelwidth == null) {
        break missingId;
      }

      id = R.id.editset_yp20_pic_on;
      ImageButton editsetYp20PicOn = rootView.findViewById(id);
      if (editsetYp20PicOn == null) {
        break missingId;
      }

      id = R.id.editset_yp20_picon_parent;
      LinearLayout editsetYp20PiconParent = rootView.findViewById(id);
      if (editsetYp20PiconParent == null) {
        break missingId;
      }

      id = R.id.editset_zuo;
      RadioButton editsetZuo = rootView.findViewById(id);
      if (editsetZuo == null) {
        break missingId;
      }

      id = R.id.rb_paper_cap;
      RadioButton rbPaperCap = rootView.findViewById(id);
      if (rbPaperCap == null) {
        break missingId;
      }

      id = R.id.rb_paper_ck;
      RadioButton rbPaperCk = rootView.findViewById(id);
      if (rbPaperCk == null) {
        break missingId;
      }

      id = R.id.rb_paper_lx;
      RadioButton rbPaperLx = rootView.findViewById(id);
      if (rbPaperLx == null) {
        break missingId;
      }

      id = R.id.rb_paper_transparent;
      RadioButton rbPaperTransparent = rootView.findViewById(id);
      if (rbPaperTransparent == null) {
        break missingId;
      }

      // The three RadioGroup lookups follow all RadioButton lookups, so a missing button is
      // reported before a missing group.
      id = R.id.rg_label_angel;
      RadioGroup rgLabelAngel = rootView.findViewById(id);
      if (rgLabelAngel == null) {
        break missingId;
      }

      id = R.id.rg_label_paper;
      RadioGroup rgLabelPaper = rootView.findViewById(id);
      if (rgLabelPaper == null) {
        break missingId;
      }

      id = R.id.rg_label_taildir;
      RadioGroup rgLabelTaildir = rootView.findViewById(id);
      if (rgLabelTaildir == null) {
        break missingId;
      }

      // The root is cast, not looked up, and has no null check. A root that is not a LinearLayout
      // throws ClassCastException here, after all the earlier lookups have passed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // This lookup runs after the cast. If tv_nav_dev_name is missing and the root is also not a
      // LinearLayout, the ClassCastException above is raised rather than the missing-view error.
      id = R.id.tv_nav_dev_name;
      TextView tvNavDevName = rootView.findViewById(id);
      if (tvNavDevName == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the first
      // argument, and the local named rootView_ fills the public rootView parameter, so both root
      // fields hold the same object.
      return new ActivityEditsetYp20LayoutBinding((LinearLayout) rootView, connectModuleWifiLl,
          editSetBackBtn, editSetYp20Parent, editset0, editset180, editset270, editset90,
          editsetCreatenew, editsetDevicename, editsetPicSelect, editsetSelectDevicename,
          editsetShang, editsetWeibacd, editsetXia, editsetXianlanParent, editsetXilanlabel,
          editsetYou, editsetYp20Labelheight, editsetYp20Labelname, editsetYp20Labelwidth,
          editsetYp20PicOn, editsetYp20PiconParent, editsetZuo, rbPaperCap, rbPaperCk, rbPaperLx,
          rbPaperTransparent, rgLabelAngel, rgLabelPaper, rgLabelTaildir, rootView_, tvNavDevName);
    }
    // Runs only after a break. getResourceName turns the recorded integer id into its full
    // package:type/entry name, so the message names the view as the layout does rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
