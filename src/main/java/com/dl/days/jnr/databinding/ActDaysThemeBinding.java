/*
 * Abstract data-binding class for the act_days_theme layout. Its static factories either attach to
 * an existing view tree (bind) or inflate the layout (inflate), and each one passes the layout id
 * to a ViewDataBinding helper. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated variants that take one, so every path ends in either the base
 * bind call or inflateInternal.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.days.jnr.R;

public abstract class ActDaysThemeBinding extends ViewDataBinding {
  /**
   * The title bar binding and the RecyclerView arguments are not stored in any field. Only the
   * component, the root and the local field count reach the superclass.
   */
  public ActDaysThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonTitleBarBlueBinding actAboutUsTitleBar,
      RecyclerView fragNoteThemeRlv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActDaysThemeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActDaysThemeBinding)bind(component, view, R.layout.act_days_theme);
  }

  public static ActDaysThemeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDaysThemeBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActDaysThemeBinding)inflateInternal(inflater, R.layout.act_days_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActDaysThemeBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return (ActDaysThemeBinding)inflateInternal(inflater, R.layout.act_days_theme, null, false, component);
  }

  @NonNull
  public static ActDaysThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDaysThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
