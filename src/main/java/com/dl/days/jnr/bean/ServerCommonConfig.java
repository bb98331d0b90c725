/*
 * Carries server-provided switches and free-use limits, which Gson fills from JSON and callers
 * read only through getters. The class has an implicit no-argument constructor, so Gson runs the
 * field initializers first. Any key missing from the payload therefore keeps the default shown;
 * for example, a payload without "plan_free_count" leaves getPlanFreeCount() at 5.
 */
package com.dl.days.jnr.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServerCommonConfig {

    /**
     * 是不是打开VIP，
     */
    @SerializedName("vip_open")
    private int vipOpen = 1;



    @SerializedName("is_close_tt")
    private ArrayList<String> isCloseTtEvent;

    /**
     * 广告解锁计划的次数，
     */
    @SerializedName("ad_unlock_count")
    private int adUnlockCount = 3;




    /**
     * 免费的计划次数
     */
    @SerializedName("plan_free_count")
    private int planFreeCount = 5;


    /**
     *  免费的倒数日提醒个数
     */
    @SerializedName("days_count")
    private int daysCount = 10;

    /**
     * Has no doc comment of its own, but works like the other counts: it falls back to 3 when
     * "days_icon_free_count" is absent.
     */
    @SerializedName("days_icon_free_count")
    private int daysIconFreeCount = 3;

    /**
     * 免费的小部件个数
     */
    @SerializedName("widget_free_count")
    private int widgetFreeCount = 1;



    /**
     * 审核渠道包
     */
    @SerializedName("shenhe_channel")
    private ArrayList<String> shenHeChannelList;




    public int getAdUnLockCount() {
        return adUnlockCount;
    }


    public int getDaysCount() {
        return daysCount;
    }

    public int getDaysIconFreeCount() {
        return daysIconFreeCount;
    }


    public int getPlanFreeCount() {
        return planFreeCount;
    }




    /**
     * Unlike the int settings, this list has no default, so it returns null whenever
     * "shenhe_channel" is missing from the JSON.
     */
    public ArrayList<String> getShenHeChannelList() {
        return shenHeChannelList;
    }

    public int getVipOpen() {
        return vipOpen;
    }

    public int getWidgetFreeCount() {
        return widgetFreeCount;
    }
}
