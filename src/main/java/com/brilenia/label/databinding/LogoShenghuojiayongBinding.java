/*
 * Wraps the logo_shenghuojiayong layout, whose LinearLayout root contains a GridView with ID
 * shjy_gradview, as a ViewBinding. Inflating and binding share one path through bind. bind
 * resolves the GridView once and keeps it in a final field, so later code needs no second lookup.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LogoShenghuojiayongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the layout ID shjy_gradview in camel case. It is never null once construction
   * succeeds, because bind throws before constructing if the lookup fails.
   */
  @NonNull
  public final GridView shjyGradview;

  private LogoShenghuojiayongBinding(@NonNull LinearLayout rootView,
      @NonNull GridView shjyGradview) {
    this.rootView = rootView;
    this.shjyGradview = shjyGradview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoShenghuojiayongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoShenghuojiayongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it. Passing false leaves
    // any attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.logo_shenghuojiayong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoShenghuojiayongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      GridView shjyGradview = rootView.findViewById(R.id.shjy_gradview);
      if (shjyGradview == null) {
        id = R.id.shjy_gradview;
        break missingId;
      }
      return new LogoShenghuojiayongBinding((LinearLayout) rootView, shjyGradview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
