/*
 * Room row for one checklist item; with no @ColumnInfo, each column takes its field's name.
 */
package com.dl.days.jnr.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A checklist item of the plan with the same groupId. state 1 open, 2 ticked. */
@Entity(tableName = "plan_child")
public class PlanChildResponse implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Links the item to its plan by value only; no foreign key is declared, so deleting a plan
     * leaves its items unless they are removed too.
     */
    private String groupId;
    /**
     * Starts at 0, which is neither open nor ticked, until set.
     */
    private int state;
    private String title;
    private int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
