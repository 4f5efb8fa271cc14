/*
 * Holds a recipe's last-update timestamp in the same shape as RecipeDateCreated. Gson keeps date
 * and timezone as raw strings and maps timezone_type to an int, with no date parsing.
 */
package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class RecipeDateUpdated implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    /**
     * A primitive int cannot be null, so a missing or null timezone_type key reads back as 0 here.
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
        // Labels itself DateUpdated and prints the JSON key timezone_type, e.g. DateUpdated{date =
        // 'X',timezone = 'Y',timezone_type = '0'}.
        return
                "DateUpdated{" +
                        "date = '" + date + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",timezone_type = '" + timezoneType + '\'' +
                        "}";
    }
}
