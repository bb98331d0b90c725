/*
 * Binding for the chart layout that exposes no views of its own, only the root kept by
 * ViewDataBinding. Its inflate methods give callers a binding whose whole state is the dirty flag
 * inherited from LayoutOnlyBinding, and the one-argument form inflates without a parent.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;

public abstract class FragChartBinding extends LayoutOnlyBinding {
  protected FragChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragChartBinding)inflateInternal(inflater, R.layout.frag_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
