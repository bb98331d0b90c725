/*
 * Maps the entry detail layout's five id'd views into slots and hands them to the abstract
 * binding.
 */
package com.dl.days.jnr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.days.jnr.R;

public class ActivityDaysDetailBindingImpl extends ActivityDaysDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids go to slots 1 to 5, matching the indexes the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_detail_bg, 1);
        sViewsWithIds.put(R.id.day_detail_date, 2);
        sViewsWithIds.put(R.id.day_detail_title, 3);
        sViewsWithIds.put(R.id.days_detail_day, 4);
        sViewsWithIds.put(R.id.days_detail_desc, 5);
    }

    public ActivityDaysDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDaysDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed variables.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first binding pass runs.
        invalidateAll();
    }
}
