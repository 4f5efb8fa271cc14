package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One instruction step of a recipe. It carries only the step text; the step number comes from its
 * position in the recipe's list.
 */
@SuppressWarnings("unused")
public class RecipeInstruction implements Serializable {

    @SerializedName("step")
    @Expose
    private String step;

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return
                "RecipeInstruction{" +
                        "step = '" + step + '\'' +
                        "}";
    }
}
