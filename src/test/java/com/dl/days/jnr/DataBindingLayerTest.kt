/*
 * Checks that DataBindingUtil maps each of sixteen layouts to its generated BindingImpl class.
 * Each layout is inflated into a fresh FrameLayout and attached to it. The test then compares the
 * binding class, confirms that the inflated child carries the same binding, and runs pending
 * bindings so that any binding expression which throws fails the test. Last,
 * FragmentNoteMainBinding is inflated directly to check that the view pager reached through the
 * included binding keeps the id note_main_pager.
 */
package com.dl.days.jnr

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dl.days.jnr.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayerTest {
    @Test
    fun dataBindingUtilResolvesEachMappedLayoutToItsBinding() {
        // Wrapping the application in R.style.AppTheme lets theme attributes referenced by the
        // layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = mapOf(
            R.layout.act_days_theme to ActDaysThemeBindingImpl::class.java,
            R.layout.act_plan_edit to ActPlanEditBindingImpl::class.java,
            R.layout.activity_back_up to ActivityBackUpBindingImpl::class.java,
            R.layout.activity_days_detail to ActivityDaysDetailBindingImpl::class.java,
            R.layout.activity_days_edit to ActivityDaysEditBindingImpl::class.java,
            R.layout.activity_title_setting to ActivityTitleSettingBindingImpl::class.java,
            R.layout.frag_chart to FragChartBindingImpl::class.java,
            R.layout.frag_main to FragMainBindingImpl::class.java,
            R.layout.frag_plan to FragPlanBindingImpl::class.java,
            R.layout.fragment_note_detail to FragmentNoteDetailBindingImpl::class.java,
            R.layout.fragment_note_main to FragmentNoteMainBindingImpl::class.java,
            R.layout.fragment_note_title_setting to FragmentNoteTitleSettingBindingImpl::class.java,
            R.layout.fragment_viewpager to FragmentViewpagerBindingImpl::class.java,
            R.layout.layout_include_list to LayoutIncludeListBindingImpl::class.java,
            R.layout.layout_include_material_recyclerview to LayoutIncludeMaterialRecyclerviewBindingImpl::class.java,
            R.layout.layout_include_recyclerview to LayoutIncludeRecyclerviewBindingImpl::class.java
        )
        for ((layout, bindingClass) in layouts) {
            // A new parent on each pass keeps getChildAt(0) pointing at the view that was just
            // inflated.
            val parent = FrameLayout(context)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layout, parent, true)
            assertEquals(bindingClass, binding.javaClass)
            // With attachToParent true, the layout root becomes the parent's first child, and
            // getBinding on it must return the very instance that inflate returned.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(parent.getChildAt(0)))
            binding.executePendingBindings()
        }
        // Inflated without a parent; noteMainPager is the binding of an included layout, and the
        // viewPager field inside it must carry that id.
        val main = FragmentNoteMainBinding.inflate(inflater)
        assertEquals(R.id.note_main_pager, main.noteMainPager.viewPager.id)
    }
}
