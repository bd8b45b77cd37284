/*
 * Gives typed, non-null access to the four views inside the lm_ban_cun_gn_title layout, whose root
 * must be a LinearLayout. Callers either inflate the layout with one of the two inflate methods,
 * which both end in bind, or pass an already inflated tree to bind directly. bind is the only path
 * to the private constructor, so a returned binding always holds every view.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmBanCunGnTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banCunSize;

  @NonNull
  public final LinearLayout llBanCunSave;

  @NonNull
  public final LinearLayout llFx;

  @NonNull
  public final LinearLayout llSelectEdtBg;

  private LmBanCunGnTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView banCunSize,
      @NonNull LinearLayout llBanCunSave, @NonNull LinearLayout llFx,
      @NonNull LinearLayout llSelectEdtBg) {
    this.rootView = rootView;
    this.banCunSize = banCunSize;
    this.llBanCunSave = llBanCunSave;
    this.llFx = llFx;
    this.llSelectEdtBg = llSelectEdtBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmBanCunGnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmBanCunGnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater uses parent only to build the
    // root's layout parameters. Attaching is done by hand below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lm_ban_cun_gn_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmBanCunGnTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before the lookup, so a break out of this labeled block leaves
    // id naming the first view that was not found. The order is ban_cun_size, ll_ban_cun_save,
    // ll_fx, ll_select_edt_bg; if ll_fx and ll_select_edt_bg are both absent, the message names
    // ll_fx.
    missingId: {
      id = R.id.ban_cun_size;
      TextView banCunSize = rootView.findViewById(id);
      if (banCunSize == null) {
        break missingId;
      }

      id = R.id.ll_ban_cun_save;
      LinearLayout llBanCunSave = rootView.findViewById(id);
      if (llBanCunSave == null) {
        break missingId;
      }

      id = R.id.ll_fx;
      LinearLayout llFx = rootView.findViewById(id);
      if (llFx == null) {
        break missingId;
      }

      id = R.id.ll_select_edt_bg;
      LinearLayout llSelectEdtBg = rootView.findViewById(id);
      if (llSelectEdtBg == null) {
        break missingId;
      }

      return new LmBanCunGnTitleBinding((LinearLayout) rootView, banCunSize, llBanCunSave, llFx,
          llSelectEdtBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
