/*
 * Wraps the top-level recipe JSON, whose data key holds the array of recipes. AssetContentService
 * parses its recipes resource into this type and caches the result.
 */
package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class RecipeList implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Recipe> recipesList;

    public List<Recipe> getRecipesList() {
        return recipesList;
    }

    /**
     * The setter is named after the JSON key, data, but it writes recipesList, the field Gson
     * fills from that key.
     */
    public void setData(List<Recipe> recipesList) {
        this.recipesList = recipesList;
    }

    @Override
    public String toString() {
        return
                "Recipes{" +
                        "data = '" + recipesList + '\'' +
                        "}";
    }
}
