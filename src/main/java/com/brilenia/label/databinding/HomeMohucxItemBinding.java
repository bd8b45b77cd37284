/*
 * Binds the home_mohucx_item layout, a LinearLayout root holding the TextView mohu_result_text.
 * The one-argument inflate forwards to the full inflate, which inflates the layout and optionally
 * attaches it before bind looks up the view. If the view is absent, bind fails with a
 * NullPointerException naming its ID.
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

public final class HomeMohucxItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mohuResultText;

    private HomeMohucxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mohuResultText) {
        this.rootView = rootView;
        this.mohuResultText = mohuResultText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMohucxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMohucxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params here. The explicit addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_mohucx_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMohucxItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its ID can be reported.
        int id;
        missingId: {
            id = R.id.mohu_result_text;
            TextView mohuResultText = rootView.findViewById(id);
            if (mohuResultText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the item layout's top view is not a
            // LinearLayout.
            return new HomeMohucxItemBinding((LinearLayout) rootView, mohuResultText);
        }
        // Only one lookup comes before the break, so the name reported is always that of
        // mohu_result_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
