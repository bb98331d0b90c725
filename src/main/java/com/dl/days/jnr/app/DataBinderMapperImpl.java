/*
 * Satisfies the binding mapper contract while owning no layouts, and passes the actual work to
 * other mappers. Its layout tables are empty, so neither getDataBinder overload ever reaches a tag
 * check, and both return null. getLayoutId returns 0 for every tag. collectDependencies lists four
 * other mappers, including com.dl.days.jnr's, which is where this module's bindings are resolved.
 * Binding variable names are the same two entries used there.
 */
package com.dl.days.jnr.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get always returns 0 and the tag checks in both getDataBinder overloads
   * are never reached.
   */
  public static final SparseIntArray layoutIndex = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dl.calendar.DataBinderMapperImpl());
    result.add(new com.dl.days.jnr.DataBinderMapperImpl());
    result.add(new me.bse.jkmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array still returns null before the lookup, as in the other mappers.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The map is empty, so any non-null tag misses and getLayoutId returns 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
