package com.dl.days.jnr.bean;

import com.google.gson.annotations.SerializedName;

/** One backup on the server: where its data lies, the secret that opens it, and when it was made. */
public class BackUpNodeDetailInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("path")
    private String path;
    @SerializedName("secret")
    private String secret;
    @SerializedName("create_time")
    private long createTime;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getSecret() {
        return secret;
    }

    public long getCreateTime() {
        return createTime;
    }
}
