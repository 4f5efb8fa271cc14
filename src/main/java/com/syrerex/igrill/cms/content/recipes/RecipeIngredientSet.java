/*
 * Groups ingredients under one heading and forms one element of a recipe's ingredientSets array.
 * Gson fills the heading string and builds the ingredient list from the nested array.
 */
package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class RecipeIngredientSet implements Serializable {

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("ingredients")
    @Expose
    private List<RecipeIngredient> ingredients;

    public String getHeading() {
        return heading;
    }

    public List<RecipeIngredient> getIngredients() {
        return ingredients;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setIngredients(List<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    @Override
    public String toString() {
        // Prints the ingredients through List.toString, which calls each RecipeIngredient's
        // toString, e.g. IngriedentSet{heading = 'Rub',ingredients = '[Ingredient{quantity = '1
        // tbsp',ingredientText = 'salt'}]'}.
        return
                "IngriedentSet{" +
                        "heading = '" + heading + '\'' +
                        ",ingredients = '" + ingredients + '\'' +
                        "}";
    }
}
