/*
 * Binds the lm_adapter_excel_lie_selete_item layout, a LinearLayout root with three TextViews and
 * an ImageView found by ID. The root is also exposed as moduleParent, so bind fills that field
 * with a cast instead of a lookup. Either inflate overload inflates the layout and passes the root
 * to bind. bind either throws naming the first missing ID or returns a binding whose fields are
 * all non-null.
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

public final class LmAdapterExcelLieSeleteItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adapterExcelContentTv;

    /**
     * Typed TextView, so the view with ID adapter_excel_title_iv must be a TextView or a subclass,
     * or bind's assignment throws ClassCastException.
     */
    @NonNull
    public final TextView adapterExcelTitleIv;

    @NonNull
    public final ImageView iamgeArr;

    /**
     * Holds the same object as rootView, so this field and getRoot return one view.
     */
    @NonNull
    public final LinearLayout moduleParent;

    @NonNull
    public final TextView tvYuanSu;

    private LmAdapterExcelLieSeleteItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView adapterExcelContentTv,
                                               @NonNull TextView adapterExcelTitleIv, @NonNull ImageView iamgeArr,
                                               @NonNull LinearLayout moduleParent, @NonNull TextView tvYuanSu) {
        this.rootView = rootView;
        this.adapterExcelContentTv = adapterExcelContentTv;
        this.adapterExcelTitleIv = adapterExcelTitleIv;
        this.iamgeArr = iamgeArr;
        this.moduleParent = moduleParent;
        this.tvYuanSu = tvYuanSu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmAdapterExcelLieSeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmAdapterExcelLieSeleteItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lm_adapter_excel_lie_selete_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmAdapterExcelLieSeleteItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its ID can be reported.
        int id;
        // Lookups run adapter_excel_content_tv, adapter_excel_title_iv, iamge_arr, tv_yuan_su. A
        // break leaves id on the first one not found.
        missingId: {
            id = R.id.adapter_excel_content_tv;
            TextView adapterExcelContentTv = rootView.findViewById(id);
            if (adapterExcelContentTv == null) {
                break missingId;
            }

            id = R.id.adapter_excel_title_iv;
            TextView adapterExcelTitleIv = rootView.findViewById(id);
            if (adapterExcelTitleIv == null) {
                break missingId;
            }

            id = R.id.iamge_arr;
            ImageView iamgeArr = rootView.findViewById(id);
            if (iamgeArr == null) {
                break missingId;
            }

            // No lookup and no null check: the root is reused directly, so this step never reaches
            // the break, and id keeps R.id.iamge_arr until the next assignment.
            LinearLayout moduleParent = (LinearLayout) rootView;

            id = R.id.tv_yuan_su;
            TextView tvYuanSu = rootView.findViewById(id);
            if (tvYuanSu == null) {
                break missingId;
            }

            return new LmAdapterExcelLieSeleteItemBinding((LinearLayout) rootView, adapterExcelContentTv,
                    adapterExcelTitleIv, iamgeArr, moduleParent, tvYuanSu);
        }
        // Example: if tv_yuan_su is missing, the message names it, even though the moduleParent
        // cast ran just before. That cast throws ClassCastException first if the root is not a
        // LinearLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
