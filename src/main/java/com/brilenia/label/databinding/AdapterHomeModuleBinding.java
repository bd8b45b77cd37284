/*
 * Binds the adapter_home_module layout, exposing its RelativeLayout root both as the binding's
 * root and as rlModuleParent, plus one text view found by id. inflate builds the tree and passes
 * it to bind. bind throws a NullPointerException naming tv_module_text if that view is absent.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class AdapterHomeModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlModuleParent;

  @NonNull
  public final TextView tvModuleText;

  private AdapterHomeModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlModuleParent, @NonNull TextView tvModuleText) {
    this.rootView = rootView;
    this.rlModuleParent = rlModuleParent;
    this.tvModuleText = tvModuleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout's own root; parent only supplies
    // LayoutParams, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before id is ever assigned.
      RelativeLayout rlModuleParent = (RelativeLayout) rootView;

      id = R.id.tv_module_text;
      TextView tvModuleText = rootView.findViewById(id);
      if (tvModuleText == null) {
        break missingId;
      }

      return new AdapterHomeModuleBinding((RelativeLayout) rootView, rlModuleParent, tvModuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
