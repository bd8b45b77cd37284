/*
 * Wraps the LinearLayout of R.layout.edit_ban_cun_gn_qu with one TextView and seven Buttons,
 * resolving all eight by id so callers can attach listeners to the public fields directly. inflate
 * builds the view tree and hands its root to bind, and bind may also be called on an already
 * inflated root. The fields are final and set only through the private constructor, which bind
 * calls after every lookup has succeeded.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditBanCunGnQuBinding implements ViewBinding {
  /**
   * The same view given to bind and handed back by getRoot. It is both the search root for every
   * lookup and the object that is cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bBiTv;

  @NonNull
  public final Button bEditCopy;

  @NonNull
  public final Button bEditDelete;

  @NonNull
  public final Button bEditLock;

  @NonNull
  public final Button bEditRecove;

  @NonNull
  public final Button bEditRevoke;

  @NonNull
  public final Button bEditRotate;

  @NonNull
  public final Button banCunDanDuo;

  private EditBanCunGnQuBinding(@NonNull LinearLayout rootView, @NonNull TextView bBiTv,
      @NonNull Button bEditCopy, @NonNull Button bEditDelete, @NonNull Button bEditLock,
      @NonNull Button bEditRecove, @NonNull Button bEditRevoke, @NonNull Button bEditRotate,
      @NonNull Button banCunDanDuo) {
    this.rootView = rootView;
    this.bBiTv = bBiTv;
    this.bEditCopy = bEditCopy;
    this.bEditDelete = bEditDelete;
    this.bEditLock = bEditLock;
    this.bEditRecove = bEditRecove;
    this.bEditRevoke = bEditRevoke;
    this.bEditRotate = bEditRotate;
    this.banCunDanDuo = banCunDanDuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBanCunGnQuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML have nothing to build layout
    // params from, so the caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBanCunGnQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_ban_cun_gn_qu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBanCunGnQuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Lookups run in a fixed order from b_bi_tv to ban_cun_dan_duo. If both b_edit_lock and
    // b_edit_rotate were absent, only b_edit_lock would be reported, because the block is left at
    // its check.
    missingId: {
      id = R.id.b_bi_tv;
      TextView bBiTv = rootView.findViewById(id);
      if (bBiTv == null) {
        break missingId;
      }

      id = R.id.b_edit_copy;
      Button bEditCopy = rootView.findViewById(id);
      if (bEditCopy == null) {
        break missingId;
      }

      id = R.id.b_edit_delete;
      Button bEditDelete = rootView.findViewById(id);
      if (bEditDelete == null) {
        break missingId;
      }

      id = R.id.b_edit_lock;
      Button bEditLock = rootView.findViewById(id);
      if (bEditLock == null) {
        break missingId;
      }

      id = R.id.b_edit_recove;
      Button bEditRecove = rootView.findViewById(id);
      if (bEditRecove == null) {
        break missingId;
      }

      id = R.id.b_edit_revoke;
      Button bEditRevoke = rootView.findViewById(id);
      if (bEditRevoke == null) {
        break missingId;
      }

      id = R.id.b_edit_rotate;
      Button bEditRotate = rootView.findViewById(id);
      if (bEditRotate == null) {
        break missingId;
      }

      id = R.id.ban_cun_dan_duo;
      Button banCunDanDuo = rootView.findViewById(id);
      if (banCunDanDuo == null) {
        break missingId;
      }

      return new EditBanCunGnQuBinding((LinearLayout) rootView, bBiTv, bEditCopy, bEditDelete,
          bEditLock, bEditRecove, bEditRevoke, bEditRotate, banCunDanDuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
