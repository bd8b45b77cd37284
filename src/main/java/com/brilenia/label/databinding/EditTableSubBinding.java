/*
 * Binds the edit_table_sub layout: a FrameLayout root with a cancel ImageButton, four Buttons, a
 * content LinearLayout and four included sub-layouts, each wrapped by its own binding. inflate
 * builds the layout and passes the root to bind, which searches ten ids in a fixed order. Views
 * are searched first, then the includes, and each include is bound as soon as it is found. A new
 * instance is built only when every lookup and nested bind succeeds, so no public field of a built
 * instance is null.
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

public final class EditTableSubBinding implements ViewBinding {
    public final ImageButton editSubCancel;
    public final Button editTableDaoru;
    public final Button editTableGeshi;
    public final Button editTableJianpan;
    public final Button editTableZiti;
    public final LinearLayout editTextSubContent;
    /**
     * Three of the four nested bindings use EditTextSub binding types, so the layouts included
     * under id_table_sub_daoru, id_table_sub_jianpan and id_table_sub_ziti must contain every view
     * those classes' bind methods require; the geshi include uses EditTableSubGeshiBinding.
     */
    public final EditTextSubDaoruBinding idTableSubDaoru;
    public final EditTableSubGeshiBinding idTableSubGeshi;
    public final EditTextSubJianpanBinding idTableSubJianpan;
    public final EditTextSubZitiBinding idTableSubZiti;
    /**
     * bind casts the passed root to FrameLayout, so a root of another type fails with
     * ClassCastException.
     */
    private final FrameLayout rootView;

    /**
     * Only bind calls this, after every view has been found and every nested binding built.
     */
    private EditTableSubBinding(FrameLayout frameLayout, ImageButton imageButton, Button button, Button button2, Button button3, Button button4, LinearLayout linearLayout, EditTextSubDaoruBinding editTextSubDaoruBinding, EditTableSubGeshiBinding editTableSubGeshiBinding, EditTextSubJianpanBinding editTextSubJianpanBinding, EditTextSubZitiBinding editTextSubZitiBinding) {
        this.rootView = frameLayout;
        this.editSubCancel = imageButton;
        this.editTableDaoru = button;
        this.editTableGeshi = button2;
        this.editTableJianpan = button3;
        this.editTableZiti = button4;
        this.editTextSubContent = linearLayout;
        this.idTableSubDaoru = editTextSubDaoruBinding;
        this.idTableSubGeshi = editTableSubGeshiBinding;
        this.idTableSubJianpan = editTextSubJianpanBinding;
        this.idTableSubZiti = editTextSubZitiBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static EditTableSubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot false keeps LayoutInflater from attaching the view; addView does that when
     * asked, and then viewGroup must not be null.
     */
    public static EditTableSubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_table_sub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id is updated before each search, so the message names the first id not found; for example,
     * with the four Buttons and edit_text_sub_content present but id_table_sub_daoru missing, id
     * is id_table_sub_daoru at the throw and no nested bind has run.
     */
    public static EditTableSubBinding bind(View view) {
        int id = R.id.edit_sub_cancel;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.edit_sub_cancel);
        if (imageButton != null) {
            id = R.id.edit_table_daoru;
            Button button = (Button) view.findViewById(R.id.edit_table_daoru);
            if (button != null) {
                id = R.id.edit_table_geshi;
                Button button2 = (Button) view.findViewById(R.id.edit_table_geshi);
                if (button2 != null) {
                    id = R.id.edit_table_jianpan;
                    Button button3 = (Button) view.findViewById(R.id.edit_table_jianpan);
                    if (button3 != null) {
                        id = R.id.edit_table_ziti;
                        Button button4 = (Button) view.findViewById(R.id.edit_table_ziti);
                        if (button4 != null) {
                            id = R.id.edit_text_sub_content;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.edit_text_sub_content);
                            if (linearLayout != null) {
                                id = R.id.id_table_sub_daoru;
                                View findViewById = view.findViewById(R.id.id_table_sub_daoru);
                                if (findViewById != null) {
                                    // A nested bind can throw its own NullPointerException for a
                                    // view missing inside the include, which stops the outer
                                    // lookup with that message instead.
                                    EditTextSubDaoruBinding bind = EditTextSubDaoruBinding.bind(findViewById);
                                    id = R.id.id_table_sub_geshi;
                                    View findViewById2 = view.findViewById(R.id.id_table_sub_geshi);
                                    if (findViewById2 != null) {
                                        EditTableSubGeshiBinding bind2 = EditTableSubGeshiBinding.bind(findViewById2);
                                        id = R.id.id_table_sub_jianpan;
                                        View findViewById3 = view.findViewById(R.id.id_table_sub_jianpan);
                                        if (findViewById3 != null) {
                                            EditTextSubJianpanBinding bind3 = EditTextSubJianpanBinding.bind(findViewById3);
                                            id = R.id.id_table_sub_ziti;
                                            View findViewById4 = view.findViewById(R.id.id_table_sub_ziti);
                                            if (findViewById4 != null) {
                                                // The ziti binding is built inline as a constructor
                                                // argument; it is evaluated before the constructor
                                                // runs, so if it throws, no instance exists.
                                                return new EditTableSubBinding((FrameLayout) view, imageButton, button, button2, button3, button4, linearLayout, bind, bind2, bind3, EditTextSubZitiBinding.bind(findViewById4));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById call returned null; getResourceName gives the full
        // resource name of the id last tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
