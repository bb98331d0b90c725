/*
 * Keeps all rebind state in one boolean. invalidateAll, hasPendingBindings and executeBindings
 * read or write it under the binding's own lock, so calls from different threads see a consistent
 * value.
 */
package com.dl.days.jnr.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings whose layouts declare no variables: binding them only clears the dirty flag. */
public abstract class LayoutOnlyBinding extends ViewDataBinding {
    /**
     * Starts true, so a new binding reports pending work until its first executeBindings.
     */
    private boolean dirty = true;

    protected LayoutOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // Called outside the lock, this schedules a later binding pass rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
