/*
 * Attaches the instructionsRecyclerView view found in the holder's view to the holder's field, and
 * clears that field again on unbind.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.instructions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipeInstructionViewHolder_ViewBinding implements Unbinder {

    private RecipeInstructionViewHolder target;

    public RecipeInstructionViewHolder_ViewBinding(RecipeInstructionViewHolder target, View source) {
        this.target = target;

        target._instructionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.instructionsRecyclerView, "field '_instructionsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecipeInstructionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind reaches the IllegalStateException above
        // instead of clearing the field again.
        this.target = null;

        target._instructionsRecyclerView = null;
    }
}
