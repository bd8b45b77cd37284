/*
 * Binds the edit_shape_sub_xk layout, whose RelativeLayout root must contain one AmountView under
 * shape_xk; inflate builds the layout and bind checks that view before wrapping it.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.AmountView;

public final class EditShapeSubXkBinding implements ViewBinding {
    public final AmountView shapeXk;
    private final RelativeLayout rootView;

    private EditShapeSubXkBinding(RelativeLayout relativeLayout, AmountView amountView) {
        this.rootView = relativeLayout;
        this.shapeXk = amountView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static EditShapeSubXkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload passes a null parent and false, so the view comes back unattached;
     * attachToParent true needs a non-null viewGroup for addView.
     */
    public static EditShapeSubXkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_shape_sub_xk, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The cast of view to RelativeLayout throws ClassCastException if the layout root has another
     * type.
     */
    public static EditShapeSubXkBinding bind(View view) {
        AmountView amountView = (AmountView) view.findViewById(R.id.shape_xk);
        if (amountView != null) {
            return new EditShapeSubXkBinding((RelativeLayout) view, amountView);
        }
        // With only one lookup, no id variable is kept and the message names shape_xk every time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shape_xk)));
    }
}
