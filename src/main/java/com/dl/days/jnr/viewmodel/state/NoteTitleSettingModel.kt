/*
 * Manages note titles through a NoteRepository: adding, listing, reloading, reordering and
 * removing them. The DetailRepository is built with autoLoad off and is used only when a title is
 * removed. At that point its records are either deleted or moved to another title.
 */
package com.dl.days.jnr.viewmodel.state

import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysTitleResponse

import app.core.main.common.data.repository.DetailRepository
import app.core.main.common.data.repository.NoteRepository

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteTitleSettingModel : BaseViewModel() {

    private val noteRepository = NoteRepository()
    private val detailRepository = DetailRepository(autoLoad = false)
    fun getNoteRepository(): NoteRepository {
        return noteRepository
    }

    fun addTitle(daysTitleResponse: DaysTitleResponse) {
        noteRepository.addTitle(daysTitleResponse)
    }

    fun getTitles(): List<DaysTitleResponse> {
        return noteRepository.getStore().getTitles()
    }

    fun reloadTitles() {
        noteRepository.reload()
    }

    /**
     * 移动笔记本的顺序
     */
    fun moveTitle(fromIndex: Int, toIndex: Int) {
        noteRepository.moveTitle(fromIndex, toIndex)
    }

    /**
     * 删除笔记本，并根据用户选择 是否删除还记录
     */
    fun removeTitle(title: DaysTitleResponse, deleteRecord: Boolean) {
        // The title is removed first, so getTitles()[0] below reads the first title that remains.
        // That index requires at least one title to be left.
        noteRepository.removeTitle(title)
        if (deleteRecord) {
            detailRepository.deleteByTitle(title.noteTitleId)
        } else {
            // Keeping the records moves every detail of the removed title to the first remaining
            // title, then saves them all in one call.
            val defaultNoteId = getTitles()[0].noteTitleId
            val details: List<DaysDetailResponse> = detailRepository.getByTitle(title.noteTitleId)
            for (detail in details) {
                detail.noteId = defaultNoteId
            }
            // The spread operator passes the list as the vararg that saveDetails takes.
            detailRepository.saveDetails(*details.toTypedArray())
        }
    }
}
