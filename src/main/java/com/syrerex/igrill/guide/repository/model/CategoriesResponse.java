/*
 * Gson model of the categories resource; its data array is the category list that parseGrillGuides
 * walks.
 */
package com.syrerex.igrill.guide.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesResponse {

    @Expose
    @SerializedName("data")
    private List<GrillGuideCategory> data = null;

    public List<GrillGuideCategory> getData() {
        return data;
    }

    public void setData(List<GrillGuideCategory> data) {
        this.data = data;
    }

}
