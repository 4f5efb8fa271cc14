/*
 * Wraps the top-level probe-placement JSON, whose data key holds the array of ProbePlacementGuide
 * entries. An absent key leaves data null.
 */
package com.syrerex.igrill.cms.probes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ProbePlacementGuideList {

    @SerializedName("data")
    @Expose
    private List<ProbePlacementGuide> data = null;

    public List<ProbePlacementGuide> getData() {
        return data;
    }

    public void setData(List<ProbePlacementGuide> data) {
        this.data = data;
    }

}
