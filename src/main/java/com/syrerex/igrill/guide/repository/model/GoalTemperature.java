/*
 * Gson model of a goal temperature with imperial and metric integers.
 */
package com.syrerex.igrill.guide.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoalTemperature implements Temperature {

    @Expose
    @SerializedName("imperial")
    private Integer imperial;
    @Expose
    @SerializedName("metric")
    private Integer metric;

    /**
     * Unboxes the field, so an absent imperial value leaves null and this throws
     * NullPointerException.
     */
    @Override
    public int getImperial() {
        return imperial;
    }

    public int getMetric() {
        return metric;
    }

    public void setImperial(Integer imperial) {
        this.imperial = imperial;
    }

    public void setMetric(Integer metric) {
        this.metric = metric;
    }

}
