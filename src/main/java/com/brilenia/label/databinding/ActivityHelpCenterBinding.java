/*
 * Binds the views of the activity_help_center layout to typed fields, so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind on a root they already have. bind looks up eleven ids under the root
 * in a fixed order and fails with an exception naming the first one it cannot find. It stores the
 * root itself twice, as the private rootView and as the public rlRootView.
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

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so a binding never points at a partly
 * bound layout.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivMoreArrow;
    @NonNull
    public final ImageView ivNavDevtypeIcon;
    @NonNull
    public final ImageView ivNavbarBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlNavDevicetype;
    /**
     * Holds the same object as rootView, because bind casts the root instead of looking up an id
     * for it.
     */
    @NonNull
    public final RelativeLayout rlRootView;
    @NonNull
    public final RelativeLayout rlSettingNavbar;
    @NonNull
    public final RecyclerView rvResultHelp;
    @NonNull
    public final TabLayout tlMyHelpTab;
    @NonNull
    public final TextView tvNavDevName;
    @NonNull
    public final TextView tvNavDevTypeName;
    @NonNull
    public final TextView tvNavbarTitle;

    /**
     * Private, so instances come only from bind, after every lookup has passed; it only stores its
     * arguments.
     */
    private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMoreArrow, @NonNull ImageView ivNavDevtypeIcon, @NonNull ImageView ivNavbarBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNavDevicetype, @NonNull RelativeLayout rlRootView, @NonNull RelativeLayout rlSettingNavbar, @NonNull RecyclerView rvResultHelp, @NonNull TabLayout tlMyHelpTab, @NonNull TextView tvNavDevName, @NonNull TextView tvNavDevTypeName, @NonNull TextView tvNavbarTitle) {
        this.rootView = rootView;
        this.ivMoreArrow = ivMoreArrow;
        this.ivNavDevtypeIcon = ivNavDevtypeIcon;
        this.ivNavbarBack = ivNavbarBack;
        this.refreshLayout = refreshLayout;
        this.rlNavDevicetype = rlNavDevicetype;
        this.rlRootView = rlRootView;
        this.rlSettingNavbar = rlSettingNavbar;
        this.rvResultHelp = rvResultHelp;
        this.tlMyHelpTab = tlMyHelpTab;
        this.tvNavDevName = tvNavDevName;
        this.tvNavDevTypeName = tvNavDevTypeName;
        this.tvNavbarTitle = tvNavbarTitle;
    }

    /**
     * Narrows the return type to RelativeLayout, which the View-typed getRoot of ViewBinding
     * allows as a covariant return.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params, and
        // attaching is done by addView afterwards, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is already in parent before bind runs, so a
        // missing id throws after the view has been added.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout; findViewById searches the root and its
     * descendants and returns the first match for each id.
     */
    @NonNull
    public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // Lookups stop at the first null, so only one missing id is ever reported; for example, if
        // iv_more_arrow is found but iv_nav_devtype_icon is not, the break leaves id holding
        // R.id.iv_nav_devtype_icon.
        missingId: {
            id = R.id.iv_more_arrow;
            ImageView ivMoreArrow = rootView.findViewById(id);
            if (ivMoreArrow == null) {
                break missingId;
            }

            id = R.id.iv_nav_devtype_icon;
            ImageView ivNavDevtypeIcon = rootView.findViewById(id);
            if (ivNavDevtypeIcon == null) {
                break missingId;
            }

            id = R.id.iv_navbar_back;
            ImageView ivNavbarBack = rootView.findViewById(id);
            if (ivNavbarBack == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_nav_devicetype;
            RelativeLayout rlNavDevicetype = rootView.findViewById(id);
            if (rlNavDevicetype == null) {
                break missingId;
            }

            // No id is set here because nothing is looked up; the cast throws ClassCastException
            // before the later lookups if the root is not a RelativeLayout.
            RelativeLayout rlRootView = (RelativeLayout) rootView;

            id = R.id.rl_setting_navbar;
            RelativeLayout rlSettingNavbar = rootView.findViewById(id);
            if (rlSettingNavbar == null) {
                break missingId;
            }

            id = R.id.rv_result_help;
            RecyclerView rvResultHelp = rootView.findViewById(id);
            if (rvResultHelp == null) {
                break missingId;
            }

            id = R.id.tl_my_help_tab;
            TabLayout tlMyHelpTab = rootView.findViewById(id);
            if (tlMyHelpTab == null) {
                break missingId;
            }

            id = R.id.tv_nav_dev_name;
            TextView tvNavDevName = rootView.findViewById(id);
            if (tvNavDevName == null) {
                break missingId;
            }

            id = R.id.tv_nav_dev_type_name;
            TextView tvNavDevTypeName = rootView.findViewById(id);
            if (tvNavDevTypeName == null) {
                break missingId;
            }

            id = R.id.tv_navbar_title;
            TextView tvNavbarTitle = rootView.findViewById(id);
            if (tvNavbarTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view; the root is cast again for the
            // private rootView field.
            return new ActivityHelpCenterBinding((RelativeLayout) rootView, ivMoreArrow, ivNavDevtypeIcon,
                    ivNavbarBack, refreshLayout, rlNavDevicetype, rlRootView, rlSettingNavbar, rvResultHelp,
                    tlMyHelpTab, tvNavDevName, tvNavDevTypeName, tvNavbarTitle);
        }
        // Control gets here only through a break, since the one successful path returns inside the
        // block; getResourceName turns the saved integer into the resource's full name, so the
        // message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
