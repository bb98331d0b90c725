/*
 * Exercises saving and listing countdown entries, categories and plans against the app database,
 * through the same view models and repositories the screens use. runTasksInline and latest make
 * LiveData queries deliver synchronously, so results can be read right after each call. Entries
 * are saved through DaysEditViewModel with a date ten days ahead. The tests then check list order
 * with pinned entries first, the save counter kept in PlanUtils, category removal that deletes or
 * moves entries, and plan saving with its children.
 */
package com.dl.days.jnr.data

import android.os.Handler
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import app.common.util.PlanUtils
import app.plan.PlanRepository
import app.core.main.common.data.repository.DetailRepository
import app.core.main.common.data.repository.NoteRepository
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysTitleResponse
import com.dl.days.jnr.bean.PlanChildResponse
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.viewmodel.request.DaysEditViewModel
import com.dl.days.jnr.viewmodel.state.NoteDetailModel
import com.dl.days.jnr.viewmodel.state.NoteTitleSettingModel
import com.dl.days.jnr.viewmodel.state.PlanEditModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** Runs Room's LiveData queries on the calling thread, and posts from the main thread at once. */
fun runTasksInline() {
    // The delegate is held by the ArchTaskExecutor singleton, so it stays in force for later code
    // in the same process until replaced; each test class sets it in @Before.
    ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun isMainThread() = Looper.getMainLooper().isCurrentThread
        override fun postToMainThread(runnable: Runnable) {
            // Off the main thread the runnable is only posted, and it runs when the main looper is
            // idled, as the wait loops in the plan tests do.
            if (isMainThread) runnable.run() else Handler(Looper.getMainLooper()).post(runnable)
        }
    })
}

/**
 * observeForever hands over the current value at once when the LiveData already holds one, so
 * value is set before the return; if nothing has been delivered yet, this returns null.
 */
fun <T> LiveData<T>.latest(): T? {
    var value: T? = null
    observeForever { value = it }
    return value
}

@RunWith(RobolectricTestRunner::class)
class DaysDataTest {
    /**
     * A getter, so each use builds a new NoteRepository.
     */
    private val notes get() = NoteRepository()

    @Before
    fun setUp() = runTasksInline()

    private fun addCategory(name: String): DaysTitleResponse {
        NoteRepository().addTitle(DaysTitleResponse().apply { this.name = name })
        // The stored copy is looked up by name so its noteTitleId is the one the store holds; with
        // duplicate names, the first match wins.
        return notes.getStore().getTitles().first { it.name == name }
    }

    private fun save(title: String, category: DaysTitleResponse, pin: Boolean = false): DaysDetailResponse {
        val model = DaysEditViewModel()
        model.init(null, category)
        // Ten days ahead, which is why wrappers[0].day is 10 below.
        model.setSelectResultDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 10) }, 1)
        model.saveEvent(title, "", pin)
        assertTrue(model.savaResult.value)
        // Spaces saves at least 2 ms apart so entries saved in a row get distinct times; the
        // expected orders below put later saves ahead of earlier ones.
        Thread.sleep(2)
        return model.daysDetailResponse
    }

    private fun titles(titleId: String) = DetailRepository(autoLoad = false).getByTitle(titleId).map { it.title }

    @Test
    fun savedEntriesAreListedUnderTheirCategoryAndAllPinnedFirst() {
        // On a fresh database the store holds exactly one category, 全部, which the other tests take
        // as index 0.
        val all = notes.getStore().getTitles().single()
        assertEquals("全部", all.name)
        val birthdays = addCategory("生日")
        save("妈妈生日", birthdays)
        save("纪念日", birthdays, pin = true)
        save("考试", all)
        assertEquals(listOf("纪念日", "妈妈生日"), titles(birthdays.noteTitleId))
        // Each save raises new_days_detail_count by one, so three saves give 3; the editor test
        // presets this counter to 10 to reach the creation limit.
        assertEquals(3, PlanUtils.getInt("new_days_detail_count", 0))

        val model = NoteDetailModel()
        // Opened on 全部, the wrappers include entries from every category, so 妈妈生日, saved under 生日,
        // appears as well.
        model.initRepository(all.noteTitleId, true)
        // wrappersLiveData is read only after this observer has passed the details through
        // updateDetailList.
        model.repository().detailsLiveData().observeForever { model.updateDetailList(it) }
        val wrappers = model.repository().wrappersLiveData().latest()!!
        assertEquals(listOf("纪念日", "考试", "妈妈生日"), wrappers.map { it.title })
        assertEquals(10, wrappers[0].day)
    }

    @Test
    fun togglePinMovesAnEntryFirstAndBack() {
        val all = notes.getStore().getTitles()[0]
        val first = save("一", all)
        save("二", all)
        val model = NoteDetailModel()
        model.initRepository(all.noteTitleId, false)
        // The first toggle pins 一 and lifts it above the newer 二; the second unpins it, and the
        // newest-first order returns.
        model.togglePin(first)
        assertEquals(listOf("一", "二"), titles(all.noteTitleId))
        model.togglePin(first)
        assertEquals(listOf("二", "一"), titles(all.noteTitleId))
    }

    @Test
    fun removingACategoryDeletesOrMovesItsEntries() {
        val all = notes.getStore().getTitles()[0]
        val work = addCategory("工作")
        val life = addCategory("生活")
        save("项目上线", work)
        save("搬家", life)
        val model = NoteTitleSettingModel()
        // true deletes the entries under work, while false moves the entries under life into 全部,
        // as the checks below show.
        model.removeTitle(work, true)
        model.removeTitle(life, false)
        assertEquals(listOf("全部"), notes.getStore().getTitles().map { it.name })
        assertEquals(emptyList<String>(), titles(work.noteTitleId))
        assertEquals(listOf("搬家"), titles(all.noteTitleId))

        val travel = addCategory("旅行")
        save("出发", travel)
        // deleteByTitleIds takes several category ids at once and empties both lists.
        DbManager.database.getDaysDao().deleteByTitleIds(arrayOf(all.noteTitleId, travel.noteTitleId))
        assertEquals(emptyList<String>(), titles(all.noteTitleId) + titles(travel.noteTitleId))
    }

    @Test
    fun savePlanStoresThePlanAndItsTitledChildrenInOrder() {
        val model = PlanEditModel()
        // The blank middle child is dropped, but the other two keep their original positions as
        // sort values: 买花 is 0 and 订餐厅 is 2.
        val items = listOf("买花", "", "订餐厅").map { PlanChildResponse().apply { title = it; state = 2 } }
        model.savePlan("纪念日", "准备", items, arrayListOf())
        // Waits up to 500 × 10 ms = 5 s for the saved flag, idling the main looper each pass so
        // results posted to it arrive.
        for (i in 0 until 500) {
            if (model.getSavedLiveData().value) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        val plan = DbManager.database.planListDao().observeAll().latest()!!.single()
        assertEquals(listOf("纪念日", "准备"), listOf(plan.title, plan.desc))
        // State 2 was set on every child, and it is what the stored plan reports.
        assertEquals(2, plan.state)
        assertEquals(1, PlanUtils.getInt("new_plan_detail_count", 0))
        assertEquals(listOf("买花" to 0, "订餐厅" to 2), PlanRepository().getChildPlans(plan.groupId).map { it.title to it.sort })
    }
}
