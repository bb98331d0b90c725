/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for that
 * layout, and turns a root tag string back into a layout id. getDataBinder first maps the resource
 * id to a local index from 1 to 16 through layoutIndex. It then requires the root view's tag to
 * equal the matching "layout/<name>_0" string before building the binding. Ids this mapper does
 * not know yield null. getLayoutId runs the other way through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. All three tables are static,
 * filled once at class initialisation and shared by every instance.
 */
package com.dl.days.jnr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.days.jnr.databinding.ActDaysThemeBindingImpl;
import com.dl.days.jnr.databinding.ActPlanEditBindingImpl;
import com.dl.days.jnr.databinding.ActivityBackUpBindingImpl;
import com.dl.days.jnr.databinding.ActivityDaysDetailBindingImpl;
import com.dl.days.jnr.databinding.ActivityDaysEditBindingImpl;
import com.dl.days.jnr.databinding.ActivityTitleSettingBindingImpl;
import com.dl.days.jnr.databinding.FragChartBindingImpl;
import com.dl.days.jnr.databinding.FragMainBindingImpl;
import com.dl.days.jnr.databinding.FragPlanBindingImpl;
import com.dl.days.jnr.databinding.FragmentNoteDetailBindingImpl;
import com.dl.days.jnr.databinding.FragmentNoteMainBindingImpl;
import com.dl.days.jnr.databinding.FragmentNoteTitleSettingBindingImpl;
import com.dl.days.jnr.databinding.FragmentViewpagerBindingImpl;
import com.dl.days.jnr.databinding.LayoutIncludeListBindingImpl;
import com.dl.days.jnr.databinding.LayoutIncludeMaterialRecyclerviewBindingImpl;
import com.dl.days.jnr.databinding.LayoutIncludeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local switch indices. SparseIntArray.get returns 0
   * for a missing key, so numbering starts at 1 and 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutIndex = new SparseIntArray(16);

  static {
    layoutIndex.put(R.layout.act_days_theme, 1);
    layoutIndex.put(R.layout.act_plan_edit, 2);
    layoutIndex.put(R.layout.activity_back_up, 3);
    layoutIndex.put(R.layout.activity_days_detail, 4);
    layoutIndex.put(R.layout.activity_days_edit, 5);
    layoutIndex.put(R.layout.activity_title_setting, 6);
    layoutIndex.put(R.layout.frag_chart, 7);
    layoutIndex.put(R.layout.frag_main, 8);
    layoutIndex.put(R.layout.frag_plan, 9);
    layoutIndex.put(R.layout.fragment_note_detail, 10);
    layoutIndex.put(R.layout.fragment_note_main, 11);
    layoutIndex.put(R.layout.fragment_note_title_setting, 12);
    layoutIndex.put(R.layout.fragment_viewpager, 13);
    layoutIndex.put(R.layout.layout_include_list, 14);
    layoutIndex.put(R.layout.layout_include_material_recyclerview, 15);
    layoutIndex.put(R.layout.layout_include_recyclerview, 16);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. Each entry is another mapper whose layouts
    // and variables are resolved alongside this one's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dl.calendar.DataBinderMapperImpl());
    result.add(new me.bse.jkmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.frag_chart gives 7 and selects the FragChartBindingImpl case. An id
    // absent from layoutIndex gives 0, skips the block and ends in null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is recognised. A recognised layout whose root has no
      // tag is an error and throws, rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 16 cases either returns a binding or throws, so this method returns null only
      // when the local index is 0. A recognised layout whose tag differs from its expected "_0"
      // string throws IllegalArgumentException, and the message includes the tag actually
      // received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/act_days_theme_0".equals(tag)) {
            return new ActDaysThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_days_theme is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/act_plan_edit_0".equals(tag)) {
            return new ActPlanEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_plan_edit is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_back_up_0".equals(tag)) {
            return new ActivityBackUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_up is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_days_detail_0".equals(tag)) {
            return new ActivityDaysDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_days_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_days_edit_0".equals(tag)) {
            return new ActivityDaysEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_days_edit is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_title_setting_0".equals(tag)) {
            return new ActivityTitleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_setting is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/frag_chart_0".equals(tag)) {
            return new FragChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chart is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/frag_main_0".equals(tag)) {
            return new FragMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/frag_plan_0".equals(tag)) {
            return new FragPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_plan is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_note_detail_0".equals(tag)) {
            return new FragmentNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_note_main_0".equals(tag)) {
            return new FragmentNoteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_note_title_setting_0".equals(tag)) {
            return new FragmentNoteTitleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_title_setting is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_include_list_0".equals(tag)) {
            return new LayoutIncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_include_material_recyclerview_0".equals(tag)) {
            // The bindings for indices 15 and 16 are built from a View array, so the single root
            // is wrapped in a one-element array. The View[] overload below builds these same two
            // classes.
            return new LayoutIncludeMaterialRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_include_material_recyclerview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_include_recyclerview_0".equals(tag)) {
            return new LayoutIncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any further views in the array are passed through to
      // the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 15 and 16 are handled for a View array. Any other recognised layout falls out
      // of the switch and returns null below, without an exception.
      switch(localizedLayoutId) {
        case  15: {
          if ("layout/layout_include_material_recyclerview_0".equals(tag)) {
            return new LayoutIncludeMaterialRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_material_recyclerview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_include_recyclerview_0".equals(tag)) {
            return new LayoutIncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that layoutIndex uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed, which is safe here because null is handled first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 maps to "_all" and id 1 maps to "viewmodel".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The key strings must stay identical to the tags tested in getDataBinder. If one side changes
     * without the other, getLayoutId and getDataBinder stop agreeing on the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/act_days_theme_0", R.layout.act_days_theme);
      sKeys.put("layout/act_plan_edit_0", R.layout.act_plan_edit);
      sKeys.put("layout/activity_back_up_0", R.layout.activity_back_up);
      sKeys.put("layout/activity_days_detail_0", R.layout.activity_days_detail);
      sKeys.put("layout/activity_days_edit_0", R.layout.activity_days_edit);
      sKeys.put("layout/activity_title_setting_0", R.layout.activity_title_setting);
      sKeys.put("layout/frag_chart_0", R.layout.frag_chart);
      sKeys.put("layout/frag_main_0", R.layout.frag_main);
      sKeys.put("layout/frag_plan_0", R.layout.frag_plan);
      sKeys.put("layout/fragment_note_detail_0", R.layout.fragment_note_detail);
      sKeys.put("layout/fragment_note_main_0", R.layout.fragment_note_main);
      sKeys.put("layout/fragment_note_title_setting_0", R.layout.fragment_note_title_setting);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/layout_include_list_0", R.layout.layout_include_list);
      sKeys.put("layout/layout_include_material_recyclerview_0", R.layout.layout_include_material_recyclerview);
      sKeys.put("layout/layout_include_recyclerview_0", R.layout.layout_include_recyclerview);
    }
  }
}
