/*
 * Binds the edit_table_sub_geshi_item layout, a RelativeLayout root holding an AmountView and a
 * TextView. inflate builds the layout and passes its root to bind, which returns an instance only
 * if both views are found and throws a NullPointerException naming the first missing id otherwise.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.AmountView;

public final class EditTableSubGeshiItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AmountView tableItemAmount;
    public final TextView tableItemName;

    private EditTableSubGeshiItemBinding(RelativeLayout relativeLayout, AmountView amountView, TextView textView) {
        this.rootView = relativeLayout;
        this.tableItemAmount = amountView;
        this.tableItemName = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static EditTableSubGeshiItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches the view itself; addView does when attachToParent is true, and
     * viewGroup must then be non-null.
     */
    public static EditTableSubGeshiItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_table_sub_geshi_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * table_item_amount is searched first; if it is missing, table_item_name is never searched and
     * the message names table_item_amount, otherwise id moves on to table_item_name.
     */
    public static EditTableSubGeshiItemBinding bind(View view) {
        int id = R.id.table_item_amount;
        AmountView amountView = (AmountView) view.findViewById(R.id.table_item_amount);
        if (amountView != null) {
            id = R.id.table_item_name;
            TextView textView = (TextView) view.findViewById(R.id.table_item_name);
            if (textView != null) {
                // The cast of view to RelativeLayout throws ClassCastException for a root of
                // another type.
                return new EditTableSubGeshiItemBinding((RelativeLayout) view, amountView, textView);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
