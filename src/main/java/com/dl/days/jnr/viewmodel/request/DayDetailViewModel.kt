/*
 * Backs an entry's detail screen. initWrapper stores the entry and observes its row. buildWrapper
 * turns a row into the figures shown, using targetDate to roll repeating dates forward. Dates are
 * compared as whole local days through LunarCalendar.epochDay.
 */
package com.dl.days.jnr.viewmodel.request

import androidx.lifecycle.LiveData
import app.common.constant.CycleType
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysDetailWrapper
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.util.aaadsyLunar.LunarCalendar
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import java.util.Calendar
import kotlin.math.abs

class DayDetailViewModel : BaseViewModel() {
    lateinit var detailWrapper: DaysDetailWrapper
    /** The shown entry's row, emitting again whenever it changes. */
    lateinit var daysDetail: LiveData<DaysDetailResponse?>

    /**
     * Must run before detailWrapper or daysDetail is read, since both are lateinit.
     */
    fun initWrapper(wrapper: DaysDetailWrapper) {
        detailWrapper = wrapper
        daysDetail = DbManager.database.getDaysDao().observeDetail(wrapper.detail.id)
    }

    fun deleteDay(detail: DaysDetailResponse) {
        DbManager.database.getDaysDao().delete(detail)
    }

    /** The entry's figures today: days until its next target date, or since it passed. */
    fun buildWrapper(detail: DaysDetailResponse): DaysDetailWrapper {
        val today = LunarCalendar.epochDay(Calendar.getInstance())
        val target = targetDate(detail, today)
        // diff is negative only when the entry has no positive cycleValue and its date has passed;
        // e.g. three days ago gives 3, 已经 and the 起始日 prefix.
        val diff = (LunarCalendar.epochDay(target) - today).toInt()
        val titleDesc = if (diff > 0) "还有" else if (diff < 0) "已经" else "就是今天"
        val prefix = if (diff < 0) "起始日：" else "目标日："
        val dateText = LunarCalendar.format(target, detail.remindTimeType == 2)
        return DaysDetailWrapper(detail, abs(diff), detail.title, titleDesc, prefix + dateText)
    }

    /** The entry's date, moved forward by its repeat cycle to the first one not before today. */
    private fun targetDate(detail: DaysDetailResponse, today: Long): Calendar {
        val start = Calendar.getInstance().apply { timeInMillis = detail.remindTime }
        val step = detail.cycleValue
        if (step <= 0 || LunarCalendar.epochDay(start) >= today) {
            return start
        }
        val lunar = LunarCalendar.solarToLunar(start)
        var target = start
        var n = 0
        while (LunarCalendar.epochDay(target) < today) {
            // Each pass adds the total n to the original start, so month ends don't drift: Jan 31
            // plus 1 month clamps to Feb 28 or 29, but plus 2 gives Mar 31.
            n += step
            target = if (detail.remindTimeType == 2 && detail.cycle == CycleType.year) {
                val year = lunar[0] + n
                // Yearly lunar repeats keep the lunar month and day, cap the day at that month's
                // length in the new year, and always use the non-leap month.
                LunarCalendar.lunarToSolar(year, lunar[1], minOf(lunar[2], LunarCalendar.monthDays(year, lunar[1])), false)
            } else {
                (start.clone() as Calendar).apply {
                    when (detail.cycle) {
                        CycleType.week -> add(Calendar.DAY_OF_MONTH, 7 * n)
                        CycleType.month -> add(Calendar.MONTH, n)
                        CycleType.year -> add(Calendar.YEAR, n)
                        else -> add(Calendar.DAY_OF_MONTH, n)
                    }
                }
            }
        }
        return target
    }
}
