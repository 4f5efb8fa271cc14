/*
 * Gson holder for an update timestamp, kept as a raw date string, a timezone string and an integer
 * type; the repository parse does not read it.
 */
package com.syrerex.igrill.guide.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatedDate {

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    /**
     * A boxed Integer, so a missing timezone_type stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("timezone_type")
    private Integer timezoneType;

    public String getDate() {
        return date;
    }

    public String getTimezone() {
        return timezone;
    }

    public Integer getTimezoneType() {
        return timezoneType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneType(Integer timezoneType) {
        this.timezoneType = timezoneType;
    }

}
