package app.core.main.common.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysDetailWrapper
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.viewmodel.request.DayDetailViewModel

/**
 * The entries of one category, or of every category in "全部" mode (isAll), pinned ones first.
 * With autoLoad the entries of noteTitleId are followed from the start.
 */
class DetailRepository(noteTitleId: String = "", private val isAll: Boolean = false, autoLoad: Boolean = true) {
    private val dao = DbManager.database.getDaysDao()
    private val details: LiveData<List<DaysDetailResponse>> =
        if (autoLoad) observeByTitle(noteTitleId) else MutableLiveData()
    private val wrappers = MutableLiveData<List<DaysDetailWrapper>>()

    fun detailsLiveData(): LiveData<List<DaysDetailResponse>> = details

    fun wrappersLiveData(): LiveData<List<DaysDetailWrapper>> = wrappers

    fun observeByTitle(titleId: String): LiveData<List<DaysDetailResponse>> =
        if (isAll) dao.observeExcludingTitles("", "") else dao.observeByTitleId(titleId)

    /** Rebuilds the wrappers from the given entries, in their order. */
    fun updateDetails(list: List<DaysDetailResponse>) {
        val builder = DayDetailViewModel()
        wrappers.value = list.map { builder.buildWrapper(it) }
    }

    fun updateDetail(detail: DaysDetailResponse) {
        dao.update(detail)
    }

    fun saveDetails(vararg list: DaysDetailResponse) {
        dao.updateAll(arrayOf(*list))
    }

    fun deleteDetail(detail: DaysDetailResponse) {
        dao.delete(detail)
    }

    fun deleteByTitle(titleId: String) {
        dao.deleteByTitleIds(arrayOf(titleId))
    }

    fun getByTitle(titleId: String): List<DaysDetailResponse> = dao.getByTitleId(titleId)
}
