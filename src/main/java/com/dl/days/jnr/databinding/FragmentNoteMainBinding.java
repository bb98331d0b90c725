/*
 * Holds the note main layout's tab bar and the binding of its included view pager layout, both set
 * once by the constructor. The inflate methods run this layout through inflateInternal with the
 * default component, and the one-argument form delegates with no parent and no attaching.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNoteMainBinding extends LayoutOnlyBinding {
  /**
   * This is a child binding, not a view, so its ViewPager is reached as noteMainPager.viewPager.
   */
  @NonNull
  public final FragmentViewpagerBinding noteMainPager;

  @NonNull
  public final TabLayout noteMainTab;

  protected FragmentNoteMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentViewpagerBinding noteMainPager, TabLayout noteMainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteMainPager = noteMainPager;
    this.noteMainTab = noteMainTab;
  }

  @NonNull
  public static FragmentNoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentNoteMainBinding)inflateInternal(inflater, R.layout.fragment_note_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
