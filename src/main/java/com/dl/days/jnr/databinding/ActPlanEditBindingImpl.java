/*
 * Concrete binding for act_plan_edit. It collects eleven views into slots and hands ten of them to
 * the abstract parent in that constructor's order. It also accepts a PlanEditModel under the
 * viewmodel id without binding it to any view. invalidateAll marks the binding dirty and requests
 * a rebind, and executeBindings only resets the flag.
 */
package com.dl.days.jnr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.days.jnr.R;
import com.dl.days.jnr.viewmodel.state.PlanEditModel;

import lib.framework.binding.generated.BindingIds;

public class ActPlanEditBindingImpl extends ActPlanEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // These slot numbers decide which array element each parent field receives. For example,
        // act_plan_edit_delete is slot 4 and becomes deleteLayout, and act_plan_edit_title is slot
        // 6 and becomes titleEditText. Slot 0 is the root, which makes 11 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_about_us_title_bar, 1);
        sViewsWithIds.put(R.id.view_common_title_bar_iv, 2);
        sViewsWithIds.put(R.id.view_common_title_bar_tv, 3);
        sViewsWithIds.put(R.id.act_plan_edit_delete, 4);
        sViewsWithIds.put(R.id.act_plan_edit_save, 5);
        sViewsWithIds.put(R.id.act_plan_edit_title, 6);
        sViewsWithIds.put(R.id.act_plan_edit_desc, 7);
        sViewsWithIds.put(R.id.act_plan_edit_child_rlv, 8);
        sViewsWithIds.put(R.id.act_plan_edit_add_child, 9);
        sViewsWithIds.put(R.id.item_plan_cb, 10);
    }
    public long mDirtyFlags = -1L;

    public ActPlanEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActPlanEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Slot 9 goes to
        // addChildLayout, 8 to childRecyclerView, 4 to deleteLayout, 7 to descEditText, 5 to
        // saveLayout and 6 to titleEditText.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1], (android.widget.LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.LinearLayout) bindings[4], (android.widget.EditText) bindings[7], (android.widget.LinearLayout) bindings[5], (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[10], (android.view.View) bindings[2], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view. setRootTag then stores this
        // binding on the root so that it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings()
            // resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // The model variable is accepted but not bound to any view.
    public void setModel(@Nullable PlanEditModel model) {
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
        boolean variableSet = true;
        // Only the viewmodel id is handled. Any other id returns false so the caller knows it was not
        // accepted.
        if (BindingIds.viewmodel == variableId) {
            setModel((PlanEditModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
