/*
 * Shows a recipe's serving size and a vertical list of its ingredient sections by passing the
 * recipe's ingredient sets to a new RecipeIngredientSectionAdapter on each bind.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.ingredients;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.Recipe;
import com.syrerex.igrill.ui.views.BindingViewHolder;

public class RecipeIngredientSectionViewHolder extends BindingViewHolder<Recipe> {

    @BindView(R.id.recipeDetailServing)
    TextView _recipeDetailServing;
    @BindView(R.id.ingredientsRecyclerView)
    RecyclerView _ingredientsRecyclerView;

    private Context context;

    public RecipeIngredientSectionViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void bind(Recipe recipe) {
        super.bind(recipe);

        _recipeDetailServing.setText(recipe.getServingSize());
        _ingredientsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        _ingredientsRecyclerView.setLayoutManager(manager);

        // Each bind builds a new adapter and layout manager, so rebinding to another recipe
        // replaces the whole section list. That adapter then creates one nested
        // IngredientListViewAdapter per set.
        RecipeIngredientSectionAdapter adapter = new RecipeIngredientSectionAdapter(context, recipe.getIngredientSets());
        _ingredientsRecyclerView.setAdapter(adapter);
    }
}
