/*
 * Binds the edit_shape_sub_xx layout, a RelativeLayout root with two required Buttons, shapeXxSx
 * and shapeXxXx. The inflate overloads inflate the layout and pass its root to bind, which returns
 * an instance only when both buttons are found.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditShapeSubXxBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final Button shapeXxSx;
    public final Button shapeXxXx;

    private EditShapeSubXxBinding(RelativeLayout relativeLayout, Button button, Button button2) {
        this.rootView = relativeLayout;
        this.shapeXxSx = button;
        this.shapeXxXx = button2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static EditShapeSubXxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false at inflation; the view is added to viewGroup only through
     * addView, which needs viewGroup to be non-null.
     */
    public static EditShapeSubXxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_shape_sub_xx, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id follows the lookup order: if shape_xx_sx is missing, shape_xx_xx is never searched and
     * the message names shape_xx_sx; if only shape_xx_xx is missing, id has moved on and the
     * message names it.
     */
    public static EditShapeSubXxBinding bind(View view) {
        int id = R.id.shape_xx_sx;
        Button button = (Button) view.findViewById(R.id.shape_xx_sx);
        if (button != null) {
            id = R.id.shape_xx_xx;
            Button button2 = (Button) view.findViewById(R.id.shape_xx_xx);
            if (button2 != null) {
                // The root is cast to RelativeLayout, which fails with ClassCastException for any
                // other root type.
                return new EditShapeSubXxBinding((RelativeLayout) view, button, button2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
