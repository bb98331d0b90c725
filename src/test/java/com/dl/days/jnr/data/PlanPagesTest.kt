/*
 * Drives the plan list fragment and the plan editor activity under Robolectric and checks the
 * results against the database. showPlans hosts PlanFragment in a bare AppCompatActivity, and on
 * first start the list shows two seeded example plans. Its RecyclerView is laid out at a fixed
 * size, tall enough to bind the rows the tests read. Clicks on row widgets and editor buttons are
 * followed by reads through planListDao and PlanRepository, with runTasksInline making those reads
 * synchronous.
 */
package com.dl.days.jnr.data

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.plan.PlanRepository
import com.dl.days.jnr.R
import com.dl.days.jnr.bean.PlanListResponse
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.ui.plan.PlanEditActivity
import com.dl.days.jnr.ui.plan.PlanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PlanPagesTest {
    @Before
    fun setUp() = runTasksInline()

    private fun RecyclerView.rows(): List<View> {
        // An explicit measure and layout at 1080×6000 px makes the RecyclerView create and bind
        // its child views; only the children laid out within that height are returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return (0 until childCount).map(::getChildAt)
    }

    private fun showPlans(): List<View> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously; idling then runs work the fragment
        // posted, such as LiveData deliveries.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PlanFragment()).commitNow()
        ShadowLooper.idleMainLooper()
        return activity.findViewById<RecyclerView>(R.id.frag_plan_rlv)!!.rows()
    }

    /**
     * Throws a NullPointerException instead of returning null when the id is absent.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun View.text(id: Int) = find<TextView>(id).text.toString()

    /**
     * A plan card shows its child items as the children of item_plan_children.
     */
    private fun View.items(): List<View> {
        val box = find<ViewGroup>(R.id.item_plan_children)
        return (0 until box.childCount).map(box::getChildAt)
    }

    private fun plans() = DbManager.database.planListDao().observeAll().latest()!!

    private fun children(plan: PlanListResponse) = PlanRepository().getChildPlans(plan.groupId)

    private fun openEditor(plan: PlanListResponse?): PlanEditActivity {
        // A null plan opens the editor for a new plan, and a plan in the data extra opens the
        // editor on that plan.
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanEditActivity::class.java).putExtra("data", plan)
        return Robolectric.buildActivity(PlanEditActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun firstStartShowsTheTwoExamplePlans() {
        val rows = showPlans()
        assertEquals(listOf("坚持记录重要的日子", "纪念日惊喜计划"), rows.map { it.text(R.id.item_plan_name) })
        // Three and four items, shown under the two seeded plans.
        assertEquals(listOf(3, 4), rows.map { it.items().size })
        val gifts = children(plans()[1])
        assertEquals("给她买一个新的包包", gifts[0].title)
        // Every seeded gift item has state 1, and their sorts run 0 to 3 in list order.
        assertEquals(listOf(1, 1, 1, 1) to listOf(0, 1, 2, 3), gifts.map { it.state } to gifts.map { it.sort })
    }

    @Test
    fun listItemsAreTickedAndMovedUp() {
        val items = showPlans()[0].items()
        val seeded = children(plans()[0]).map { it.title }
        // Ticking the first item changes its state from 1 to 2. Pressing up on the third item
        // swaps it with the second, so the titles become seeded[0], seeded[2], seeded[1].
        items[0].find<View>(R.id.item_plan_cb).performClick()
        items[2].find<View>(R.id.item_plan_up).performClick()
        val stored = children(plans()[0])
        assertEquals(listOf(2, 1, 1), stored.map { it.state })
        assertEquals(listOf(seeded[0], seeded[2], seeded[1]), stored.map { it.title })
    }

    @Test
    fun aPlanCreatedInTheEditorIsListedAndReopensInOrder() {
        showPlans()
        val editor = openEditor(null)
        editor.mDatabind.titleEditText.setText("周末")
        // Adds three empty child rows; the middle one stays blank and is left out on save, which
        // is why the reopened list has two rows.
        repeat(3) { editor.mDatabind.addChildLayout.performClick() }
        val rows = editor.mDatabind.childRecyclerView.rows()
        rows[0].find<EditText>(R.id.item_plan_title).setText("买菜")
        rows[2].find<EditText>(R.id.item_plan_title).setText("打扫")
        rows[2].find<View>(R.id.item_plan_cb).performClick()
        editor.mDatabind.saveLayout.performClick()
        // Waits up to 500 × 10 ms for the editor to finish, idling the main looper so posted
        // completion work runs.
        for (i in 0 until 500) {
            if (editor.isFinishing) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(editor.isFinishing)
        // The new plan comes last, after the two seeded plans.
        val plan = plans().last()
        assertEquals("周末", plan.title)

        val reopened = openEditor(plan).mDatabind.childRecyclerView.rows()
        assertEquals(listOf("买菜", "打扫"), reopened.map { it.text(R.id.item_plan_title) })
        // The ticked 打扫 reopens with its checkbox view selected, and the tick is read through
        // isSelected.
        assertEquals(listOf(false, true), reopened.map { it.find<View>(R.id.item_plan_cb).isSelected })
    }

    @Test
    fun deletingAPlanRemovesItAndItsItems() {
        showPlans()
        val plan = plans()[1]
        val editor = openEditor(plan)
        // Deletion takes effect without idling: the editor finishes at once, and the plan and its
        // children are gone.
        editor.mDatabind.deleteLayout.performClick()
        assertTrue(editor.isFinishing)
        assertEquals(listOf("坚持记录重要的日子"), plans().map { it.title })
        assertEquals(0, children(plan).size)
    }
}
