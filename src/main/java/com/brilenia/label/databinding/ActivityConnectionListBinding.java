/*
 * Holds typed references to the views of the activity_connection_list layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves fifteen child views by ID in a fixed order and constructs the object only
 * when every one is found. The first missing ID ends the search and is reported by name in a
 * NullPointerException.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

/**
 * Each public field points at a view inside the root passed to bind. None of them can be null,
 * because bind refuses to construct the object when any lookup fails.
 */
public final class ActivityConnectionListBinding implements ViewBinding {
    public final Button btNodataReflush;
    public final ImageView ivNavbarBack;
    public final ImageView ivNoConnectRefresh;
    public final ImageView ivScanNodataTip;
    public final RelativeLayout rlConnected;
    public final RelativeLayout rlNoConnect;
    public final RelativeLayout rlNodataTip;
    public final RelativeLayout rlSettingNavbar;
    public final RecyclerView rvMyConnectedList;
    public final RecyclerView rvMyScanList;
    /**
     * The layout's top-level view itself, kept private and exposed through getRoot. bind casts the
     * passed view to RelativeLayout, so a root of any other type fails with ClassCastException
     * before this field is ever set.
     */
    private final RelativeLayout rootView;
    public final TextView tvConnectedTitle;
    public final TextView tvNavbarTitle;
    public final TextView tvNoConnectTitle;
    public final TextView tvScanNodataSubtitle;
    public final TextView tvScanNodataTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The argument order must match the call in bind exactly, because many parameters share
     * a type and a swap would still compile.
     */
    private ActivityConnectionListBinding(RelativeLayout rootView, Button btNodataReflush, ImageView ivNavbarBack, ImageView ivNoConnectRefresh, ImageView ivScanNodataTip, RelativeLayout rlConnected, RelativeLayout rlNoConnect, RelativeLayout rlNodataTip, RelativeLayout rlSettingNavbar, RecyclerView rvMyConnectedList, RecyclerView rvMyScanList, TextView tvConnectedTitle, TextView tvNavbarTitle, TextView tvNoConnectTitle, TextView tvScanNodataSubtitle, TextView tvScanNodataTitle) {
        this.rootView = rootView;
        this.btNodataReflush = btNodataReflush;
        this.ivNavbarBack = ivNavbarBack;
        this.ivNoConnectRefresh = ivNoConnectRefresh;
        this.ivScanNodataTip = ivScanNodataTip;
        this.rlConnected = rlConnected;
        this.rlNoConnect = rlNoConnect;
        this.rlNodataTip = rlNodataTip;
        this.rlSettingNavbar = rlSettingNavbar;
        this.rvMyConnectedList = rvMyConnectedList;
        this.rvMyScanList = rvMyScanList;
        this.tvConnectedTitle = tvConnectedTitle;
        this.tvNavbarTitle = tvNavbarTitle;
        this.tvNoConnectTitle = tvNoConnectTitle;
        this.tvScanNodataSubtitle = tvScanNodataSubtitle;
        this.tvScanNodataTitle = tvScanNodataTitle;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast; every call returns the same instance.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    public static ActivityConnectionListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout root rather than
     * the parent, which is the view bind needs. The parent is still used to build layout
     * parameters. When z is true the root is added to viewGroup afterwards, so z true needs a
     * non-null viewGroup.
     */
    public static ActivityConnectionListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_connection_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Before every lookup, i is set to the ID about to be searched, so when the chain breaks i
     * still names the missing view. For example, if every lookup through rl_setting_navbar
     * succeeds but rv_my_connected_list returns null, control falls out of the nested ifs with i
     * equal to R.id.rv_my_connected_list, and the exception names that entry.
     */
    public static ActivityConnectionListBinding bind(View view) {
        int i = R.id.bt_nodata_reflush;
        // findViewById searches the given view and its descendants. If a view has the right ID but
        // another class, the cast throws ClassCastException instead of the descriptive exception
        // below.
        Button btNodataReflush = (Button) view.findViewById(R.id.bt_nodata_reflush);
        if (btNodataReflush != null) {
            i = R.id.iv_navbar_back;
            ImageView ivNavbarBack = (ImageView) view.findViewById(R.id.iv_navbar_back);
            if (ivNavbarBack != null) {
                i = R.id.iv_no_connect_refresh;
                ImageView ivNoConnectRefresh = (ImageView) view.findViewById(R.id.iv_no_connect_refresh);
                if (ivNoConnectRefresh != null) {
                    i = R.id.iv_scan_nodata_tip;
                    ImageView ivScanNodataTip = (ImageView) view.findViewById(R.id.iv_scan_nodata_tip);
                    if (ivScanNodataTip != null) {
                        i = R.id.rl_connected;
                        RelativeLayout rlConnected = (RelativeLayout) view.findViewById(R.id.rl_connected);
                        if (rlConnected != null) {
                            i = R.id.rl_no_connect;
                            RelativeLayout rlNoConnect = (RelativeLayout) view.findViewById(R.id.rl_no_connect);
                            if (rlNoConnect != null) {
                                i = R.id.rl_nodata_tip;
                                RelativeLayout rlNodataTip = (RelativeLayout) view.findViewById(R.id.rl_nodata_tip);
                                if (rlNodataTip != null) {
                                    i = R.id.rl_setting_navbar;
                                    RelativeLayout rlSettingNavbar = (RelativeLayout) view.findViewById(R.id.rl_setting_navbar);
                                    if (rlSettingNavbar != null) {
                                        i = R.id.rv_my_connected_list;
                                        RecyclerView rvMyConnectedList = (RecyclerView) view.findViewById(R.id.rv_my_connected_list);
                                        if (rvMyConnectedList != null) {
                                            i = R.id.rv_my_scan_list;
                                            RecyclerView rvMyScanList = (RecyclerView) view.findViewById(R.id.rv_my_scan_list);
                                            if (rvMyScanList != null) {
                                                i = R.id.tv_connected_title;
                                                TextView tvConnectedTitle = (TextView) view.findViewById(R.id.tv_connected_title);
                                                if (tvConnectedTitle != null) {
                                                    i = R.id.tv_navbar_title;
                                                    TextView tvNavbarTitle = (TextView) view.findViewById(R.id.tv_navbar_title);
                                                    if (tvNavbarTitle != null) {
                                                        i = R.id.tv_no_connect_title;
                                                        TextView tvNoConnectTitle = (TextView) view.findViewById(R.id.tv_no_connect_title);
                                                        if (tvNoConnectTitle != null) {
                                                            i = R.id.tv_scan_nodata_subtitle;
                                                            TextView tvScanNodataSubtitle = (TextView) view.findViewById(R.id.tv_scan_nodata_subtitle);
                                                            if (tvScanNodataSubtitle != null) {
                                                                i = R.id.tv_scan_nodata_title;
                                                                TextView tvScanNodataTitle = (TextView) view.findViewById(R.id.tv_scan_nodata_title);
                                                                if (tvScanNodataTitle != null) {
                                                                    return new ActivityConnectionListBinding((RelativeLayout) view, btNodataReflush, ivNavbarBack, ivNoConnectRefresh, ivScanNodataTip, rlConnected, rlNoConnect, rlNodataTip, rlSettingNavbar, rvMyConnectedList, rvMyScanList, tvConnectedTitle, tvNavbarTitle, tvNoConnectTitle, tvScanNodataSubtitle, tvScanNodataTitle);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry form, which gives a
        // readable message. If the ID cannot be resolved, getResourceName itself throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
