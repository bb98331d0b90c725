/*
 * Holds the root of an already inflated blue title bar; bind is the only way to build one, since
 * the constructor is private, and getRoot returns the view bind was given.
 */
package com.dl.days.jnr.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for view_common_title_bar_blue, an include whose views the screens look up by id. */
public final class ViewCommonTitleBarBlueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ViewCommonTitleBarBlueBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommonTitleBarBlueBinding bind(@NonNull View rootView) {
        // Any root that is not a RelativeLayout throws ClassCastException.
        return new ViewCommonTitleBarBlueBinding((RelativeLayout) rootView);
    }
}
