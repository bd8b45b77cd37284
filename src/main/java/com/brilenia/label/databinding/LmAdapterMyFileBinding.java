/*
 * Binds the lm_adapter_my_file layout, a LinearLayout root with eight descendant views found by
 * ID: one LinearLayout, three ImageViews and four TextViews. The root is also exposed as
 * moduleParent. The inflate overloads inflate the layout, optionally add it to a parent, and call
 * bind. bind checks every lookup in order and either builds the binding through the private
 * constructor or throws a NullPointerException carrying the first missing ID's resource name.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LmAdapterMyFileBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adapterDeleteLl;

    @NonNull
    public final ImageView adapterIconIv;

    @NonNull
    public final TextView adapterNameTv;

    @NonNull
    public final TextView adapterPreviewTv;

    @NonNull
    public final TextView adapterSizeTv;

    @NonNull
    public final TextView adapterTimeTv;

    @NonNull
    public final ImageView iamgeArr;

    @NonNull
    public final ImageView iamgeSelect;

    /**
     * The same object as rootView; bind fills it with a cast rather than a lookup.
     */
    @NonNull
    public final LinearLayout moduleParent;

    /**
     * Stores references only and does no checks, because bind calls it only after every lookup
     * returned non-null.
     */
    private LmAdapterMyFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adapterDeleteLl,
                                   @NonNull ImageView adapterIconIv, @NonNull TextView adapterNameTv,
                                   @NonNull TextView adapterPreviewTv, @NonNull TextView adapterSizeTv,
                                   @NonNull TextView adapterTimeTv, @NonNull ImageView iamgeArr,
                                   @NonNull ImageView iamgeSelect, @NonNull LinearLayout moduleParent) {
        this.rootView = rootView;
        this.adapterDeleteLl = adapterDeleteLl;
        this.adapterIconIv = adapterIconIv;
        this.adapterNameTv = adapterNameTv;
        this.adapterPreviewTv = adapterPreviewTv;
        this.adapterSizeTv = adapterSizeTv;
        this.adapterTimeTv = adapterTimeTv;
        this.iamgeArr = iamgeArr;
        this.iamgeSelect = iamgeSelect;
        this.moduleParent = moduleParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmAdapterMyFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmAdapterMyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies the root's layout params. The addView below attaches it and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lm_adapter_my_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmAdapterMyFileBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its ID can be reported.
        int id;
        // Lookups run adapter_delete_ll, adapter_icon_iv, adapter_name_tv, adapter_preview_tv,
        // adapter_size_tv, adapter_time_tv, iamge_arr, iamge_select. id is set before each one, so
        // a break leaves it on the first miss and later views are not searched.
        missingId: {
            id = R.id.adapter_delete_ll;
            LinearLayout adapterDeleteLl = rootView.findViewById(id);
            if (adapterDeleteLl == null) {
                break missingId;
            }

            id = R.id.adapter_icon_iv;
            ImageView adapterIconIv = rootView.findViewById(id);
            if (adapterIconIv == null) {
                break missingId;
            }

            id = R.id.adapter_name_tv;
            TextView adapterNameTv = rootView.findViewById(id);
            if (adapterNameTv == null) {
                break missingId;
            }

            id = R.id.adapter_preview_tv;
            TextView adapterPreviewTv = rootView.findViewById(id);
            if (adapterPreviewTv == null) {
                break missingId;
            }

            id = R.id.adapter_size_tv;
            TextView adapterSizeTv = rootView.findViewById(id);
            if (adapterSizeTv == null) {
                break missingId;
            }

            id = R.id.adapter_time_tv;
            TextView adapterTimeTv = rootView.findViewById(id);
            if (adapterTimeTv == null) {
                break missingId;
            }

            id = R.id.iamge_arr;
            ImageView iamgeArr = rootView.findViewById(id);
            if (iamgeArr == null) {
                break missingId;
            }

            id = R.id.iamge_select;
            ImageView iamgeSelect = rootView.findViewById(id);
            if (iamgeSelect == null) {
                break missingId;
            }

            // This comes after the last lookup, so no break can follow it. It throws
            // ClassCastException if the root is not a LinearLayout, before the constructor call
            // below repeats the cast.
            LinearLayout moduleParent = (LinearLayout) rootView;

            return new LmAdapterMyFileBinding((LinearLayout) rootView, adapterDeleteLl, adapterIconIv,
                    adapterNameTv, adapterPreviewTv, adapterSizeTv, adapterTimeTv, iamgeArr, iamgeSelect,
                    moduleParent);
        }
        // Example: with adapter_size_tv absent, four lookups succeed and id is
        // R.id.adapter_size_tv, so the message names it; adapter_time_tv, iamge_arr and
        // iamge_select are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
