/*
 * Binds the layout_top_title layout, a LinearLayout root whose five descendant views are found by
 * ID in bind: two LinearLayouts, an EditText, a TextView and an ImageView. Inflation goes through
 * inflate, which leaves attaching to an explicit addView and then calls bind. bind builds the
 * binding through the private constructor only after every lookup returns non-null. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LayoutTopTitleBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout commonTitleBack;

    /**
     * Typed EditText, so the view with ID common_title_search must be an EditText or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText commonTitleSearch;

    @NonNull
    public final TextView commonTitleText;

    @NonNull
    public final LinearLayout commonTitleTool;

    @NonNull
    public final ImageView commonTitleToolIv;

    private LayoutTopTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commonTitleBack,
                                  @NonNull EditText commonTitleSearch, @NonNull TextView commonTitleText,
                                  @NonNull LinearLayout commonTitleTool, @NonNull ImageView commonTitleToolIv) {
        this.rootView = rootView;
        this.commonTitleBack = commonTitleBack;
        this.commonTitleSearch = commonTitleSearch;
        this.commonTitleText = commonTitleText;
        this.commonTitleTool = commonTitleTool;
        this.commonTitleToolIv = commonTitleToolIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent builds layout params for the root and it starts without
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params. The addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopTitleBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its ID can be reported.
        int id;
        // Lookups run common_title_back, common_title_search, common_title_text,
        // common_title_tool, common_title_tool_iv. id is set before each one, so a break leaves it
        // naming the first view not found.
        missingId: {
            id = R.id.common_title_back;
            LinearLayout commonTitleBack = rootView.findViewById(id);
            if (commonTitleBack == null) {
                break missingId;
            }

            id = R.id.common_title_search;
            EditText commonTitleSearch = rootView.findViewById(id);
            if (commonTitleSearch == null) {
                break missingId;
            }

            id = R.id.common_title_text;
            TextView commonTitleText = rootView.findViewById(id);
            if (commonTitleText == null) {
                break missingId;
            }

            id = R.id.common_title_tool;
            LinearLayout commonTitleTool = rootView.findViewById(id);
            if (commonTitleTool == null) {
                break missingId;
            }

            id = R.id.common_title_tool_iv;
            ImageView commonTitleToolIv = rootView.findViewById(id);
            if (commonTitleToolIv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new LayoutTopTitleBinding((LinearLayout) rootView, commonTitleBack, commonTitleSearch,
                    commonTitleText, commonTitleTool, commonTitleToolIv);
        }
        // Example: if common_title_text is missing, two lookups succeed, id is
        // R.id.common_title_text, and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
