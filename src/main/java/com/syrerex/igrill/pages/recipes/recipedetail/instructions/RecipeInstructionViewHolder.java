/*
 * Shows a recipe's instruction list inside one view holder: bind hands the recipe's instructions
 * to a new RecipeStepAdapter on the nested RecyclerView, laid out vertically and not reversed. The
 * context given to the constructor feeds both the layout manager and the adapter.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.instructions;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.Recipe;
import com.syrerex.igrill.ui.views.BindingViewHolder;

public class RecipeInstructionViewHolder extends BindingViewHolder<Recipe> {

    @BindView(R.id.instructionsRecyclerView)
    RecyclerView _instructionsRecyclerView;

    private Context context;

    public RecipeInstructionViewHolder(View view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void bind(final Recipe recipe) {
        super.bind(recipe);

        _instructionsRecyclerView.setHasFixedSize(true);
        // Each bind call replaces the layout manager and the adapter, so rebinding to another
        // recipe shows only that recipe's steps.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        _instructionsRecyclerView.setLayoutManager(linearLayoutManager);

        RecipeStepAdapter recipeStepAdapter = new RecipeStepAdapter(context, recipe.getInstructions());
        _instructionsRecyclerView.setAdapter(recipeStepAdapter);
    }
}
