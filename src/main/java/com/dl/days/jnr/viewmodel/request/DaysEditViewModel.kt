package com.dl.days.jnr.viewmodel.request

import app.common.util.PlanUtils
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysTitleResponse
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.util.aaadsyLunar.LunarCalendar
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData
import java.util.Calendar
import java.util.Locale

/** The entry being created or edited, and its save. */
class DaysEditViewModel : BaseViewModel() {
    val savaResult = BooleanLiveData()
    var daysDetailResponse = DaysDetailResponse()
    private var selectType: DaysTitleResponse? = null

    /** An existing entry keeps its own category; a new one starts in the given category. */
    fun init(detail: DaysDetailResponse?, title: DaysTitleResponse?) {
        selectType = title
        if (detail != null) {
            daysDetailResponse = detail
            selectType = DbManager.database.daysTitleDao().getByTitleId(detail.noteId) ?: title
        }
    }

    fun getSelectType(): DaysTitleResponse? = selectType

    fun setSelectType(type: DaysTitleResponse) {
        selectType = type
    }

    /** The chosen date, or today while none is chosen. */
    fun getDefaultTime(): Calendar = Calendar.getInstance().apply {
        if (daysDetailResponse.remindTime != 0L) timeInMillis = daysDetailResponse.remindTime
    }

    fun getDateText(): CharSequence {
        if (daysDetailResponse.remindTime == 0L) return "请选择日期"
        return LunarCalendar.format(getDefaultTime(), daysDetailResponse.remindTimeType == 2)
    }

    /** type 1 keeps the date as a solar date, 2 as a lunar one. */
    fun setSelectResultDate(calendar: Calendar, type: Int) {
        daysDetailResponse.remindTime = calendar.timeInMillis
        daysDetailResponse.remindTimeType = type
    }

    fun setRemindTimeType(type: Int) {
        daysDetailResponse.remindTimeType = type
    }

    fun setSelectCycle(cycleValue: Int, cycle: Int) {
        daysDetailResponse.cycleValue = cycleValue
        daysDetailResponse.cycle = cycle
    }

    /** Days reminded ahead of the date. */
    fun getRemindAdVanceTime(): Int = daysDetailResponse.preTime.toInt()

    fun setRemindTimeAdVance(days: Int) {
        daysDetailResponse.preTime = days.toLong()
    }

    fun getRemindAdvanceText(): CharSequence =
        if (daysDetailResponse.preTime == 0L) "当天提醒" else "提前${daysDetailResponse.preTime}天"

    fun setSelectRemindTime(hour: Int, minute: Int) {
        daysDetailResponse.detailTime = hour * 3600L + minute * 60L
    }

    fun getRemindTimeText(): CharSequence = String.format(
        Locale.CHINA, "%02d:%02d", daysDetailResponse.detailTime / 3600, daysDetailResponse.detailTime % 3600 / 60
    )

    /** Stores the entry in the chosen category; pinned entries keep or get a pin time. */
    fun saveEvent(title: String, desc: String, isPinned: Boolean) {
        val detail = daysDetailResponse
        val now = System.currentTimeMillis()
        detail.title = title
        detail.desc = desc
        detail.noteId = selectType!!.noteTitleId
        detail.sort = if (!isPinned) -1L else if (detail.sort > -1L) detail.sort else now
        detail.updateTime = now
        val dao = DbManager.database.getDaysDao()
        if (detail.id == 0) {
            dao.insert(detail)
            detail.id = dao.getByUpdateTime(now).id
            PlanUtils.putInt("new_days_detail_count", PlanUtils.getInt("new_days_detail_count", 0) + 1)
        } else {
            dao.update(detail)
        }
        savaResult.value = true
    }
}
