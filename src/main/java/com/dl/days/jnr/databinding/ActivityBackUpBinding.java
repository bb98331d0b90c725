/*
 * Binding for the backup screen's layout, exposing no views as fields.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;

public abstract class ActivityBackUpBinding extends LayoutOnlyBinding {
  protected ActivityBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseActivity finds this one-argument inflate by reflection, so its name and signature must
    // stay as they are.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_back_up with the default binding component and casts the result to this
    // type.
    return (ActivityBackUpBinding)inflateInternal(inflater, R.layout.activity_back_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
