/*
 * Holds a recipe's creation timestamp as Gson maps it. The date and timezone stay strings exactly
 * as in the JSON, and timezone_type maps to an int.
 */
package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class RecipeDateCreated implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    /**
     * Declared as a primitive int, so a missing or null timezone_type leaves 0 rather than null.
     * The guide date classes use Integer instead.
     */
    @SerializedName("timezone_type")
    @Expose
    private int timezoneType;

    public String getDate() {
        return date;
    }

    public String getTimezone() {
        return timezone;
    }

    public int getTimezoneType() {
        return timezoneType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneType(int timezoneType) {
        this.timezoneType = timezoneType;
    }

    @Override
    public String toString() {
        // Labels itself DateCreated and prints the JSON key rather than the field name, e.g.
        // DateCreated{date = 'X',timezone = 'Y',timezone_type = '0'}.
        return
                "DateCreated{" +
                        "date = '" + date + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",timezone_type = '" + timezoneType + '\'' +
                        "}";
    }
}
