/*
 * Wraps one DetailRepository for a note title and forwards delete, pin, bulk-update and observe
 * calls to it. After a delete or a pin change it shows a toast. initRepository must run before any
 * other method, because reading the lateinit field before it is set throws.
 */
package com.dl.days.jnr.viewmodel.state

import androidx.lifecycle.LiveData

import com.dl.days.jnr.bean.DaysDetailResponse

import app.common.util.ToastUtils
import app.core.main.common.data.repository.DetailRepository

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteDetailModel : BaseViewModel() {

    private lateinit var detailRepository: DetailRepository

    fun deleteDetail(detail: DaysDetailResponse) {
        detailRepository.deleteDetail(detail)
        ToastUtils.show("删除成功")
    }

    fun repository(): DetailRepository = detailRepository
    fun observeDetails(titleId: String, firstLoad: Boolean): LiveData<List<DaysDetailResponse>> {
        return detailRepository.observeByTitle(titleId)
    }

    fun initRepository(noteTitleId: String, isAll: Boolean) {
        detailRepository = DetailRepository(noteTitleId, isAll)
    }

    fun togglePin(detail: DaysDetailResponse) {
        // A sort value of -1 marks an unpinned detail. Pinning stores the current time in sort, so
        // a detail pinned later gets a larger value.
        val pin = detail.sort == -1L
        if (pin) {
            detail.sort = System.currentTimeMillis()
            ToastUtils.show("置顶成功")
        } else {
            detail.sort = -1L
            ToastUtils.show("取消置顶")
        }
        // The changed sort value is saved in both branches.
        detailRepository.updateDetail(detail)
    }

    fun updateDetailList(list: List<DaysDetailResponse>) {
        detailRepository.updateDetails(list)
    }
}
