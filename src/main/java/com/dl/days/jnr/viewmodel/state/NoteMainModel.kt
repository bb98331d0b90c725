/*
 * Holds one NoteRepository, which callers can get and which refreshNotes reloads. The init block
 * also builds a DetailRepository with autoLoad set to false.
 */
package com.dl.days.jnr.viewmodel.state

import app.core.main.common.data.repository.DetailRepository
import app.core.main.common.data.repository.NoteRepository

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteMainModel : BaseViewModel() {
    private val noteRepository = NoteRepository()
    init {
        DetailRepository(autoLoad = false)
    }

    fun getNoteRepository(): NoteRepository {
        return noteRepository
    }

    fun refreshNotes() {
        noteRepository.reload()
    }
}
