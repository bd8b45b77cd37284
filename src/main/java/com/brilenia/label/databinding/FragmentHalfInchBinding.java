/*
 * Binds the fragment_half_inch layout, whose root is a RelativeLayout, to eleven typed fields:
 * three buttons, three image views, two text views, a LinearLayout, a nested RelativeLayout and a
 * plain View. Instances are built only by bind, which is reached directly or after inflate has
 * built the tree. bind checks the ids one at a time in the order they are listed and throws on the
 * first one that is absent. Callers then read the views straight from the public final fields.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class FragmentHalfInchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btHalfHistory;

  @NonNull
  public final Button btHalfMy;

  @NonNull
  public final Button btHalfPrint;

  @NonNull
  public final ImageView ivNavDevtypeIcon;

  @NonNull
  public final ImageView ivNavPrintConnectIcon;

  @NonNull
  public final ImageView ivNavPrintTutorialsIcon;

  @NonNull
  public final LinearLayout llHalfBottom;

  @NonNull
  public final RelativeLayout rlHomeNav;

  @NonNull
  public final TextView tvNavDevName;

  @NonNull
  public final TextView tvNavDevTypeName;

  /**
   * Typed only as View, so whatever class the layout uses under this id is accepted, but its own
   * methods need a cast.
   */
  @NonNull
  public final View viewNavLine;

  /**
   * Private and reached only from bind, which guarantees none of the eleven arguments is null.
   */
  private FragmentHalfInchBinding(@NonNull RelativeLayout rootView, @NonNull Button btHalfHistory,
      @NonNull Button btHalfMy, @NonNull Button btHalfPrint, @NonNull ImageView ivNavDevtypeIcon,
      @NonNull ImageView ivNavPrintConnectIcon, @NonNull ImageView ivNavPrintTutorialsIcon,
      @NonNull LinearLayout llHalfBottom, @NonNull RelativeLayout rlHomeNav,
      @NonNull TextView tvNavDevName, @NonNull TextView tvNavDevTypeName,
      @NonNull View viewNavLine) {
    this.rootView = rootView;
    this.btHalfHistory = btHalfHistory;
    this.btHalfMy = btHalfMy;
    this.btHalfPrint = btHalfPrint;
    this.ivNavDevtypeIcon = ivNavDevtypeIcon;
    this.ivNavPrintConnectIcon = ivNavPrintConnectIcon;
    this.ivNavPrintTutorialsIcon = ivNavPrintTutorialsIcon;
    this.llHalfBottom = llHalfBottom;
    this.rlHomeNav = rlHomeNav;
    this.tvNavDevName = tvNavDevName;
    this.tvNavDevTypeName = tvNavDevTypeName;
    this.viewNavLine = viewNavLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHalfInchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root rather than the parent. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_half_inch, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfInchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block and skips the return, so the code after the block
    // runs only when some view is missing.
    missingId: {
      id = R.id.bt_half_history;
      // findViewById is generic, so assigning its result to a Button adds an implicit cast. A view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      Button btHalfHistory = rootView.findViewById(id);
      if (btHalfHistory == null) {
        break missingId;
      }

      id = R.id.bt_half_my;
      Button btHalfMy = rootView.findViewById(id);
      if (btHalfMy == null) {
        break missingId;
      }

      id = R.id.bt_half_print;
      Button btHalfPrint = rootView.findViewById(id);
      if (btHalfPrint == null) {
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

      id = R.id.iv_nav_print_tutorials_icon;
      ImageView ivNavPrintTutorialsIcon = rootView.findViewById(id);
      if (ivNavPrintTutorialsIcon == null) {
        break missingId;
      }

      id = R.id.ll_half_bottom;
      LinearLayout llHalfBottom = rootView.findViewById(id);
      if (llHalfBottom == null) {
        break missingId;
      }

      id = R.id.rl_home_nav;
      RelativeLayout rlHomeNav = rootView.findViewById(id);
      if (rlHomeNav == null) {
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

      id = R.id.view_nav_line;
      // Any view with this id passes, since the target type is View; only a missing id can fail
      // here.
      View viewNavLine = rootView.findViewById(id);
      if (viewNavLine == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed. A root that is not a
      // RelativeLayout fails at this point with ClassCastException.
      return new FragmentHalfInchBinding((RelativeLayout) rootView, btHalfHistory, btHalfMy,
          btHalfPrint, ivNavDevtypeIcon, ivNavPrintConnectIcon, ivNavPrintTutorialsIcon,
          llHalfBottom, rlHomeNav, tvNavDevName, tvNavDevTypeName, viewNavLine);
    }
    // id still holds the lookup that failed, for example view_nav_line if only that one is absent,
    // and the message names it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
