/*
 * Holds one recipe time as a pair of strings: a type and the text shown for it, both taken as
 * given from the JSON.
 */
package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class RecipeTime implements Serializable {

    /**
     * Only display text is stored. Nothing here converts it to a duration, so sorting or adding up
     * times needs parsing elsewhere.
     */
    @SerializedName("displayValue")
    @Expose
    private String displayValue;
    @SerializedName("type")
    @Expose
    private String type;

    public String getDisplayValue() {
        return displayValue;
    }

    public String getType() {
        return type;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return
                "RecipeTime{" +
                        "displayValue = '" + displayValue + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
