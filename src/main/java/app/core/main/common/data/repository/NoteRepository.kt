/*
 * Keeps the categories from daysTitleDao in a Store. It rereads them after an insert or a delete,
 * while a move renumbers and saves them and then keeps the reordered list without rereading.
 */
package app.core.main.common.data.repository

import app.common.AppUtils
import com.dl.days.jnr.bean.DaysTitleResponse
import com.dl.days.jnr.db.DbManager

/** The categories, in their sort order. */
class NoteRepository {
    private val dao = DbManager.database.daysTitleDao()
    private val store = Store()

    class Store {
        internal var titles: List<DaysTitleResponse> = emptyList()

        fun getTitles(): List<DaysTitleResponse> = titles
    }

    init {
        // Each instance reads the categories on construction, on the calling thread.
        reload()
    }

    fun getStore(): Store = store

    fun reload() {
        store.titles = dao.getAll()
    }

    /** Adds a category after the others. */
    fun addTitle(title: DaysTitleResponse) {
        if (title.noteTitleId == null) title.noteTitleId = AppUtils.generateGuid()
        // The new sort is one past the largest: sorts 0, 1 and 4 give 5, and with no categories it
        // is 0.
        title.sort = (store.titles.maxOfOrNull { it.sort } ?: -1) + 1
        dao.insertAll(arrayOf(title))
        reload()
    }

    fun moveTitle(fromIndex: Int, toIndex: Int) {
        val titles = store.titles.toMutableList()
        // removeAt followed by add shifts the rows in between: moving index 0 to 2 in [A,B,C]
        // gives [B,C,A].
        titles.add(toIndex, titles.removeAt(fromIndex))
        // Sorts are rewritten as the list positions 0..n-1, and then every category is updated.
        titles.forEachIndexed { index, title -> title.sort = index.toLong() }
        dao.updateAll(titles.toTypedArray())
        store.titles = titles
    }

    fun removeTitle(title: DaysTitleResponse) {
        dao.deleteAll(arrayOf(title))
        reload()
    }
}
