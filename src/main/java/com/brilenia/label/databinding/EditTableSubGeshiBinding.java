/*
 * Binds the edit_table_sub_geshi layout: a ScrollView root with four Buttons, two LinearLayouts
 * and two AmountViews. inflate builds the layout and hands its root to bind, which searches eight
 * ids in alphabetical order of their names. An instance is created only when all eight are found;
 * the first missing one is named in a NullPointerException.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;
import com.brilenia.label.main.view.widget.AmountView;

public final class EditTableSubGeshiBinding implements ViewBinding {
    /**
     * bind casts the passed root to ScrollView, so any other root type fails with
     * ClassCastException.
     */
    private final ScrollView rootView;
    public final Button tableCf;
    public final Button tableDanx;
    public final Button tableDuox;
    public final Button tableHb;
    public final LinearLayout tableHp;
    /**
     * Both AmountView fields are looked up and cast to AmountView, so the views under table_hx and
     * table_ls must be of that class.
     */
    public final AmountView tableHx;
    public final LinearLayout tableLp;
    public final AmountView tableLs;

    /**
     * Only bind calls this, with the arguments in the order bind finds them.
     */
    private EditTableSubGeshiBinding(ScrollView scrollView, Button button, Button button2, Button button3, Button button4, LinearLayout linearLayout, AmountView amountView, LinearLayout linearLayout2, AmountView amountView2) {
        this.rootView = scrollView;
        this.tableCf = button;
        this.tableDanx = button2;
        this.tableDuox = button3;
        this.tableHb = button4;
        this.tableHp = linearLayout;
        this.tableHx = amountView;
        this.tableLp = linearLayout2;
        this.tableLs = amountView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static EditTableSubGeshiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached; attachToParent true adds it with addView, which needs a
     * non-null viewGroup.
     */
    public static EditTableSubGeshiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_table_sub_geshi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup runs only after the one before it succeeds; for example, if the four Buttons and
     * table_hp are found but table_hx is not, id is table_hx at the throw, and table_lp and
     * table_ls are never searched.
     */
    public static EditTableSubGeshiBinding bind(View view) {
        int id = R.id.table_cf;
        Button button = (Button) view.findViewById(R.id.table_cf);
        if (button != null) {
            id = R.id.table_danx;
            Button button2 = (Button) view.findViewById(R.id.table_danx);
            if (button2 != null) {
                id = R.id.table_duox;
                Button button3 = (Button) view.findViewById(R.id.table_duox);
                if (button3 != null) {
                    id = R.id.table_hb;
                    Button button4 = (Button) view.findViewById(R.id.table_hb);
                    if (button4 != null) {
                        id = R.id.table_hp;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.table_hp);
                        if (linearLayout != null) {
                            id = R.id.table_hx;
                            AmountView amountView = (AmountView) view.findViewById(R.id.table_hx);
                            if (amountView != null) {
                                id = R.id.table_lp;
                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.table_lp);
                                if (linearLayout2 != null) {
                                    id = R.id.table_ls;
                                    AmountView amountView2 = (AmountView) view.findViewById(R.id.table_ls);
                                    if (amountView2 != null) {
                                        return new EditTableSubGeshiBinding((ScrollView) view, button, button2, button3, button4, linearLayout, amountView, linearLayout2, amountView2);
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
