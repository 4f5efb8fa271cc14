/*
 * Fills the step row holder's two text fields, recipeStep and instructionTitle, with views looked
 * up in its row view, and nulls both on unbind. Each binding object can be unbound once; after
 * that, target is null and unbind throws IllegalStateException.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.instructions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipeStepAdapter$RecipeInstructionViewHolder_ViewBinding implements Unbinder {

    private RecipeStepAdapter.RecipeInstructionViewHolder target;

    public RecipeStepAdapter$RecipeInstructionViewHolder_ViewBinding(RecipeStepAdapter.RecipeInstructionViewHolder target,
                                                                     View source) {
        this.target = target;

        // The quoted field name is passed to the required-view lookup so that a missing view can
        // be reported by field.
        target._recipeStep = Utils.findRequiredViewAsType(source, R.id.recipeStep, "field '_recipeStep'", TextView.class);
        target._instructionTitle = Utils.findRequiredViewAsType(source, R.id.instructionTitle, "field '_instructionTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RecipeStepAdapter.RecipeInstructionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target._recipeStep = null;
        target._instructionTitle = null;
    }
}
