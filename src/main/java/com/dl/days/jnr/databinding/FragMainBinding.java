/*
 * Holds the views of the main layout: eight TextViews and one FrameLayout named mainContainer,
 * each assigned once in the constructor. The static inflate methods pass this layout and the
 * default component to inflateInternal and cast the result. The no-parent form delegates with null
 * and false, which leaves the root detached.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;

public abstract class FragMainBinding extends LayoutOnlyBinding {
  @NonNull
  public final TextView mainAdd;

  @NonNull
  public final TextView mainBackup;

  @NonNull
  public final TextView mainCategories;

  /**
   * This is the only FrameLayout here; every other field is a TextView.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView mainDays;

  @NonNull
  public final TextView mainPlans;

  @NonNull
  public final TextView mainUpdate;

  @NonNull
  public final TextView mainVip;

  @NonNull
  public final TextView mainWidgets;

  /**
   * Parameter order matches the Impl's slots 1 to 9. Eight of the parameters are TextViews, so
   * reordering them compiles but wires the wrong view to a field.
   */
  protected FragMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mainAdd, TextView mainBackup, TextView mainCategories, FrameLayout mainContainer, TextView mainDays, TextView mainPlans, TextView mainUpdate, TextView mainVip, TextView mainWidgets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAdd = mainAdd;
    this.mainBackup = mainBackup;
    this.mainCategories = mainCategories;
    this.mainContainer = mainContainer;
    this.mainDays = mainDays;
    this.mainPlans = mainPlans;
    this.mainUpdate = mainUpdate;
    this.mainVip = mainVip;
    this.mainWidgets = mainWidgets;
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragMainBinding)inflateInternal(inflater, R.layout.frag_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
