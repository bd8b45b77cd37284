/*
 * Holds typed references to the views of the edit_shape_sub layout: a cancel image button, three
 * Buttons, a content LinearLayout and three bindings for included sub-layouts. Either inflate
 * overload builds the layout and passes its root to bind, or a caller hands an already inflated
 * root straight to bind. bind resolves every view before the private constructor runs, so a
 * returned instance has no null view field; any missing view stops the lookup with a
 * NullPointerException.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditShapeSubBinding implements ViewBinding {
    public final ImageButton editSubCancel;
    /**
     * Exposed only through getRoot; bind casts the passed view to LinearLayout, so a root of
     * another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;
    /**
     * Each nested binding comes from that class's own bind, applied to the view found under the
     * matching include id.
     */
    public final EditShapeSubXkBinding shapeSubXk;
    public final EditShapeSubXxBinding shapeSubXx;
    public final EditShapeSubXzBinding shapeSubXz;
    public final Button shapeXk;
    public final Button shapeXx;
    public final Button shapeXz;
    public final LinearLayout subContent;

    private EditShapeSubBinding(LinearLayout linearLayout, ImageButton imageButton, EditShapeSubXkBinding editShapeSubXkBinding, EditShapeSubXxBinding editShapeSubXxBinding, EditShapeSubXzBinding editShapeSubXzBinding, Button button, Button button2, Button button3, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.editSubCancel = imageButton;
        this.shapeSubXk = editShapeSubXkBinding;
        this.shapeSubXx = editShapeSubXxBinding;
        this.shapeSubXz = editShapeSubXzBinding;
        this.shapeXk = button;
        this.shapeXx = button2;
        this.shapeXz = button3;
        this.subContent = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EditShapeSubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets viewGroup supply layout params without adding the
     * view; addView then attaches it, so attachToParent true needs a non-null viewGroup.
     */
    public static EditShapeSubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_shape_sub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in a fixed order, and id is set to the next id before each search, so the
     * exception names the first view not found; if edit_sub_cancel and shape_sub_xk are found but
     * shape_sub_xx is not, id holds shape_sub_xx when the throw runs.
     */
    public static EditShapeSubBinding bind(View view) {
        int id = R.id.edit_sub_cancel;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.edit_sub_cancel);
        if (imageButton != null) {
            id = R.id.shape_sub_xk;
            View findViewById = view.findViewById(R.id.shape_sub_xk);
            if (findViewById != null) {
                // A nested bind may throw its own NullPointerException naming a view missing
                // inside the included layout, and the outer lookup then stops.
                EditShapeSubXkBinding bind = EditShapeSubXkBinding.bind(findViewById);
                id = R.id.shape_sub_xx;
                View findViewById2 = view.findViewById(R.id.shape_sub_xx);
                if (findViewById2 != null) {
                    EditShapeSubXxBinding bind2 = EditShapeSubXxBinding.bind(findViewById2);
                    id = R.id.shape_sub_xz;
                    View findViewById3 = view.findViewById(R.id.shape_sub_xz);
                    if (findViewById3 != null) {
                        EditShapeSubXzBinding bind3 = EditShapeSubXzBinding.bind(findViewById3);
                        id = R.id.shape_xk;
                        Button button = (Button) view.findViewById(R.id.shape_xk);
                        if (button != null) {
                            id = R.id.shape_xx;
                            Button button2 = (Button) view.findViewById(R.id.shape_xx);
                            if (button2 != null) {
                                id = R.id.shape_xz;
                                Button button3 = (Button) view.findViewById(R.id.shape_xz);
                                if (button3 != null) {
                                    id = R.id.sub_content;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.sub_content);
                                    if (linearLayout != null) {
                                        return new EditShapeSubBinding((LinearLayout) view, imageButton, bind, bind2, bind3, button, button2, button3, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the int id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
