/*
 * Binds the fragment_history layout, under a LinearLayout root, to typed fields for two buttons,
 * three text views, a check box, a LinearLayout and a RecyclerView. The inflate methods build the
 * view tree and pass its root to bind. bind resolves the eight ids in a fixed order, throws on the
 * first missing view, and otherwise hands all of them to the private constructor. The resulting
 * fields are final, so each binding refers to one view tree for its whole life.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a Button despite its suffix; the declared type, not the name, is what bind casts
   * to.
   */
  @NonNull
  public final Button historyTitlePrintTv;

  @NonNull
  public final Button historyTitleSaveTv;

  @NonNull
  public final TextView historyToolDeleteTv;

  @NonNull
  public final TextView historyToolPrintTv;

  /**
   * bind requires this id to resolve to a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox historyToolSelectAllCb;

  @NonNull
  public final LinearLayout historyToolSelectAllLl;

  @NonNull
  public final TextView historyToolSelectAllTv;

  /**
   * This is the androidx RecyclerView, so the layout must use that class for this id for the
   * implicit cast in bind to pass.
   */
  @NonNull
  public final RecyclerView homeModuleListRv;

  /**
   * Private, so the only way to get an instance is through bind with every view already resolved.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button historyTitlePrintTv, @NonNull Button historyTitleSaveTv,
      @NonNull TextView historyToolDeleteTv, @NonNull TextView historyToolPrintTv,
      @NonNull CheckBox historyToolSelectAllCb, @NonNull LinearLayout historyToolSelectAllLl,
      @NonNull TextView historyToolSelectAllTv, @NonNull RecyclerView homeModuleListRv) {
    this.rootView = rootView;
    this.historyTitlePrintTv = historyTitlePrintTv;
    this.historyTitleSaveTv = historyTitleSaveTv;
    this.historyToolDeleteTv = historyToolDeleteTv;
    this.historyToolPrintTv = historyToolPrintTv;
    this.historyToolSelectAllCb = historyToolSelectAllCb;
    this.historyToolSelectAllLl = historyToolSelectAllLl;
    this.historyToolSelectAllTv = historyToolSelectAllTv;
    this.homeModuleListRv = homeModuleListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured in bind; it is not looked up again.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects. The parent, if
    // any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; the add is done here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block makes every failed lookup jump to the single error path after it, so the
    // return inside it runs only on full success.
    missingId: {
      id = R.id.history_title_print_tv;
      Button historyTitlePrintTv = rootView.findViewById(id);
      if (historyTitlePrintTv == null) {
        break missingId;
      }

      id = R.id.history_title_save_tv;
      Button historyTitleSaveTv = rootView.findViewById(id);
      if (historyTitleSaveTv == null) {
        break missingId;
      }

      id = R.id.history_tool_delete_tv;
      TextView historyToolDeleteTv = rootView.findViewById(id);
      if (historyToolDeleteTv == null) {
        break missingId;
      }

      id = R.id.history_tool_print_tv;
      TextView historyToolPrintTv = rootView.findViewById(id);
      if (historyToolPrintTv == null) {
        break missingId;
      }

      id = R.id.history_tool_select_all_cb;
      // If the view under this id is not a CheckBox, the implicit cast from findViewById throws
      // ClassCastException rather than reaching the missing-id path.
      CheckBox historyToolSelectAllCb = rootView.findViewById(id);
      if (historyToolSelectAllCb == null) {
        break missingId;
      }

      id = R.id.history_tool_select_all_ll;
      LinearLayout historyToolSelectAllLl = rootView.findViewById(id);
      if (historyToolSelectAllLl == null) {
        break missingId;
      }

      id = R.id.history_tool_select_all_tv;
      TextView historyToolSelectAllTv = rootView.findViewById(id);
      if (historyToolSelectAllTv == null) {
        break missingId;
      }

      id = R.id.home_module_list_rv;
      RecyclerView homeModuleListRv = rootView.findViewById(id);
      if (homeModuleListRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type surfaces only after all eight
      // lookups pass.
      return new FragmentHistoryBinding((LinearLayout) rootView, historyTitlePrintTv,
          historyTitleSaveTv, historyToolDeleteTv, historyToolPrintTv, historyToolSelectAllCb,
          historyToolSelectAllLl, historyToolSelectAllTv, homeModuleListRv);
    }
    // Only the first absent view is reported, because the break fires before later ids are tried.
    // For example, if history_tool_delete_tv and home_module_list_rv are both missing, only the
    // first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
