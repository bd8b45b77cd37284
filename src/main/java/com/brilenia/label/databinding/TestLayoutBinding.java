/*
 * Binds the test_layout layout, a LinearLayout root holding one Spinner, filterSpinner. inflate
 * creates the tree and passes its root to bind, which finds the spinner by ID and stores it, with
 * the root, in final fields.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner filterSpinner;

  private TestLayoutBinding(@NonNull LinearLayout rootView, @NonNull Spinner filterSpinner) {
    this.rootView = rootView;
    this.filterSpinner = filterSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing R.id.filter_spinner at any depth. A missing spinner
   * gives a NullPointerException naming it, and a wrong root type gives a ClassCastException.
   */
  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.filter_spinner;
      Spinner filterSpinner = rootView.findViewById(id);
      if (filterSpinner == null) {
        break missingId;
      }

      return new TestLayoutBinding((LinearLayout) rootView, filterSpinner);
    }
    // This line is only reached through the break, so id is always R.id.filter_spinner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
