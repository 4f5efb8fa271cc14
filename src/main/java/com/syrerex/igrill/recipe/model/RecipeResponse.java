/*
 * Wraps the recipe list found under the JSON key "data". The field starts as an empty list, so a
 * parsed response without that key yields an empty list rather than null.
 */
package com.syrerex.igrill.recipe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecipeResponse {

    @Expose
    @SerializedName("data")
    private List<Recipe> data = new ArrayList<>();

    public List<Recipe> getData() {
        return data;
    }

    public void setData(List<Recipe> data) {
        this.data = data;
    }
}
