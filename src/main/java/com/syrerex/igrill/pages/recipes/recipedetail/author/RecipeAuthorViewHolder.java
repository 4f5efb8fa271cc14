/*
 * Shows a recipe's author and cookbook as one formatted line inside the recipe detail list.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.author;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.Recipe;
import com.syrerex.igrill.ui.views.BindingViewHolder;

public class RecipeAuthorViewHolder extends BindingViewHolder<Recipe> {
    @BindView(R.id.authorTextView)
    TextView _authorTextView;

    private Context context;

    public RecipeAuthorViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void bind(Recipe recipe) {
        super.bind(recipe);

        // Both values are passed as format arguments to the localized recipe_author string, so
        // their order and placement come from that string, not from this code.
        String authorText = context.getString(R.string.recipe_author, recipe.getRecipeAuthor(), recipe.getCookbook());

        _authorTextView.setText(authorText);
    }
}
