/*
 * Holds one ingredient line: a quantity and the ingredient text, each kept as a string from the
 * JSON key of the same name.
 */
package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class RecipeIngredient implements Serializable {

    @SerializedName("ingredientText")
    private String ingredientText;
    /**
     * Kept as a String, so a value like 1/2 cup stays as written. A bare JSON number such as 2 is
     * stored as its text.
     */
    @SerializedName("quantity")
    private String quantity;

    public String getIngredientText() {
        return ingredientText;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setIngredientText(String ingredientText) {
        this.ingredientText = ingredientText;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return
                "Ingredient{" +
                        "quantity = '" + quantity + '\'' +
                        ",ingredientText = '" + ingredientText + '\'' +
                        "}";
    }
}
