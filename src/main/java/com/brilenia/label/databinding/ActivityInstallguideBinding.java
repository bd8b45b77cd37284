/*
 * Binds the views of the activity_installguide layout to typed fields. The layout is built by
 * inflate or taken as a finished root by bind, and bind is the only route to the private
 * constructor. bind checks ten ids in a fixed order and either returns a binding that holds all of
 * them or throws an exception naming the first id it could not find. The root must be a
 * RelativeLayout, because it is cast when the binding is built.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

/**
 * All ten view fields are final and non-null once bind returns, so code holding a binding can use
 * any of them without null checks.
 */
public final class ActivityInstallguideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView connectTitleTv;
    @NonNull
    public final RadioButton consumablesETv;
    @NonNull
    public final RecyclerView consumablesIv;
    @NonNull
    public final RadioButton consumablesYpTv;
    @NonNull
    public final LinearLayout loginBackLl;
    /**
     * Typed as plain View, so the lookup for this id matches any kind of widget, while the
     * narrower fields need the exact type.
     */
    @NonNull
    public final View myDivider1;
    @NonNull
    public final View myDivider2;
    @NonNull
    public final RadioGroup title;
    @NonNull
    public final View underlineE;
    @NonNull
    public final View underlineYp;

    /**
     * Private, so a binding exists only after bind has found every view; the constructor just
     * copies its arguments.
     */
    private ActivityInstallguideBinding(@NonNull RelativeLayout rootView, @NonNull TextView connectTitleTv, @NonNull RadioButton consumablesETv, @NonNull RecyclerView consumablesIv, @NonNull RadioButton consumablesYpTv, @NonNull LinearLayout loginBackLl, @NonNull View myDivider1, @NonNull View myDivider2, @NonNull RadioGroup title, @NonNull View underlineE, @NonNull View underlineYp) {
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

    /**
     * Returns the root typed as RelativeLayout, which the caller can pass to setContentView or add
     * to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated without container layout params and
     * is not attached anywhere.
     */
    @NonNull
    public static ActivityInstallguideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallguideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; parent only shapes the layout params, and the
        // root is added below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_installguide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById is generic, so each assignment casts the found view and throws
     * ClassCastException if a view with the right id has a different type.
     */
    @NonNull
    public static ActivityInstallguideBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // Checks run from connect_title_tv to underline_yp, and id always holds the id last tried,
        // so a break reports exactly the first view that was absent.
        missingId: {
            id = R.id.connect_title_tv;
            TextView connectTitleTv = rootView.findViewById(id);
            if (connectTitleTv == null) {
                break missingId;
            }

            id = R.id.consumables_e_tv;
            RadioButton consumablesETv = rootView.findViewById(id);
            if (consumablesETv == null) {
                break missingId;
            }

            id = R.id.consumables_iv;
            RecyclerView consumablesIv = rootView.findViewById(id);
            if (consumablesIv == null) {
                break missingId;
            }

            id = R.id.consumables_yp_tv;
            RadioButton consumablesYpTv = rootView.findViewById(id);
            if (consumablesYpTv == null) {
                break missingId;
            }

            id = R.id.login_back_ll;
            LinearLayout loginBackLl = rootView.findViewById(id);
            if (loginBackLl == null) {
                break missingId;
            }

            id = R.id.my_divider1;
            View myDivider1 = rootView.findViewById(id);
            if (myDivider1 == null) {
                break missingId;
            }

            id = R.id.my_divider2;
            View myDivider2 = rootView.findViewById(id);
            if (myDivider2 == null) {
                break missingId;
            }

            id = R.id.title;
            RadioGroup title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.underline_e;
            View underlineE = rootView.findViewById(id);
            if (underlineE == null) {
                break missingId;
            }

            id = R.id.underline_yp;
            View underlineYp = rootView.findViewById(id);
            if (underlineYp == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all ten lookups, so a root of
            // another type fails with ClassCastException instead of the missing-view message.
            return new ActivityInstallguideBinding((RelativeLayout) rootView, connectTitleTv, consumablesETv,
                    consumablesIv, consumablesYpTv, loginBackLl, myDivider1, myDivider2, title, underlineE,
                    underlineYp);
        }
        // Reached only by a break out of the labeled block; the resource name of the saved id goes
        // into the exception message so the failing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
