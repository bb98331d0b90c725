/*
 * View binding for act_widget_history, whose ConstraintLayout root holds the title bar, the two
 * act_user_widget_jiaocheng views, and a TabLayout with an AppViewPager. inflate loads the layout,
 * attaches it only if asked, and then calls bind. bind checks each required id in a fixed order
 * and throws naming the first one that is missing. Only the root is stored.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.days.jnr.R;
import com.dl.days.jnr.ui.view.AppViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActWidgetHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only the root is kept; the title bar binding, the two act_user_widget_jiaocheng views, the
     * tab layout and the pager are accepted but not stored.
     */
    public ActWidgetHistoryBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ViewCommonTitleBarBinding actTitleBar, @NonNull ConstraintLayout actUserWidgetJiaocheng,
                                   @NonNull ImageView actUserWidgetJiaochengIcon,
                                   @NonNull TabLayout homeFragVoiceListTl,
                                   @NonNull AppViewPager homeFragVoiceListVp) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActWidgetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWidgetHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.act_widget_history, parent, false);
        // When attachToParent is true, the parent supplies both the layout params and the addView
        // call. The method still binds and returns the inflated root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWidgetHistoryBinding bind(@NonNull View rootView) {
        // Tracks the id being checked. Each assignment comes before its lookup, so a failed check
        // leaves the missing id in place for the error message after the block.
        int id;
        missingId:
        {
            id = R.id.act_title_bar;
            View actTitleBar = rootView.findViewById(id);
            // If the title bar is absent, this branch is skipped and control leaves the labeled
            // block with id equal to act_title_bar.
            if (actTitleBar != null) {
                ViewCommonTitleBarBinding binding_actTitleBar = ViewCommonTitleBarBinding.bind(actTitleBar);
                id = R.id.act_user_widget_jiaocheng;
                ConstraintLayout actUserWidgetJiaocheng = rootView.findViewById(id);
                if (actUserWidgetJiaocheng == null) {
                    break missingId;
                }

                id = R.id.act_user_widget_jiaocheng_icon;
                ImageView actUserWidgetJiaochengIcon = rootView.findViewById(id);
                if (actUserWidgetJiaochengIcon == null) {
                    break missingId;
                }

                id = R.id.home_frag_voice_list_tl;
                TabLayout homeFragVoiceListTl = rootView.findViewById(id);
                if (homeFragVoiceListTl == null) {
                    break missingId;
                }

                id = R.id.home_frag_voice_list_vp;
                AppViewPager homeFragVoiceListVp = rootView.findViewById(id);
                if (homeFragVoiceListVp == null) {
                    break missingId;
                }

                // Assumes the inflated root is a ConstraintLayout; any other root type throws a
                // ClassCastException here.
                return new ActWidgetHistoryBinding((ConstraintLayout) rootView,
                        binding_actTitleBar, actUserWidgetJiaocheng, actUserWidgetJiaochengIcon,
                        homeFragVoiceListTl, homeFragVoiceListVp);
            }
        }
        // For example, if home_frag_voice_list_vp is missing, the message is the fixed prefix
        // followed by a resource name ending in id/home_frag_voice_list_vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
