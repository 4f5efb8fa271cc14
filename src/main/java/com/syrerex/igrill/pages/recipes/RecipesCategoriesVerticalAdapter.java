/*
 * Builds the outer vertical list of the recipes page: row 0 is a tips-and-tricks strip and each
 * later row is one recipe category shown as a horizontal list. Positions are shifted by one, so
 * row n shows categories[n-1]. Every row inflates the same layout into a CategoryViewHolder, which
 * sets a fresh TipsAndTricksAdapter or RecipesHorizontalAdapter on its inner list at each bind.
 * The click listener given here passes through each holder to the category adapters.
 */
package com.syrerex.igrill.pages.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerex.igrill.R;
import com.syrerex.igrill.base.decoration.SpacingItemDecoration;
import com.syrerex.igrill.recipe.category.RecipeCategory;
import com.syrerex.igrill.recipe.model.Recipe;

import java.util.List;

public class RecipesCategoriesVerticalAdapter extends RecyclerView.Adapter<RecipesCategoriesVerticalAdapter.CategoryViewHolder> {

    private final Context context;
    private List<RecipeCategory> categories;
    private List<Recipe> tips;
    /**
     * Handed unchanged to every category row's horizontal adapter; the tips row does not use it.
     */
    private RecipesHorizontalAdapter.OnRecipeClickListener listener;

    public RecipesCategoriesVerticalAdapter(Context context, List<RecipeCategory> categories, List<Recipe> tips, RecipesHorizontalAdapter.OnRecipeClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.categories = categories;
        this.tips = tips;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Row 0 is always the tips row, even when tips is empty; it then shows its title above an
        // empty strip.
        if (position == 0) {
            holder.bindTips(context, tips);
            return;
        }

        // Undo the shift for the tips row: position 3 shows categories.get(2).
        holder.bindRecipes(context, position - 1, categories);
    }

    @Override
    public int getItemCount() {
        // With no categories the list still has one row, the tips row.
        return categories.size() + 1; //additional item is for tips and tricks
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_recipe_title)
        TextView _title;
        @BindView(R.id.horizontalRecyclerViewRecipes)
        RecyclerView _horizontalList;

        private RecipesHorizontalAdapter horizontalAdapter;
        private TipsAndTricksAdapter tipsAdapter;
        private RecipesHorizontalAdapter.OnRecipeClickListener listener;

        CategoryViewHolder(View itemView, RecipesHorizontalAdapter.OnRecipeClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

            // The layout manager and spacing decoration are set once per holder here; adding the
            // decoration in a bind method would stack one more spacing on every rebind.
            _horizontalList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));

            int horizontalSpacing = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.recipe_tip_spacing);
            _horizontalList.addItemDecoration(new SpacingItemDecoration(horizontalSpacing, true));
        }

        void bindRecipes(Context context, int position, List<RecipeCategory> categories) {
            RecipeCategory category = categories.get(position);

            // Only the first category, index 0 after the shift, shows the recipes heading, so it
            // appears once above all category strips.
            _title.setVisibility(position == 0? View.VISIBLE:View.GONE);
            _title.setText(R.string.recipe_category_recipes);

            // A new adapter on each bind means a recycled holder never keeps the previous
            // category's recipes; setRecipes then notifies it of the new list.
            horizontalAdapter = new RecipesHorizontalAdapter(context, listener);
            _horizontalList.setAdapter(horizontalAdapter);
            horizontalAdapter.setRecipes(category.getRecipes());
        }

        void bindTips(Context context, List<Recipe> tips) {
            _title.setText(R.string.recipe_category_tips_tricks);
            // A new adapter per bind, as for categories; the tips list is passed by reference.
            tipsAdapter = new TipsAndTricksAdapter(context, tips);
            _horizontalList.setAdapter(tipsAdapter);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; viewType is not read.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_recipes_vertical, parent, false);
        return new CategoryViewHolder(viewItem, listener);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;

        return 1;
    }
}
