/*
 * Computes when a reminder should next fire. The stored remind time is moved to 23:59:59 of its
 * day. For repeating entries, that time is then moved forward year by year to the day of the solar
 * term named by the entry's title, until it lies in the future.
 */
package app.calendar;

import com.dl.days.jnr.bean.DaysDetailResponse;
import com.dl.days.jnr.util.aaadsyLunar.SolarTermUtil;

import java.util.Calendar;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 计算下一次提醒时间
 */
public final class ReminderTimeCalculator {
    @NotNull
    public static final ReminderTimeCalculator INSTANCE = new ReminderTimeCalculator();

    public final long nextRemindTime(@NotNull DaysDetailResponse daysDetail) {
        long currTime = System.currentTimeMillis();

        //提醒时间就是第一次通知时间
        Calendar remindCalendar = Calendar.getInstance(Locale.CHINA);
        remindCalendar.setTimeInMillis(daysDetail.getRemindTime());
        //置为当日最后一刻
        remindCalendar.set(Calendar.HOUR_OF_DAY, 23);
        remindCalendar.set(Calendar.MINUTE, 59);
        remindCalendar.set(Calendar.SECOND, 59);
        // The time is returned as is when it is still ahead, or when a cycle value of 0 marks a
        // one-off event, even if that time has already passed.
        if (currTime < remindCalendar.getTimeInMillis() || daysDetail.getCycleValue() == 0) {
            //提醒时间还未到，或不重复事件
            return remindCalendar.getTimeInMillis();
        }

        long nextTime = remindCalendar.getTimeInMillis();
        int year = remindCalendar.get(Calendar.YEAR);

        //修正下一次通知时间：逐年推算节气对应的日期
        while (currTime >= nextTime) {
            year++;
            remindCalendar.set(Calendar.YEAR, year);
            int termDay = SolarTermUtil.getSolarTermDay(year, SolarTermUtil.getSolarTerm(daysDetail.getTitle()).name());
            remindCalendar.set(Calendar.DAY_OF_MONTH, termDay);
            nextTime = remindCalendar.getTimeInMillis();
        }
        return nextTime;
    }
}
