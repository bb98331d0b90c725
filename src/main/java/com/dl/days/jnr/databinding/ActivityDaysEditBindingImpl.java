/*
 * Builds the days edit binding from a view tree that is already inflated. A static table maps each
 * view id to a slot number, and mapBindings walks the tree and fills an array by those slots. The
 * private constructor casts each slot to its field type and passes them up in field order. It then
 * clears the root's tag, records itself on the root and marks itself dirty for a first binding
 * pass.
 */
package com.dl.days.jnr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.days.jnr.R;

public class ActivityDaysEditBindingImpl extends ActivityDaysEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 18 in field order, and slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_gongli_text, 1);
        sViewsWithIds.put(R.id.date_nongli_text, 2);
        sViewsWithIds.put(R.id.date_tb, 3);
        sViewsWithIds.put(R.id.date_time, 4);
        sViewsWithIds.put(R.id.days_edit_bg, 5);
        sViewsWithIds.put(R.id.days_edit_cycle, 6);
        sViewsWithIds.put(R.id.days_edit_date, 7);
        sViewsWithIds.put(R.id.days_edit_et, 8);
        sViewsWithIds.put(R.id.days_edit_fenlei, 9);
        sViewsWithIds.put(R.id.days_edit_save, 10);
        sViewsWithIds.put(R.id.days_edit_tubiao, 11);
        sViewsWithIds.put(R.id.fenlei_title, 12);
        sViewsWithIds.put(R.id.remind_cycle_value, 13);
        sViewsWithIds.put(R.id.remind_date, 14);
        sViewsWithIds.put(R.id.remind_date_value, 15);
        sViewsWithIds.put(R.id.remind_dingqi, 16);
        sViewsWithIds.put(R.id.remind_dingqi_value, 17);
        sViewsWithIds.put(R.id.title_tv, 18);
    }

    public ActivityDaysEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus the root. Adding an id to the table needs this count raised
        // too, or the array is too short for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityDaysEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (com.dl.days.jnr.ui.view.ToggleButton) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.EditText) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[17], (android.widget.EditText) bindings[18]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later.
        setRootTag(root);
        invalidateAll();
    }
}
