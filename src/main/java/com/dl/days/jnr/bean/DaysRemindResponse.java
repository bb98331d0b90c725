/*
 * Room row for a scheduled reminder, every column given an explicit snake_case name so renaming a
 * field leaves the table unchanged; unlike the entry classes it is not Serializable, and
 * ServerNodeDetailInfoBean has no list of these.
 */
package com.dl.days.jnr.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A reminder of a countdown entry. */
@Entity(tableName = "days_remind")
public class DaysRemindResponse {
    /**
     * Room assigns the key on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Kept as a String, so matching it against an int key needs a conversion.
     */
    @ColumnInfo(name = "days_detail_id")
    private String daysDetailId;
    @ColumnInfo(name = "remind_time")
    private long remindTime;
    @ColumnInfo(name = "remind_content")
    private String remindContent;
    /**
     * An int, where DaysDetailResponse.preTime is a long.
     */
    @ColumnInfo(name = "pre_time")
    private int preTime;
    @ColumnInfo(name = "cycle_value")
    private int cycleValue;
    @ColumnInfo(name = "remind_symbol")
    private String remindSymbol;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDaysDetailId() {
        return daysDetailId;
    }

    public void setDaysDetailId(String daysDetailId) {
        this.daysDetailId = daysDetailId;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public int getPreTime() {
        return preTime;
    }

    public void setPreTime(int preTime) {
        this.preTime = preTime;
    }

    public int getCycleValue() {
        return cycleValue;
    }

    public void setCycleValue(int cycleValue) {
        this.cycleValue = cycleValue;
    }

    public String getRemindSymbol() {
        return remindSymbol;
    }

    public void setRemindSymbol(String remindSymbol) {
        this.remindSymbol = remindSymbol;
    }
}
