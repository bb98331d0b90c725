/*
 * Checks the date rules behind countdown cards through DayDetailViewModel.buildWrapper,
 * LunarCalendar, SolarTermUtil, ReminderTimeCalculator and CreateLimit. Entries are built relative
 * to the real current date, so expected day counts are computed from today rather than fixed.
 * Yearly entries are checked against their next occurrence, for both solar and lunar dates. The
 * last test sets the user_vip flag, which lifts the creation cap.
 */
package com.dl.days.jnr.data

import app.calendar.ReminderTimeCalculator
import app.common.constant.CycleType
import app.common.util.CreateLimit
import app.common.util.PrefsUtils
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.util.aaadsyLunar.LunarCalendar
import com.dl.days.jnr.util.aaadsyLunar.SolarTermUtil
import com.dl.days.jnr.viewmodel.request.DayDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class CountdownRulesTest {
    /**
     * Read once per test instance, so every expected count within a test uses the same day.
     */
    private val today = LocalDate.now()

    /**
     * Each entry is timed at 23:59:59 local time on its date. type goes into remindTimeType, and
     * the lunar entry below passes 2. A nonzero cycle also sets cycleValue to 1.
     */
    private fun entry(date: LocalDate, type: Int = 1, cycle: Int = 0, title: String = "事件") = DaysDetailResponse().apply {
        this.title = title
        remindTime = date.atTime(23, 59, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        remindTimeType = type
        if (cycle != 0) {
            this.cycle = cycle
            cycleValue = 1
        }
    }

    private fun wrap(detail: DaysDetailResponse) = DayDetailViewModel().buildWrapper(detail)

    /**
     * Whole days from today to the date, negative for past dates; today plus 10 gives 10.
     */
    private fun days(to: LocalDate) = ChronoUnit.DAYS.between(today, to).toInt()

    @Test
    fun dayCountForFuturePastAndToday() {
        val future = wrap(entry(today.plusDays(10)))
        assertEquals(10, future.day)
        assertEquals("还有", future.titleDesc)
        assertTrue(future.desc.startsWith("目标日：" + today.plusDays(10)))
        // A past date still reports a positive count, 5 for five days ago, and the prefix switches
        // from 还有 to 已经.
        val past = wrap(entry(today.minusDays(5)))
        assertEquals(5, past.day)
        assertEquals("已经", past.titleDesc)
        assertEquals(0, wrap(entry(today)).day)
    }

    @Test
    fun yearlyEntriesMoveToTheirNextDate() {
        // The yearly solar entry from 2001-03-15 should land on this year's March 15, or next
        // year's once that day has passed. Today itself counts as the next date and gives 0 days.
        var solar = LocalDate.of(today.year, 3, 15)
        if (solar < today) solar = solar.plusYears(1)
        val wrapper = wrap(entry(LocalDate.of(2001, 3, 15), cycle = CycleType.year))
        assertEquals(days(solar), wrapper.day)
        assertEquals("还有", wrapper.titleDesc)

        // A lunar 正月初一 (Spring Festival) entry moves to the next Spring Festival: they lie 354 to 384 days apart.
        val lunar = wrap(entry(LocalDate.of(2020, 1, 25), type = 2, cycle = CycleType.year))
        // Adding the day count to today gives the next date, which in lunar terms must be this
        // year's month 1, day 1, not leap (the trailing 0).
        val next = today.plusDays(lunar.day.toLong())
        assertEquals(listOf(next.year, 1, 1, 0), LunarCalendar.solarToLunar(GregorianCalendar.from(next.atStartOfDay(ZoneId.systemDefault()))).toList())
        assertTrue(lunar.day in 0..384)
        assertTrue(lunar.desc.contains("农历正月初一"))
    }

    @Test
    fun lunarDatesAndSolarTerms() {
        // clear() zeroes the time and other fields, so this Calendar can equal the one
        // lunarToSolar returns for the same day. 2023-03-22 is day 1 of the leap second month,
        // shown by the trailing 1.
        val leapStart = Calendar.getInstance().apply { clear(); set(2023, Calendar.MARCH, 22) }
        assertEquals(listOf(2023, 2, 1, 1), LunarCalendar.solarToLunar(leapStart).toList())
        assertEquals(leapStart, LunarCalendar.lunarToSolar(2023, 2, 1, true))
        assertEquals("闰二月", LunarCalendar.monthName(2, true))
        assertEquals(listOf("初十", "二十", "廿一", "三十"), listOf(10, 20, 21, 30).map(LunarCalendar::dayName))
        // The day of a solar term varies by year: 立春 is on day 3 in 2025 but day 4 in 2026.
        assertEquals(3, SolarTermUtil.getSolarTermDay(2025, "立春"))
        assertEquals(4, SolarTermUtil.getSolarTermDay(2026, "立春"))
        assertEquals(22, SolarTermUtil.getSolarTermDay(2022, "冬至"))
        // A name with a trailing 节 still maps to the enum constant 清明.
        assertEquals(SolarTermUtil.SolarTerm.清明, SolarTermUtil.getSolarTerm("清明节"))
    }

    @Test
    fun nextRemindTime() {
        // A one-off 2030 entry reminds on its own day, at the 23:59:59 time that entry set; only
        // the hour is compared.
        val once = Calendar.getInstance().apply {
            timeInMillis = ReminderTimeCalculator.INSTANCE.nextRemindTime(entry(LocalDate.of(2030, 6, 1)))
        }
        assertEquals(listOf(2030, Calendar.JUNE, 1, 23), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY).map(once::get))

        // A yearly 清明 entry from 2020 must move to its next occurrence after now, in April, and at
        // most into next year.
        val next = Calendar.getInstance().apply {
            timeInMillis = ReminderTimeCalculator.INSTANCE.nextRemindTime(entry(LocalDate.of(2020, 4, 4), cycle = CycleType.year, title = "清明"))
        }
        assertTrue(next.timeInMillis > System.currentTimeMillis())
        assertEquals(Calendar.APRIL, next.get(Calendar.MONTH))
        val y = next.get(Calendar.YEAR) % 100 // 清明 in 2001-2099: [Y * 0.2422 + 4.81] - [Y / 4]
        // For example, 2025 gives y = 25: 25 * 0.2422 + 4.81 = 10.865, truncated to 10, minus 25 /
        // 4 = 6, which is April 4.
        assertEquals((y * 0.2422 + 4.81).toInt() - y / 4, next.get(Calendar.DAY_OF_MONTH))
        assertTrue(next.get(Calendar.YEAR) <= today.year + 1)
    }

    @Test
    fun createLimitHoldsUnlessTheUserIsVip() {
        // A free user is capped at 10 entries; setting the user_vip flag through PrefsUtils turns
        // isUnlimited true.
        assertEquals(10, CreateLimit.maxCount())
        assertFalse(CreateLimit.isUnlimited())
        PrefsUtils.setFlag("user_vip")
        assertTrue(CreateLimit.isUnlimited())
    }
}
