/*
 * Binds the home_mohucx layout, a LinearLayout root with one RecyclerView found by the ID
 * mohu_result_rv. Both inflation paths lead to bind, which returns a binding only when that view
 * exists and otherwise throws an exception carrying its resource name.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class HomeMohucxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mohuResultRv;

    private HomeMohucxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mohuResultRv) {
        this.rootView = rootView;
        this.mohuResultRv = mohuResultRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMohucxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMohucxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater never attaches here; the root is added to the parent below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.home_mohucx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMohucxBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its ID can be reported.
        int id;
        missingId: {
            id = R.id.mohu_result_rv;
            RecyclerView mohuResultRv = rootView.findViewById(id);
            if (mohuResultRv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
            return new HomeMohucxBinding((LinearLayout) rootView, mohuResultRv);
        }
        // Only one lookup comes before the break, so the reported ID is always mohu_result_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
