/*
 * Binding for the material recyclerview include layout with no view fields. Unlike most bindings
 * here it offers only the three-argument inflate, so a caller must always state the parent and
 * whether to attach. The call goes to inflateInternal with this layout and the default component.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;

public abstract class LayoutIncludeMaterialRecyclerviewBinding extends LayoutOnlyBinding {
  protected LayoutIncludeMaterialRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutIncludeMaterialRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutIncludeMaterialRecyclerviewBinding)inflateInternal(inflater, R.layout.layout_include_material_recyclerview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
