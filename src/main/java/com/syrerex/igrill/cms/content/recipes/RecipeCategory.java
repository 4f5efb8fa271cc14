package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A category reference inside a recipe. Only its id is kept: it names the category of the
 * recipe-category list (com.syrerex.igrill.recipe.category) that the recipe is grouped under.
 */
@SuppressWarnings("unused")
public class RecipeCategory implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return
                "RecipeCategory{" +
                        "id = '" + id + '\'' +
                        "}";
    }
}
