/*
 * Room row for one category, Serializable so it can be passed whole in a Bundle.
 */
package com.dl.days.jnr.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A category of countdown entries; its entries point at noteTitleId. */
@Entity(tableName = "days_title")
public class DaysTitleResponse implements Serializable {
    /**
     * Room assigns the key on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * No default, so a new category sorts at 0 until set.
     */
    private long sort;
    /**
     * Shares the days_title_id column name with DaysDetailResponse.noteId.
     */
    @ColumnInfo(name = "days_title_id")
    private String noteTitleId;
    @ColumnInfo(name = "bg_color")
    private String bgColor;
    /**
     * No default, so it stays null until set.
     */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public String getNoteTitleId() {
        return noteTitleId;
    }

    public void setNoteTitleId(String noteTitleId) {
        this.noteTitleId = noteTitleId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
