/*
 * Wraps the list of recipe categories found under the JSON key "data". The field stays null until
 * Gson fills it, setData replaces it, or emptyList puts a new empty ArrayList in its place.
 */
package com.syrerex.igrill.recipe.category;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecipeCategoryList {

    @SerializedName("data")
    private List<RecipeCategory> categorieList;

    public void emptyList() {
        categorieList = new ArrayList<>();
    }

    public List<RecipeCategory> getCategorieList() {
        return categorieList;
    }

    public void setData(List<RecipeCategory> categorieList) {
        this.categorieList = categorieList;
    }

    @Override
    public String toString() {
        return "RecipesCategories{" +
                "data = '" + categorieList + '\'' +
                "}";
    }
}
