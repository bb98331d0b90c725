/*
 * Exposes the ViewPager of the viewpager layout, set once in the constructor; this is also the
 * type of the included pager inside the note main binding. The inflate methods run this layout
 * through inflateInternal with the default component, and the short form inflates detached.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.dl.days.jnr.R;

public abstract class FragmentViewpagerBinding extends LayoutOnlyBinding {
  @NonNull
  public final ViewPager viewPager;

  protected FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentViewpagerBinding)inflateInternal(inflater, R.layout.fragment_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
