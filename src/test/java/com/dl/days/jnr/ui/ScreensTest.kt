/*
 * Walks through the countdown screens from MainActivity: the 全部 page list, the editor, the detail
 * screen, the theme picker and the swipe menu. Entries are inserted straight through the DAO with
 * chosen updateTime values, and a higher updateTime lists first. next() builds each started
 * activity from the intent the previous activity sent. Clicks are followed by idling the main
 * looper so posted work and dialogs appear. Assertions then read both the adapter data and the
 * database.
 */
package com.dl.days.jnr.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.util.PlanUtils
import app.core.main.common.data.repository.NoteRepository
import com.dl.days.jnr.R
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysTitleResponse
import com.dl.days.jnr.data.runTasksInline
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.ui.act.MainActivity
import com.dl.days.jnr.ui.adapter.NoteDetailAdapter
import com.dl.days.jnr.ui.frag.DaysDetailFragment
import com.yanzhenjie.recyclerview.SwipeMenuView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The countdown screens as a user goes through them, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val dao get() = DbManager.database.getDaysDao()
    /**
     * Re-read on each use; index 0 is the 全部 category.
     */
    private val all get() = NoteRepository().getStore().getTitles()[0]

    @Before
    fun setUp() = runTasksInline()

    private fun category(name: String): DaysTitleResponse {
        NoteRepository().addTitle(DaysTitleResponse().apply { this.name = name })
        return NoteRepository().getStore().getTitles().last()
    }

    /**
     * Inserts straight through the DAO, then reads the row back by updateTime to learn the id the
     * database gave it, so updateTime must be unique within a test.
     */
    private fun entry(title: String, daysAhead: Int, updateTime: Long, noteId: String = all.noteTitleId) =
        DaysDetailResponse().also {
            it.title = title
            it.noteId = noteId
            it.updateTime = updateTime
            // Same wall-clock time, daysAhead days later.
            it.remindTime = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }.timeInMillis
            dao.insert(it)
            it.id = dao.getByUpdateTime(updateTime).id
        }

    private fun titles() = dao.getByTitleId(all.noteTitleId).map { it.title }

    /** The activity that [from] started last, created and shown. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        // nextStartedActivity removes the intent from the shadow's queue, so each started activity
        // can be taken only once.
        val intent = shadowOf(from).nextStartedActivity
        // Builds the class named in the intent's component with that same intent, so the extras
        // reach the new activity.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun allList(main: FragmentActivity): SwipeRecyclerView {
        // Collects fragments recursively through child fragment managers, so a DaysDetailFragment
        // nested at any depth is found.
        fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }
        val page = fragments(main.supportFragmentManager.fragments)
            .filterIsInstance<DaysDetailFragment>().first { it.titleData.name == "全部" }
        return page.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
    }

    /** Row [position] of the "全部" list: its content and its swipe menus. */
    private fun row(main: FragmentActivity, position: Int): List<View> {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which throws
        // here. The item view's children are the content view and the SwipeMenuView menus.
        val row = allList(main).findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }
    }

    /**
     * Reads the adapter's data rather than the views, so the order is checked even for rows that
     * are not drawn.
     */
    private fun shown(main: FragmentActivity) = (allList(main).originAdapter as NoteDetailAdapter).data.map { it.detail.title }

    private fun dialogButton(which: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        idle()
    }

    /** Fills the editor: title, category (by name) and a date 30 days ahead, then saves. */
    private fun fillAndSave(edit: Activity, title: String, categoryName: String?) {
        edit.findViewById<EditText>(R.id.title_tv).setText(title)
        if (categoryName != null) {
            edit.click(R.id.days_edit_fenlei)
            val names = NoteRepository().getStore().getTitles().map { it.name }
            // The category dialog lists its items in the store's order, so the name's index in the
            // store picks the right item.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(names.indexOf(categoryName))
        }
        edit.click(R.id.days_edit_date)
        // The date dialog is taken as the latest Dialog and driven through its timepicker and ok
        // views.
        val picker = ShadowDialog.getLatestDialog()
        // Thirty days ahead, which is why the detail screen later shows 30.
        val target = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 30) }
        picker.findViewById<DatePicker>(R.id.timepicker)
            .updateDate(target[Calendar.YEAR], target[Calendar.MONTH], target[Calendar.DAY_OF_MONTH])
        picker.findViewById<View>(R.id.ok).performClick()
        edit.click(R.id.days_edit_save)
    }

    @Test
    fun launcherListsEntriesAndAddsOneThroughTheEditorWhoseDetailShowsItsDayCount() {
        val birthdays = category("生日")
        entry("考试", 5, 1L)
        entry("妈妈生日", 8, 2L, birthdays.noteTitleId)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 妈妈生日 (updateTime 2) comes before 考试 (updateTime 1) although it is further away, and an
        // entry from 生日 also appears under 全部.
        assertEquals(listOf("妈妈生日", "考试"), shown(main))

        main.click(R.id.main_add)
        fillAndSave(next(main), "春节", "生日")
        // Under 生日, the new entry 春节 precedes 妈妈生日.
        assertEquals(listOf("春节", "妈妈生日"), dao.getByTitleId(birthdays.noteTitleId).map { it.title })
        assertEquals("春节", shown(main)[0])

        (row(main, 0).first { it !is SwipeMenuView } as ViewGroup).getChildAt(0).performClick()
        // The row click started the detail screen from main; it shows 30 days and the title with
        // 还有 appended.
        val detail = next<Activity>(main)
        assertEquals("30", detail.findViewById<TextView>(R.id.days_detail_day).text.toString())
        assertEquals("春节还有", detail.findViewById<TextView>(R.id.day_detail_title).text.toString())
    }

    @Test
    fun editorRefusesAnEmptyTitleNoCategoryAndTheEleventhEntryOfAFreeUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.click(R.id.main_add)
        val edit = next<Activity>(main)
        fillAndSave(edit, "考试", null)
        // With no category chosen, the category toast appears. A title of one space is refused as
        // empty, and neither attempt stores anything.
        assertEquals("请选择倒数日分类", ShadowToast.getTextOfLatestToast())
        fillAndSave(edit, " ", "全部")
        assertEquals("请输入事件名称", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), titles())

        // Presets the counter to 10, the cap for a free user, so the next save shows the limit
        // dialog and stores nothing.
        PlanUtils.putInt("new_days_detail_count", 10)
        fillAndSave(edit, "考试", "全部")
        assertEquals("当前最多创建10条", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(emptyList<String>(), titles())
    }

    @Test
    fun anEntryWithAnAdvanceReminderIsStoredOnlyOnceBothCalendarPermissionsAreGranted() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.click(R.id.main_add)
        val edit = next<Activity>(main)
        // The dialog opened by remind_dingqi holds a NumberPicker as its first child; the 3 set
        // there and confirmed becomes the stored preTime.
        edit.click(R.id.remind_dingqi)
        ((shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ViewGroup).getChildAt(0) as NumberPicker).value = 3
        dialogButton(AlertDialog.BUTTON_POSITIVE)
        fillAndSave(edit, "春节", "全部")
        // Without both calendar permissions, the save stops at a permission dialog and nothing is
        // stored.
        assertEquals("为了帮助您使用提醒功能，需要授权日历权限哦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(emptyList<String>(), titles())

        // With READ_CALENDAR and WRITE_CALENDAR granted together, the same save goes through.
        shadowOf(edit.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        edit.click(R.id.days_edit_save)
        assertEquals(3L, dao.getByTitleId(all.noteTitleId).single().preTime)
        // The main list picks up the new entry without being reopened.
        assertEquals(listOf("春节"), shown(main))
    }

    @Test
    fun detailScreenEditsChangesBackgroundAndDeletes() {
        val saved = entry("旅行", 3, 1L)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (row(main, 0).first { it !is SwipeMenuView } as ViewGroup).getChildAt(0).performClick()
        val detail = next<Activity>(main)

        detail.click(R.id.day_detail_edit)
        val edit = next<Activity>(detail)
        edit.findViewById<EditText>(R.id.title_tv).setText("出国旅行")
        edit.click(R.id.days_edit_save)
        // Saving from the editor opened on the detail screen updates the stored title and the
        // heading of the still-open detail screen.
        assertEquals(listOf("出国旅行"), titles())
        assertEquals("出国旅行还有", detail.findViewById<TextView>(R.id.day_detail_title).text.toString())

        detail.click(R.id.day_detail_change_bg)
        val themes = next<Activity>(detail)
        val grid = themes.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.frag_note_theme_rlv)
        // Position 2 in the theme grid becomes themeId 2 with the theme_bg_2 background, and the
        // picker finishes itself.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(themes.isFinishing)
        assertEquals(2, dao.getById(saved.id).themeId)
        assertEquals(R.drawable.theme_bg_2, shadowOf(detail.findViewById<android.widget.ImageView>(R.id.day_detail_bg).drawable).createdFromResId)

        detail.click(R.id.act_days_detail_delete)
        // Confirming the delete dialog removes the row and finishes the detail screen.
        dialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), titles())
        assertTrue(detail.isFinishing)
    }

    @Test
    fun pinFromTheSwipeMenuMovesAnEntryFirst() {
        // 一 has the higher updateTime, so it lists first.
        entry("一", 3, 2L)
        entry("二", 4, 1L)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("一", "二"), shown(main))
        // SwipeMenuViews without items are skipped; the first item of the first menu with items
        // pins 二, which moves it above 一.
        val menu = row(main, 1).filterIsInstance<SwipeMenuView>().first { it.childCount > 0 }
        menu.getChildAt(0).performClick()
        idle()
        assertEquals(listOf("二", "一"), shown(main))
    }
}
