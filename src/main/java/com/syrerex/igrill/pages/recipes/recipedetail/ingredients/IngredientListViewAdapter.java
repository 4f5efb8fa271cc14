/*
 * Shows the ingredients of one ingredient set as rows of quantity and text.
 * RecipeIngredientSectionAdapter creates one of these for each set and passes in that set's list.
 * The list is stored as passed and read on every count and bind.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.ingredients;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.RecipeIngredient;
import com.syrerex.igrill.ui.views.BindingViewHolder;

import java.util.List;

public class IngredientListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecipeIngredient> ingredients;

    /**
     * The constructor is package-private, so only code in this package can create the adapter. The
     * list must be non-null, because getItemCount calls size on it.
     */
    IngredientListViewAdapter(Context context, List<RecipeIngredient> ingredients) {
        this.context = context;
        this.ingredients = ingredients;
    }

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecipeIngredientHolder viewHolder = (RecipeIngredientHolder) holder;

        RecipeIngredient ingredient = ingredients.get(position);
        viewHolder.bind(ingredient);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.item_recipe_detail_ingredient, parent, false);
        return new RecipeIngredientHolder(view);
    }

    /**
     * The position is returned as the id. RecyclerView uses it only when stable ids are turned on,
     * and this class does not turn them on itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class RecipeIngredientHolder extends BindingViewHolder<RecipeIngredient> {

        @BindView(R.id.recipeIngredientQuantity)
        TextView _recipeIngredientQuantity;
        @BindView(R.id.recipeIngredientText)
        TextView _recipeIngredientText;

        public RecipeIngredientHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RecipeIngredient ingredient) {
            super.bind(ingredient);
            // Both values are set on every bind, so a recycled row never keeps text from the
            // ingredient it showed before.
            _recipeIngredientQuantity.setText(ingredient.getQuantity());
            _recipeIngredientText.setText(ingredient.getIngredientText());
        }
    }
}
