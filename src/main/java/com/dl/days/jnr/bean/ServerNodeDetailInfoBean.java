/*
 * Gson shape of one backup's contents; the nested entities carry no @SerializedName, so their JSON
 * keys are their Java field names, not their Room column names.
 */
package com.dl.days.jnr.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The data of one backup: the user's categories, entries and plans. */
public class ServerNodeDetailInfoBean {
    @SerializedName("titles")
    private List<DaysTitleResponse> titles;
    @SerializedName("details")
    private List<DaysDetailResponse> details;
    @SerializedName("plans")
    private List<PlanListResponse> plans;
    @SerializedName("plan_children")
    private List<PlanChildResponse> planChildren;

    /**
     * Keeps the lists it is given rather than copies, and the getters hand back those same lists.
     */
    public ServerNodeDetailInfoBean(List<DaysTitleResponse> titles, List<DaysDetailResponse> details,
            List<PlanListResponse> plans, List<PlanChildResponse> planChildren) {
        this.titles = titles;
        this.details = details;
        this.plans = plans;
        this.planChildren = planChildren;
    }

    /**
     * Gson leaves a list null when its key is absent from the JSON.
     */
    public List<DaysTitleResponse> getTitles() {
        return titles;
    }

    public List<DaysDetailResponse> getDetails() {
        return details;
    }

    public List<PlanListResponse> getPlans() {
        return plans;
    }

    public List<PlanChildResponse> getPlanChildren() {
        return planChildren;
    }
}
