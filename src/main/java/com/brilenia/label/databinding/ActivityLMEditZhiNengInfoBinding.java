/*
 * Binds the three views of the activity_l_m_edit_zhi_neng_info layout to typed fields, on a
 * LinearLayout root. inflate builds the layout and passes the root to bind, which looks up each id
 * in order and either returns the binding or throws an exception naming the first missing id.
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

public final class ActivityLMEditZhiNengInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView editYuyinBackBtn;
    @NonNull
    public final TextView editYuyinOkBtn;

    /**
     * Private, so a binding is only made by bind once the EditText, ImageView and TextView have
     * all been found.
     */
    private ActivityLMEditZhiNengInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull ImageView editYuyinBackBtn, @NonNull TextView editYuyinOkBtn) {
        this.rootView = rootView;
        this.editText = editText;
        this.editYuyinBackBtn = editYuyinBackBtn;
        this.editYuyinOkBtn = editYuyinOkBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place the returned root.
     */
    @NonNull
    public static ActivityLMEditZhiNengInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLMEditZhiNengInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and a non-null parent
        // is needed when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_l_m_edit_zhi_neng_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLMEditZhiNengInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // A null lookup breaks out with id still set to that view's id, so only the first missing
        // view is named.
        missingId: {
            id = R.id.edit_text;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.edit_yuyin_back_btn;
            ImageView editYuyinBackBtn = rootView.findViewById(id);
            if (editYuyinBackBtn == null) {
                break missingId;
            }

            id = R.id.edit_yuyin_ok_btn;
            TextView editYuyinOkBtn = rootView.findViewById(id);
            if (editYuyinOkBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so any other root type throws
            // ClassCastException after all three lookups have passed.
            return new ActivityLMEditZhiNengInfoBinding((LinearLayout) rootView, editText, editYuyinBackBtn,
                    editYuyinOkBtn);
        }
        // Only a break reaches this line; the id's resource name is put into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
