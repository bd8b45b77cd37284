/*
 * Binds the edit_text_sub layout: a FrameLayout root with three Buttons, a cancel ImageButton, a
 * content LinearLayout and three included sub-layouts with their own bindings. inflate builds the
 * layout and passes the root to bind, which searches eight ids in a fixed order, binding each
 * include as soon as it is found. An instance is returned only when every lookup and nested bind
 * succeeds; otherwise a NullPointerException names the first id that failed.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class EditTextSubBinding implements ViewBinding {
    public final Button editDaoru;
    public final Button editJianpan;
    public final ImageButton editSubCancel;
    public final LinearLayout editTextSubContent;
    public final Button editZiti;
    /**
     * Nested bindings come from their own bind on the view found under each include id, so each
     * included layout must hold every view that class requires.
     */
    public final EditTextSubDaoruBinding idTextSubDaoru;
    public final EditTextSubJianpanBinding idTextSubJianpan;
    public final EditTextSubZitiBinding idTextSubZiti;
    /**
     * bind casts the root to FrameLayout; a root of another type fails with ClassCastException.
     */
    private final FrameLayout rootView;

    /**
     * The arguments follow the order of bind's lookups, so cancel and content come between the
     * Buttons rather than first.
     */
    private EditTextSubBinding(FrameLayout frameLayout, Button button, Button button2, ImageButton imageButton, LinearLayout linearLayout, Button button3, EditTextSubDaoruBinding editTextSubDaoruBinding, EditTextSubJianpanBinding editTextSubJianpanBinding, EditTextSubZitiBinding editTextSubZitiBinding) {
        this.rootView = frameLayout;
        this.editDaoru = button;
        this.editJianpan = button2;
        this.editSubCancel = imageButton;
        this.editTextSubContent = linearLayout;
        this.editZiti = button3;
        this.idTextSubDaoru = editTextSubDaoruBinding;
        this.idTextSubJianpan = editTextSubJianpanBinding;
        this.idTextSubZiti = editTextSubZitiBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static EditTextSubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false during inflation; addView attaches the view when asked, and then
     * viewGroup must not be null.
     */
    public static EditTextSubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_text_sub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The search starts with edit_daoru, not edit_sub_cancel; for example, if edit_daoru and
     * edit_jianpan are found but edit_sub_cancel is not, id is edit_sub_cancel at the throw and
     * the includes are never searched.
     */
    public static EditTextSubBinding bind(View view) {
        int id = R.id.edit_daoru;
        Button button = (Button) view.findViewById(R.id.edit_daoru);
        if (button != null) {
            id = R.id.edit_jianpan;
            Button button2 = (Button) view.findViewById(R.id.edit_jianpan);
            if (button2 != null) {
                id = R.id.edit_sub_cancel;
                ImageButton imageButton = (ImageButton) view.findViewById(R.id.edit_sub_cancel);
                if (imageButton != null) {
                    id = R.id.edit_text_sub_content;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.edit_text_sub_content);
                    if (linearLayout != null) {
                        id = R.id.edit_ziti;
                        Button button3 = (Button) view.findViewById(R.id.edit_ziti);
                        if (button3 != null) {
                            id = R.id.id_text_sub_daoru;
                            View findViewById = view.findViewById(R.id.id_text_sub_daoru);
                            if (findViewById != null) {
                                // If a view is missing inside an include, the nested bind throws
                                // its own NullPointerException naming that inner id, and the outer
                                // lookup stops.
                                EditTextSubDaoruBinding bind = EditTextSubDaoruBinding.bind(findViewById);
                                id = R.id.id_text_sub_jianpan;
                                View findViewById2 = view.findViewById(R.id.id_text_sub_jianpan);
                                if (findViewById2 != null) {
                                    EditTextSubJianpanBinding bind2 = EditTextSubJianpanBinding.bind(findViewById2);
                                    id = R.id.id_text_sub_ziti;
                                    View findViewById3 = view.findViewById(R.id.id_text_sub_ziti);
                                    if (findViewById3 != null) {
                                        // The ziti binding is built inline as a constructor
                                        // argument and evaluated before the constructor, so if it
                                        // throws, no instance is created.
                                        return new EditTextSubBinding((FrameLayout) view, button, button2, imageButton, linearLayout, button3, bind, bind2, EditTextSubZitiBinding.bind(findViewById3));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id last tried into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
