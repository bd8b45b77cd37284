/*
 * Holds typed references to the four child views of the activity_contact_us layout under its
 * RelativeLayout root. inflate builds the tree and calls bind, which resolves the children by ID
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityContactUsBinding implements ViewBinding {
    public final TextView connectTitleTv;
    public final RecyclerView contactRv;
    public final LinearLayout loginBackLl;
    public final View myDivider1;
    private final RelativeLayout rootView;

    private ActivityContactUsBinding(RelativeLayout rootView, TextView connectTitleTv, RecyclerView contactRv, LinearLayout loginBackLl, View myDivider1) {
        this.rootView = rootView;
        this.connectTitleTv = connectTitleTv;
        this.contactRv = contactRv;
        this.loginBackLl = loginBackLl;
        this.myDivider1 = myDivider1;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContactUsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches. When z is true the root is added to viewGroup afterwards, so
     * viewGroup must be non-null in that case.
     */
    public static ActivityContactUsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_contact_us, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i tracks the ID being searched. If contact_rv is absent, the second check fails with i set
     * to R.id.contact_rv, and the throw below reports that entry.
     */
    public static ActivityContactUsBinding bind(View view) {
        int i = R.id.connect_title_tv;
        TextView connectTitleTv = (TextView) view.findViewById(R.id.connect_title_tv);
        if (connectTitleTv != null) {
            i = R.id.contact_rv;
            RecyclerView contactRv = (RecyclerView) view.findViewById(R.id.contact_rv);
            if (contactRv != null) {
                i = R.id.login_back_ll;
                LinearLayout loginBackLl = (LinearLayout) view.findViewById(R.id.login_back_ll);
                if (loginBackLl != null) {
                    i = R.id.my_divider1;
                    View myDivider1 = view.findViewById(R.id.my_divider1);
                    if (myDivider1 != null) {
                        // All four lookups succeeded; only now is the root view cast to
                        // RelativeLayout.
                        return new ActivityContactUsBinding((RelativeLayout) view, connectTitleTv, contactRv, loginBackLl, myDivider1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
