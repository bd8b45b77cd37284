/*
 * Binds the activity_consumables layout to typed fields: ten child views plus a RelativeLayout
 * root. The inflate overloads create the tree and delegate to bind. bind finds each child by ID in
 * a fixed order and returns a filled object only if every lookup succeeds. A missing child stops
 * the search and produces a NullPointerException naming its resource ID.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityConsumablesBinding implements ViewBinding {
    public final TextView connectTitleTv;
    public final RadioButton consumablesETv;
    public final RecyclerView consumablesIv;
    public final RadioButton consumablesYpTv;
    public final LinearLayout loginBackLl;
    /**
     * myDivider1, myDivider2, underlineE and underlineYp are typed as plain View. bind looks them
     * up without a cast, so a view of any class with those IDs is accepted.
     */
    public final View myDivider1;
    public final View myDivider2;
    private final RelativeLayout rootView;
    /**
     * Holds the view found under R.id.title. bind casts the result, so a view with that ID that is
     * not a RadioGroup throws ClassCastException.
     */
    public final RadioGroup title;
    public final View underlineE;
    public final View underlineYp;

    /**
     * Private; bind passes the arguments already null-checked, and their order must line up with
     * the parameter list, since several share a type.
     */
    private ActivityConsumablesBinding(RelativeLayout rootView, TextView connectTitleTv, RadioButton consumablesETv, RecyclerView consumablesIv, RadioButton consumablesYpTv, LinearLayout loginBackLl, View myDivider1, View myDivider2, RadioGroup title, View underlineE, View underlineYp) {
        this.rootView = rootView;
        this.connectTitleTv = connectTitleTv;
        this.consumablesETv = consumablesETv;
        this.consumablesIv = consumablesIv;
        this.consumablesYpTv = consumablesYpTv;
        this.loginBackLl = loginBackLl;
        this.myDivider1 = myDivider1;
        this.myDivider2 = myDivider2;
        this.title = title;
        this.underlineE = underlineE;
        this.underlineYp = underlineYp;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityConsumablesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches, so the inflater returns the layout root itself. When z is true
     * that root is added to viewGroup with addView, which requires a non-null viewGroup.
     */
    public static ActivityConsumablesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_consumables, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each ID is stored in i just before its lookup. For example, if my_divider2 is missing, i was
     * last set to R.id.my_divider2, so that name appears in the exception; IDs that were already
     * found are never reported.
     */
    public static ActivityConsumablesBinding bind(View view) {
        int i = R.id.connect_title_tv;
        TextView connectTitleTv = (TextView) view.findViewById(R.id.connect_title_tv);
        if (connectTitleTv != null) {
            i = R.id.consumables_e_tv;
            RadioButton consumablesETv = (RadioButton) view.findViewById(R.id.consumables_e_tv);
            if (consumablesETv != null) {
                i = R.id.consumables_iv;
                // The field named consumablesIv holds a RecyclerView; the cast follows the
                // declared field type.
                RecyclerView consumablesIv = (RecyclerView) view.findViewById(R.id.consumables_iv);
                if (consumablesIv != null) {
                    i = R.id.consumables_yp_tv;
                    RadioButton consumablesYpTv = (RadioButton) view.findViewById(R.id.consumables_yp_tv);
                    if (consumablesYpTv != null) {
                        i = R.id.login_back_ll;
                        LinearLayout loginBackLl = (LinearLayout) view.findViewById(R.id.login_back_ll);
                        if (loginBackLl != null) {
                            i = R.id.my_divider1;
                            View myDivider1 = view.findViewById(R.id.my_divider1);
                            if (myDivider1 != null) {
                                i = R.id.my_divider2;
                                View myDivider2 = view.findViewById(R.id.my_divider2);
                                if (myDivider2 != null) {
                                    i = R.id.title;
                                    RadioGroup title = (RadioGroup) view.findViewById(R.id.title);
                                    if (title != null) {
                                        i = R.id.underline_e;
                                        View underlineE = view.findViewById(R.id.underline_e);
                                        if (underlineE != null) {
                                            i = R.id.underline_yp;
                                            View underlineYp = view.findViewById(R.id.underline_yp);
                                            if (underlineYp != null) {
                                                return new ActivityConsumablesBinding((RelativeLayout) view, connectTitleTv, consumablesETv, consumablesIv, consumablesYpTv, loginBackLl, myDivider1, myDivider2, title, underlineE, underlineYp);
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
        // Reached only when some lookup returned null. getResourceName converts i into a readable
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
