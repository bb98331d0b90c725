package com.dl.days.jnr.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.days.jnr.R
import com.dl.days.jnr.bean.DaysDetailWrapper
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.viewmodel.request.DayDetailViewModel

/** The entries of a list: title, date and day count; in "全部" each date also names its category. */
class NoteDetailAdapter(list: ArrayList<DaysDetailWrapper>) :
    BaseQuickAdapter<DaysDetailWrapper, BaseViewHolder>(R.layout.item_days_detail, list) {
    private val figures = DayDetailViewModel()
    private var showAll = false

    fun setShowAll(showAll: Boolean) {
        this.showAll = showAll
    }

    override fun convert(holder: BaseViewHolder, item: DaysDetailWrapper) {
        // Counted again at each bind, so a redraw after the day turns over shows today's figures.
        val wrapper = figures.buildWrapper(item.detail)
        val category = if (showAll) DbManager.database.daysTitleDao().getByTitleId(item.detail.noteId)?.name else null
        holder.setText(R.id.item_days_title, if (item.detail.fullTitle == 1) wrapper.title else wrapper.title + wrapper.titleDesc)
            .setText(R.id.item_days_date, if (category == null) wrapper.desc else "$category · ${wrapper.desc}")
            .setText(R.id.item_days_day, "${wrapper.day}天")
    }
}
