/*
 * Room row for one plan, Serializable for passing in a Bundle; its columns take the field names.
 */
package com.dl.days.jnr.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A plan; its checklist items share its groupId. state 1 while an item is open, 2 when all are done. */
@Entity(tableName = "plan_list")
public class PlanListResponse implements Serializable {
    /**
     * Room assigns the key on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The key its checklist items match, so changing it here orphans them unless their groupId
     * changes too.
     */
    private String groupId;
    /**
     * 0 until set, outside the 1 and 2 described above.
     */
    private int state;
    /**
     * createTime and updateTime have no default and stay 0 until a caller sets them.
     */
    private long createTime;
    private long updateTime;
    private String title;
    private String desc;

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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
}
