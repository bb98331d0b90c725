package com.dl.days.jnr.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A user's backup records on the server node. */
public class ServerNodeRecordBean {
    @SerializedName("record_list")
    private List<BackUpNodeDetailInfo> recordList;

    /** The records, never null. */
    public ArrayList<BackUpNodeDetailInfo> getFixRecordList() {
        return recordList == null ? new ArrayList<>() : new ArrayList<>(recordList);
    }
}
