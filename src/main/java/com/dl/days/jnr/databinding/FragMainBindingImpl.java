/*
 * Builds the main binding from an inflated tree. The static table maps nine view ids to slots 1 to
 * 9, and mapBindings fills an array of those slots plus the root in slot 0. The constructor casts
 * the slots and passes them in field order. It then clears the root's tag, tags the root with this
 * binding and schedules a first rebind.
 */
package com.dl.days.jnr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.days.jnr.R;

public class FragMainBindingImpl extends FragMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_add, 1);
        sViewsWithIds.put(R.id.main_backup, 2);
        sViewsWithIds.put(R.id.main_categories, 3);
        sViewsWithIds.put(R.id.main_container, 4);
        sViewsWithIds.put(R.id.main_days, 5);
        sViewsWithIds.put(R.id.main_plans, 6);
        sViewsWithIds.put(R.id.main_update, 7);
        sViewsWithIds.put(R.id.main_vip, 8);
        sViewsWithIds.put(R.id.main_widgets, 9);
    }

    public FragMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root slot, and it must rise with each id added to the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to FrameLayout and the rest to TextView, matching the parent's parameter
        // types.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
