/*
 * Gives typed access to the eight child views of the activity_connection_module layout, whose root
 * is a RelativeLayout. Both inflate overloads produce the root view and pass it to bind. bind
 * looks the children up one by one and builds the object only when none is missing; otherwise it
 * throws a NullPointerException naming the absent ID.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class ActivityConnectionModuleBinding implements ViewBinding {
    public final ImageButton connectModuleBleIv;
    public final LinearLayout connectModuleBleLl;
    public final TextView connectModuleBleTv;
    public final ImageButton connectModuleWifiIv;
    public final LinearLayout connectModuleWifiLl;
    public final TextView connectModuleWifiTv;
    public final TextView connectTitleTv;
    public final LinearLayout loginBackLl;
    /**
     * Set from the exact view passed to bind and returned unchanged by getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, after it has checked every argument for null. Several parameters share
     * a type, so argument order alone keeps each field tied to its ID.
     */
    private ActivityConnectionModuleBinding(RelativeLayout rootView, ImageButton connectModuleBleIv, LinearLayout connectModuleBleLl, TextView connectModuleBleTv, ImageButton connectModuleWifiIv, LinearLayout connectModuleWifiLl, TextView connectModuleWifiTv, TextView connectTitleTv, LinearLayout loginBackLl) {
        this.rootView = rootView;
        this.connectModuleBleIv = connectModuleBleIv;
        this.connectModuleBleLl = connectModuleBleLl;
        this.connectModuleBleTv = connectModuleBleTv;
        this.connectModuleWifiIv = connectModuleWifiIv;
        this.connectModuleWifiLl = connectModuleWifiLl;
        this.connectModuleWifiTv = connectModuleWifiTv;
        this.connectTitleTv = connectTitleTv;
        this.loginBackLl = loginBackLl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityConnectionModuleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so the returned view is the layout root. Attaching is
     * done afterwards with addView only when z is true, which needs a non-null viewGroup in that
     * case.
     */
    public static ActivityConnectionModuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_connection_module, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i always holds the ID of the lookup in progress. For example, when connect_module_wifi_ll is
     * absent, the nested checks stop at that level and control drops to the throw with i equal to
     * R.id.connect_module_wifi_ll, so the message names it.
     */
    public static ActivityConnectionModuleBinding bind(View view) {
        int i = R.id.connect_module_ble_iv;
        ImageButton connectModuleBleIv = (ImageButton) view.findViewById(R.id.connect_module_ble_iv);
        if (connectModuleBleIv != null) {
            i = R.id.connect_module_ble_ll;
            LinearLayout connectModuleBleLl = (LinearLayout) view.findViewById(R.id.connect_module_ble_ll);
            if (connectModuleBleLl != null) {
                i = R.id.connect_module_ble_tv;
                TextView connectModuleBleTv = (TextView) view.findViewById(R.id.connect_module_ble_tv);
                if (connectModuleBleTv != null) {
                    i = R.id.connect_module_wifi_iv;
                    ImageButton connectModuleWifiIv = (ImageButton) view.findViewById(R.id.connect_module_wifi_iv);
                    if (connectModuleWifiIv != null) {
                        i = R.id.connect_module_wifi_ll;
                        LinearLayout connectModuleWifiLl = (LinearLayout) view.findViewById(R.id.connect_module_wifi_ll);
                        if (connectModuleWifiLl != null) {
                            i = R.id.connect_module_wifi_tv;
                            TextView connectModuleWifiTv = (TextView) view.findViewById(R.id.connect_module_wifi_tv);
                            if (connectModuleWifiTv != null) {
                                i = R.id.connect_title_tv;
                                TextView connectTitleTv = (TextView) view.findViewById(R.id.connect_title_tv);
                                if (connectTitleTv != null) {
                                    i = R.id.login_back_ll;
                                    LinearLayout loginBackLl = (LinearLayout) view.findViewById(R.id.login_back_ll);
                                    if (loginBackLl != null) {
                                        // Reached only after all eight lookups succeed. Casting
                                        // view to RelativeLayout throws ClassCastException if the
                                        // layout root is another type.
                                        return new ActivityConnectionModuleBinding((RelativeLayout) view, connectModuleBleIv, connectModuleBleLl, connectModuleBleTv, connectModuleWifiIv, connectModuleWifiLl, connectModuleWifiTv, connectTitleTv, loginBackLl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
