/*
 * Concrete binding for act_days_theme with no bound variables. It locates the views once, then
 * keeps only a dirty flag for the framework's rebind cycle. The constructor maps the views, tags
 * the root and calls invalidateAll. That marks the binding dirty and schedules executeBindings,
 * which only resets the flag.
 */
package com.dl.days.jnr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.days.jnr.R;

public class ActDaysThemeBindingImpl extends ActDaysThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Gives each view that has an id a slot in the bindings array: the title bar gets 1 and
        // the RecyclerView gets 2. Slot 0 is the root, which is why mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_about_us_title_bar, 1);
        sViewsWithIds.put(R.id.frag_note_theme_rlv, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll lowers
     * the value to 1.
     */
    public long mDirtyFlags = -1L;

    public ActDaysThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActDaysThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root view of the included title bar, which is wrapped in its own
        // binding; if that view was not found, the superclass receives null.
        super(bindingComponent, root, 0
                , bindings[1] != null ? ViewCommonTitleBarBlueBinding.bind((View) bindings[1]) : null
                ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
