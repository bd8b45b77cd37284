/*
 * Binds the edit_shape_sub_xz layout: a LinearLayout root and six required ImageButtons. inflate
 * builds the layout from R.layout.edit_shape_sub_xz and hands the root to bind, which searches the
 * six ids one after another. A new instance is built only when all six are found; otherwise a
 * NullPointerException names the first id that was not found.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditShapeSubXzBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Each of the six buttons is required; none of these fields is null in a built instance.
     */
    public final ImageButton shapeXzCf;
    public final ImageButton shapeXzCfy;
    public final ImageButton shapeXzSj;
    public final ImageButton shapeXzTy;
    public final ImageButton shapeXzWjx;
    public final ImageButton shapeXzY;

    /**
     * The arguments come in the same order bind searches for them, cf, cfy, sj, ty, wjx, y, and
     * only bind calls this constructor.
     */
    private EditShapeSubXzBinding(LinearLayout linearLayout, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6) {
        this.rootView = linearLayout;
        this.shapeXzCf = imageButton;
        this.shapeXzCfy = imageButton2;
        this.shapeXzSj = imageButton3;
        this.shapeXzTy = imageButton4;
        this.shapeXzWjx = imageButton5;
        this.shapeXzY = imageButton6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EditShapeSubXzBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent false the view is returned unattached; with true, viewGroup must be
     * non-null because addView is called on it.
     */
    public static EditShapeSubXzBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_shape_sub_xz, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each search runs only after the one before it succeeds; for example, if shape_xz_cf,
     * shape_xz_cfy and shape_xz_sj are found but shape_xz_ty is not, id is shape_xz_ty at the
     * throw and shape_xz_wjx and shape_xz_y are never searched.
     */
    public static EditShapeSubXzBinding bind(View view) {
        int id = R.id.shape_xz_cf;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.shape_xz_cf);
        if (imageButton != null) {
            id = R.id.shape_xz_cfy;
            ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.shape_xz_cfy);
            if (imageButton2 != null) {
                id = R.id.shape_xz_sj;
                ImageButton imageButton3 = (ImageButton) view.findViewById(R.id.shape_xz_sj);
                if (imageButton3 != null) {
                    id = R.id.shape_xz_ty;
                    ImageButton imageButton4 = (ImageButton) view.findViewById(R.id.shape_xz_ty);
                    if (imageButton4 != null) {
                        id = R.id.shape_xz_wjx;
                        ImageButton imageButton5 = (ImageButton) view.findViewById(R.id.shape_xz_wjx);
                        if (imageButton5 != null) {
                            id = R.id.shape_xz_y;
                            ImageButton imageButton6 = (ImageButton) view.findViewById(R.id.shape_xz_y);
                            if (imageButton6 != null) {
                                // Casting view to LinearLayout fails with ClassCastException if
                                // the root has another type.
                                return new EditShapeSubXzBinding((LinearLayout) view, imageButton, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
