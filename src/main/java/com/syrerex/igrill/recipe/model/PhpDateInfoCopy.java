/*
 * Maps the same three JSON keys as PhpDateInfo (date, timezone_type and timezone) into a separate
 * type. Recipe uses it for dateUpdated, while PhpDateInfo serves dateCreated. Values are stored
 * exactly as given, and the date string is not parsed or validated.
 */
package com.syrerex.igrill.recipe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhpDateInfoCopy {

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("timezone_type")
    private Integer timezoneType;
    @Expose
    @SerializedName("timezone")
    private String timezone;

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
