/*
 * Builds the recipe detail screen as a fixed list of four sections, each a different holder bound
 * to the same Recipe: header, ingredients, instructions, then author and cookbook.
 * onCreateViewHolder chooses the holder from the view type, and onBindViewHolder passes the whole
 * recipe to whichever holder was created.
 */
package com.syrerex.igrill.pages.recipes.recipedetailadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.Recipe;
import com.syrerex.igrill.pages.recipes.recipedetail.author.RecipeAuthorViewHolder;
import com.syrerex.igrill.pages.recipes.recipedetail.header.RecipeHeaderViewHolder;
import com.syrerex.igrill.pages.recipes.recipedetail.ingredients.RecipeIngredientSectionViewHolder;
import com.syrerex.igrill.pages.recipes.recipedetail.instructions.RecipeInstructionViewHolder;
import com.syrerex.igrill.ui.views.BindingViewHolder;

public class RecipeDetailAdapter extends RecyclerView.Adapter<BindingViewHolder<Recipe>> {

    private Context context;

    /**
     * A single recipe is shared by all four sections; there is no per-position list of items.
     */
    private Recipe recipe;

    public RecipeDetailAdapter(Context context, Recipe recipe) {
        this.context = context;
        this.recipe = recipe;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<Recipe> holder, int position) {
        holder.bind(recipe);
    }

    // Each position is its own section, so the position doubles as the view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public BindingViewHolder<Recipe> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<Recipe> viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cases map positions to sections: 0 is the header, 1 the ingredients, 2 the
        // instructions and 3 the author. Changing the order here also changes which section
        // appears at each position.
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_recipe_detail_header, parent, false);
                viewHolder = new RecipeHeaderViewHolder(view, context);
                break;
            case 1:
                View instructionHeader = inflater.inflate(R.layout.item_recipe_detail_ingredients, parent, false);
                viewHolder = new RecipeIngredientSectionViewHolder(instructionHeader, context);
                break;
            case 2:
                View ingredients = inflater.inflate(R.layout.item_recipe_detail_instructions, parent, false);
                viewHolder = new RecipeInstructionViewHolder(ingredients, context);
                break;
            case 3:
                View authorView = inflater.inflate(R.layout.item_recipe_detail_author_book, parent, false);
                viewHolder = new RecipeAuthorViewHolder(authorView, context);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The count must match the cases in onCreateViewHolder, which cover positions 0 to 3.
        return 4;
    }

}
