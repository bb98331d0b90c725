/*
 * Wraps an already inflated title bar: bind casts the given root to RelativeLayout, and getRoot
 * returns that same view, with no child views held.
 */
package com.dl.days.jnr.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for view_common_title_bar, an include whose views the screens look up by id. */
public final class ViewCommonTitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ViewCommonTitleBarBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommonTitleBarBinding bind(@NonNull View rootView) {
        // A root of any other view class fails here with ClassCastException.
        return new ViewCommonTitleBarBinding((RelativeLayout) rootView);
    }
}
