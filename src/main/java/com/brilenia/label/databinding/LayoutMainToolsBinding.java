/*
 * Binds the layout_main_tools layout: a LinearLayout root with, for each of home and setting, a
 * LinearLayout, a Button and a TextView, six descendant views found by ID. Callers inflate through
 * either inflate overload or pass an existing root to bind. bind runs every lookup in a fixed
 * order and builds the binding only when all of them succeed. The fields then give direct access
 * to each view for as long as the binding is kept.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class LayoutMainToolsBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mainModuleHome;

    /**
     * Typed Button, so the view with ID main_module_home_btn must be a Button or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button mainModuleHomeBtn;

    @NonNull
    public final TextView mainModuleHomeText;

    @NonNull
    public final LinearLayout mainModuleSetting;

    @NonNull
    public final Button mainModuleSettingBtn;

    @NonNull
    public final TextView mainModuleSettingText;

    private LayoutMainToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainModuleHome,
                                   @NonNull Button mainModuleHomeBtn, @NonNull TextView mainModuleHomeText,
                                   @NonNull LinearLayout mainModuleSetting, @NonNull Button mainModuleSettingBtn,
                                   @NonNull TextView mainModuleSettingText) {
        this.rootView = rootView;
        this.mainModuleHome = mainModuleHome;
        this.mainModuleHomeBtn = mainModuleHomeBtn;
        this.mainModuleHomeText = mainModuleHomeText;
        this.mainModuleSetting = mainModuleSetting;
        this.mainModuleSettingBtn = mainModuleSettingBtn;
        this.mainModuleSettingText = mainModuleSettingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is neither attached nor given a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only to build the root's layout params. Attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_main_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainToolsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its ID can be reported.
        int id;
        // Lookups run home, home_btn, home_text, setting, setting_btn, setting_text. id is
        // assigned before each one, so a break leaves it on the first missing view and later views
        // are not searched.
        missingId: {
            id = R.id.main_module_home;
            LinearLayout mainModuleHome = rootView.findViewById(id);
            if (mainModuleHome == null) {
                break missingId;
            }

            id = R.id.main_module_home_btn;
            Button mainModuleHomeBtn = rootView.findViewById(id);
            if (mainModuleHomeBtn == null) {
                break missingId;
            }

            id = R.id.main_module_home_text;
            TextView mainModuleHomeText = rootView.findViewById(id);
            if (mainModuleHomeText == null) {
                break missingId;
            }

            id = R.id.main_module_setting;
            LinearLayout mainModuleSetting = rootView.findViewById(id);
            if (mainModuleSetting == null) {
                break missingId;
            }

            id = R.id.main_module_setting_btn;
            Button mainModuleSettingBtn = rootView.findViewById(id);
            if (mainModuleSettingBtn == null) {
                break missingId;
            }

            id = R.id.main_module_setting_text;
            TextView mainModuleSettingText = rootView.findViewById(id);
            if (mainModuleSettingText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new LayoutMainToolsBinding((LinearLayout) rootView, mainModuleHome, mainModuleHomeBtn,
                    mainModuleHomeText, mainModuleSetting, mainModuleSettingBtn, mainModuleSettingText);
        }
        // Example: a layout lacking main_module_setting_btn passes four lookups and breaks on the
        // fifth with id set to R.id.main_module_setting_btn, so the exception names that resource.
        // getResourceName runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
