/*
 * Wraps the activity_edit_ai_pop layout, whose root is a LinearLayout, and exposes its three
 * TextView children as final fields. bind looks them up in order and throws a NullPointerException
 * naming the first absent ID. The inflate overloads build the tree and call bind.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityEditAiPopBinding implements ViewBinding {
    public final TextView aiCancel;
    public final TextView aiTupian;
    public final TextView aiYuyin;
    private final LinearLayout rootView;

    private ActivityEditAiPopBinding(LinearLayout rootView, TextView aiCancel, TextView aiTupian, TextView aiYuyin) {
        this.rootView = rootView;
        this.aiCancel = aiCancel;
        this.aiTupian = aiTupian;
        this.aiYuyin = aiYuyin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEditAiPopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null, because the root is added by addView rather than
     * attached by the inflater.
     */
    public static ActivityEditAiPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_edit_ai_pop, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * If ai_yuyin is absent, i was last set to R.id.ai_yuyin, so the exception message names that
     * entry. The cast in the return also requires the passed root to be a LinearLayout.
     */
    public static ActivityEditAiPopBinding bind(View view) {
        int i = R.id.ai_cancel;
        TextView aiCancel = (TextView) view.findViewById(R.id.ai_cancel);
        if (aiCancel != null) {
            i = R.id.ai_tupian;
            TextView aiTupian = (TextView) view.findViewById(R.id.ai_tupian);
            if (aiTupian != null) {
                i = R.id.ai_yuyin;
                TextView aiYuyin = (TextView) view.findViewById(R.id.ai_yuyin);
                if (aiYuyin != null) {
                    return new ActivityEditAiPopBinding((LinearLayout) view, aiCancel, aiTupian, aiYuyin);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
