/*
 * Wraps the fragment_self layout: it inflates the layout or takes an already inflated root, looks
 * up six descendant views by ID, and holds them in final fields so callers reach them without
 * repeated findViewById calls. Both inflate overloads end in bind. bind does every lookup and is
 * the only caller of the private constructor, so an instance exists only when all six views were
 * found. The root is kept as a RelativeLayout and handed back by getRoot.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class FragmentSelfBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHeadIcon;

    @NonNull
    public final RecyclerView myModulesRv;

    @NonNull
    public final RelativeLayout rlMyNavbar;

    @NonNull
    public final TextView tvMyAccount;

    @NonNull
    public final TextView tvMyNavTitle;

    @NonNull
    public final TextView tvMyWelcome;

    private FragmentSelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadIcon,
                                @NonNull RecyclerView myModulesRv, @NonNull RelativeLayout rlMyNavbar,
                                @NonNull TextView tvMyAccount, @NonNull TextView tvMyNavTitle,
                                @NonNull TextView tvMyWelcome) {
        this.rootView = rootView;
        this.ivHeadIcon = ivHeadIcon;
        this.myModulesRv = myModulesRv;
        this.rlMyNavbar = rlMyNavbar;
        this.tvMyAccount = tvMyAccount;
        this.tvMyNavTitle = tvMyNavTitle;
        this.tvMyWelcome = tvMyWelcome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so the root gets
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelfBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its ID can be reported.
        int id;
        // Each lookup first stores its ID in id, so after a break id names exactly the first view
        // not found. Lookups run in the order below and stop at the first miss.
        missingId: {
            id = R.id.iv_head_icon;
            ImageView ivHeadIcon = rootView.findViewById(id);
            if (ivHeadIcon == null) {
                break missingId;
            }

            id = R.id.my_modules_rv;
            RecyclerView myModulesRv = rootView.findViewById(id);
            if (myModulesRv == null) {
                break missingId;
            }

            id = R.id.rl_my_navbar;
            RelativeLayout rlMyNavbar = rootView.findViewById(id);
            if (rlMyNavbar == null) {
                break missingId;
            }

            id = R.id.tv_my_account;
            TextView tvMyAccount = rootView.findViewById(id);
            if (tvMyAccount == null) {
                break missingId;
            }

            id = R.id.tv_my_nav_title;
            TextView tvMyNavTitle = rootView.findViewById(id);
            if (tvMyNavTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_welcome;
            TextView tvMyWelcome = rootView.findViewById(id);
            if (tvMyWelcome == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
            return new FragmentSelfBinding((RelativeLayout) rootView, ivHeadIcon, myModulesRv, rlMyNavbar,
                    tvMyAccount, tvMyNavTitle, tvMyWelcome);
        }
        // Example: if tv_my_account is absent, the first three lookups succeed and id still holds
        // R.id.tv_my_account at the break. The message then ends with a name of the form
        // package:id/tv_my_account.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
