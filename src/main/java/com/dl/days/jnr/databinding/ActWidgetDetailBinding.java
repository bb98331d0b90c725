/*
 * View binding for the act_widget_detail layout. inflate loads the layout, and bind checks that
 * every required child view is present, throwing if one is absent. Only the root RelativeLayout is
 * kept; the title bar binding and the nine other views are checked and passed to the constructor,
 * but not stored. bind walks the ids in a fixed order inside a labeled block, so the first missing
 * view ends the walk and is the one named in the exception.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.days.jnr.R;

public final class ActWidgetDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Only rootLayout is assigned; the other parameters are accepted and not kept.
     */
    public ActWidgetDetailBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull ViewCommonTitleBarBinding actTitleBar, @NonNull ConstraintLayout actUserWidgetJiaocheng,
                                   @NonNull ImageView actUserWidgetJiaochengIcon,
                                   @NonNull LinearLayout actWidgetDetailAdRoot,
                                   @NonNull TextView actWidgetDetailAdUnlock,
                                   @NonNull RelativeLayout actWidgetDetailAdUnlockRoot,
                                   @NonNull LinearLayout actWidgetDetailContainer,
                                   @NonNull TextView actWidgetDetailUseBtn,
                                   @NonNull TextView actWidgetDetailVipUnlock,
                                   @NonNull RelativeLayout actWidgetDetailVipUnlockRoot) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActWidgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWidgetDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates against the parent so that its layout params apply, but never attaches at this
        // point. The root is attached by the addView below only when attachToParent is true.
        View root = inflater.inflate(R.layout.act_widget_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWidgetDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. It is set before each lookup, so when a check
        // fails, the value that reaches the code after the block is the id of the missing view.
        int id;
        missingId:
        {
            id = R.id.act_title_bar;
            View actTitleBar = rootView.findViewById(id);
            // A missing title bar skips this whole branch. Control then falls out of the labeled
            // block with id still set to act_title_bar, which leads to the same exception as the
            // break statements.
            if (actTitleBar != null) {
                // The title bar is not kept as a plain View; it is wrapped in its own
                // ViewCommonTitleBarBinding, built from the view that was found.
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

                id = R.id.act_widget_detail_ad_root;
                LinearLayout actWidgetDetailAdRoot = rootView.findViewById(id);
                if (actWidgetDetailAdRoot == null) {
                    break missingId;
                }

                id = R.id.act_widget_detail_ad_unlock;
                TextView actWidgetDetailAdUnlock = rootView.findViewById(id);
                if (actWidgetDetailAdUnlock == null) {
                    break missingId;
                }

                id = R.id.act_widget_detail_ad_unlock_root;
                RelativeLayout actWidgetDetailAdUnlockRoot = rootView.findViewById(id);
                if (actWidgetDetailAdUnlockRoot == null) {
                    break missingId;
                }

                id = R.id.act_widget_detail_container;
                LinearLayout actWidgetDetailContainer = rootView.findViewById(id);
                if (actWidgetDetailContainer == null) {
                    break missingId;
                }

                id = R.id.act_widget_detail_use_btn;
                TextView actWidgetDetailUseBtn = rootView.findViewById(id);
                if (actWidgetDetailUseBtn == null) {
                    break missingId;
                }

                id = R.id.act_widget_detail_vip_unlock;
                TextView actWidgetDetailVipUnlock = rootView.findViewById(id);
                if (actWidgetDetailVipUnlock == null) {
                    break missingId;
                }

                id = R.id.act_widget_detail_vip_unlock_root;
                RelativeLayout actWidgetDetailVipUnlockRoot = rootView.findViewById(id);
                if (actWidgetDetailVipUnlockRoot == null) {
                    break missingId;
                }

                // Casts the root to RelativeLayout; if the layout's root were of another type,
                // this line would throw a ClassCastException.
                return new ActWidgetDetailBinding((RelativeLayout) rootView, binding_actTitleBar,
                        actUserWidgetJiaocheng, actUserWidgetJiaochengIcon, actWidgetDetailAdRoot,
                        actWidgetDetailAdUnlock, actWidgetDetailAdUnlockRoot, actWidgetDetailContainer,
                        actWidgetDetailUseBtn, actWidgetDetailVipUnlock, actWidgetDetailVipUnlockRoot);
            }
        }
        // Reached only after a failed check. getResourceName turns the id into its full resource
        // name in package:type/entry form, so a missing use button gives a message ending in
        // id/act_widget_detail_use_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
