/*
 * Converts between local solar dates and Chinese lunar dates by counting whole days from the first
 * day of lunar year 1900 and walking the packed per-year table. solarToLunar subtracts year
 * lengths, then month lengths, with each leap month placed after its regular month. lunarToSolar
 * adds the lengths back in the same order. epochDay gives both directions a day count that ignores
 * time zones, and monthName, dayName and format turn the result into Chinese text.
 */
package com.dl.days.jnr.util.aaadsyLunar;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts solar (Gregorian) dates to Chinese lunar dates and back, for the lunar years 1900-2100.
 */
public final class LunarCalendar {
    /**
     * One value per lunar year from 1900: bits 15..4 are months 1..12 (set = 30 days, else 29),
     * bits 3..0 the leap month (0 = none), bit 16 set when the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06aa0, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };
    /**
     * Indexed by month - 1; months 11 and 12 use 冬 and 腊.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] TENS_ROUND = {"初", "二", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, Sunday first.
     */
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /** Days from 1970-01-01 to 1900-01-31, the first day of lunar year 1900. */
    private static final long BASE_DAY = -25537;

    private LunarCalendar() {
    }

    public static int leapMonth(int year) {
        // year must lie in 1900 to 2100, since year - 1900 indexes LUNAR_INFO; the same holds for
        // every other table lookup here.
        return LUNAR_INFO[year - 1900] & 0xf;
    }

    public static int monthDays(int year, int month) {
        // Month 1 tests 0x10000 >> 1 = 0x8000 (bit 15) and month 12 tests 0x10 (bit 4), matching
        // the table layout.
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int leapDays(int year) {
        // A year without a leap month adds no extra days, so bit 16 is only read when a leap month
        // exists.
        if (leapMonth(year) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        int sum = leapDays(year);
        for (int month = 1; month <= 12; month++) {
            sum += monthDays(year, month);
        }
        return sum;
    }

    /** The lunar date of a solar day: {year, month, day, 1 if in the leap month else 0}. */
    public static int[] solarToLunar(Calendar solar) {
        long offset = epochDay(solar) - BASE_DAY;
        int year = 1900;
        // Whole lunar years are stripped first; e.g. 1900-01-31 gives offset 0, so the loop stops
        // at once and the month loop returns {1900, 1, 1, 0}.
        while (offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        int leap = leapMonth(year);
        // No end condition is needed: after the year loop the offset is smaller than the year's
        // length, so some month returns.
        for (int month = 1; ; month++) {
            if (offset < monthDays(year, month)) {
                return new int[]{year, month, (int) offset + 1, 0};
            }
            offset -= monthDays(year, month);
            // The leap month is checked right after its regular namesake, the same order in which
            // lunarToSolar adds them.
            if (month == leap) {
                if (offset < leapDays(year)) {
                    return new int[]{year, month, (int) offset + 1, 1};
                }
                offset -= leapDays(year);
            }
        }
    }

    /** The solar day (at 00:00, default time zone) of a lunar date. */
    public static Calendar lunarToSolar(int year, int month, int day, boolean isLeap) {
        long offset = 0;
        for (int y = 1900; y < year; y++) {
            offset += yearDays(y);
        }
        int leap = leapMonth(year);
        for (int m = 1; m < month; m++) {
            offset += monthDays(year, m);
            if (m == leap) {
                offset += leapDays(year);
            }
        }
        // A leap date first skips the regular month of the same number; isLeap is ignored when
        // month is not the year's leap month.
        if (isLeap && month == leap) {
            offset += monthDays(year, month);
        }
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        // The day count becomes UTC midnight millis, then the fields are copied into a
        // default-zone calendar so the date stays the same in any zone.
        utc.setTimeInMillis((BASE_DAY + offset + day - 1) * 86400000L);
        Calendar result = Calendar.getInstance();
        result.clear();
        result.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return result;
    }

    /** Days since 1970-01-01 of the calendar's local date. */
    public static long epochDay(Calendar c) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        // Only the local year, month and day are copied to UTC midnight, so time of day, zone
        // offset and DST don't change the count.
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return Math.floorDiv(utc.getTimeInMillis(), 86400000L);
    }

    /** E.g. "闰四月", "正月". */
    public static String monthName(int month, boolean isLeap) {
        return (isLeap ? "闰" : "") + MONTHS[month - 1] + "月";
    }

    /** E.g. "初一", "十五", "廿九", "三十". */
    public static String dayName(int day) {
        // Round tens use TENS_ROUND: 20 gives 二十, and day 10 gives 初十 through the same branch.
        if (day % 10 == 0) {
            return TENS_ROUND[day / 10 - 1] + "十";
        }
        // Other days join a tens prefix and a digit: 21 gives TENS[2] 廿 and DIGITS[1] 一.
        return TENS[day / 10] + DIGITS[day % 10];
    }

    /** A date as shown to the user: "2025-01-29 星期三", or as a lunar date "农历正月初一 星期三". */
    public static String format(Calendar c, boolean lunar) {
        String week = WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        if (lunar) {
            int[] l = solarToLunar(c);
            return "农历" + monthName(l[1], l[3] == 1) + dayName(l[2]) + " " + week;
        }
        // %tF prints the date as yyyy-MM-dd.
        return String.format(Locale.CHINA, "%tF %s", c, week);
    }
}
