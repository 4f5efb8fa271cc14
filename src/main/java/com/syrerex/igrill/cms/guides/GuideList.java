/*
 * Wraps the top-level guide JSON, whose data key holds the array of Guide entries. data stays null
 * if the key is absent.
 */
package com.syrerex.igrill.cms.guides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class GuideList {

    @SerializedName("data")
    @Expose
    private List<Guide> data = null;

    public List<Guide> getData() {
        return data;
    }

    public void setData(List<Guide> data) {
        this.data = data;
    }

}
