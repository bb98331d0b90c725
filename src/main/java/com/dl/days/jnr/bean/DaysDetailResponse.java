/*
 * Room row for one countdown entry, Serializable so a whole entry can be passed in a Bundle, and
 * also written into backups by Gson.
 */
package com.dl.days.jnr.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One countdown entry. sort -1 means unpinned, a pin stores the time it was pinned. remindTime is the
 * target date (ms), detailTime the reminder's time of day (s), preTime the days reminded ahead.
 * remindTimeType 1 is a solar date, 2 a lunar one.
 */
@Entity(tableName = "days_detail")
public class DaysDetailResponse implements Serializable {
    /**
     * Room assigns the key on insert while it is 0, so a new entry must leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Shares the days_title_id column name with DaysTitleResponse.noteTitleId and holds the id
     * string of the entry's category.
     */
    @ColumnInfo(name = "days_title_id")
    private String noteId;
    private long sort = -1;
    /**
     * Stored under update_time in the table, while Gson backups keep the field name updateTime.
     */
    @ColumnInfo(name = "update_time")
    private long updateTime;
    /**
     * title and desc start empty rather than null, so a fresh entry can be shown without null
     * checks, though a setter can still store null.
     */
    private String title = "";
    private String desc = "";
    private int fullTitle;
    /**
     * Defaults to 1, a solar date, when never set.
     */
    private int remindTimeType = 1;
    private int themeId;
    /**
     * Starts at -1, unlike the other int fields, which start at 0.
     */
    private int descIcon = -1;
    private int dateType;
    /**
     * remindTime counts milliseconds while detailTime counts seconds, so combining them needs
     * detailTime times 1000.
     */
    private long remindTime;
    /**
     * A long here but an int in DaysRemindResponse, so copying it across narrows.
     */
    private long preTime;
    private int cycleValue;
    private int cycle;
    private long detailTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getFullTitle() {
        return fullTitle;
    }

    public void setFullTitle(int fullTitle) {
        this.fullTitle = fullTitle;
    }

    public int getRemindTimeType() {
        return remindTimeType;
    }

    public void setRemindTimeType(int remindTimeType) {
        this.remindTimeType = remindTimeType;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public int getDescIcon() {
        return descIcon;
    }

    public void setDescIcon(int descIcon) {
        this.descIcon = descIcon;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public long getPreTime() {
        return preTime;
    }

    public void setPreTime(long preTime) {
        this.preTime = preTime;
    }

    public int getCycleValue() {
        return cycleValue;
    }

    public void setCycleValue(int cycleValue) {
        this.cycleValue = cycleValue;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public long getDetailTime() {
        return detailTime;
    }

    public void setDetailTime(long detailTime) {
        this.detailTime = detailTime;
    }
}
