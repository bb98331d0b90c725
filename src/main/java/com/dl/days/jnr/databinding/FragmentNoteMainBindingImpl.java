/*
 * Builds the note main binding, which owns the binding of an included view pager layout.
 * mapBindings uses the include table to create that child binding in slot 1, and the id table to
 * put the tab bar in slot 2. The constructor marks the child as contained. The overrides forward
 * invalidation, pending checks, the lifecycle owner and execution to the child, so the two behave
 * as one binding.
 */
package com.dl.days.jnr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dl.days.jnr.R;

public class FragmentNoteMainBindingImpl extends FragmentNoteMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root, slot 0, and its binding fills slot 1 from the
        // fragment_viewpager layout.
        sIncludes.setIncludes(0, new String[] {"fragment_viewpager"}, new int[] {1}, new int[] {R.layout.fragment_viewpager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_main_tab, 2);
    }

    public FragmentNoteMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNoteMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.dl.days.jnr.databinding.FragmentViewpagerBinding) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // This is done before invalidateAll so the child's rebind request is routed through this
        // binding.
        setContainedBinding(this.noteMainPager);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        super.invalidateAll();
        noteMainPager.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return super.hasPendingBindings() || noteMainPager.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noteMainPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        executeBindingsOn(noteMainPager);
    }
}
