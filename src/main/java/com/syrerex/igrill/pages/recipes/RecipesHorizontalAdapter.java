/*
 * Shows a horizontal strip of recipe cards, each with a title, a serving size and an image that
 * Picasso loads and draws with rounded corners. A tap on a card goes from the holder to
 * ClickableAdapter's listener with the adapter position, then back into onItemClicked, which looks
 * up the recipe at that position and reports both to OnRecipeClickListener. The list starts empty
 * and is replaced as a whole by setRecipes.
 */
package com.syrerex.igrill.pages.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.RoundedCornersTransformation;
import com.syrerex.igrill.cms.content.recipes.Recipe;
import com.syrerex.igrill.ui.views.BindingViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecipesHorizontalAdapter extends ClickableAdapter<BindingViewHolder> {

    private final Context context;
    /**
     * Starts empty so getItemCount works before setRecipes; setRecipes keeps the caller's list
     * itself, not a copy.
     */
    private List<Recipe> recipes;

    /**
     * Called without a null check on every tap, so it must be set whenever cards can be tapped.
     */
    OnRecipeClickListener listener;

    interface OnRecipeClickListener {
        void onRecipeClick(int position, Recipe recipe);
    }

    public RecipesHorizontalAdapter(Context context, RecipesHorizontalAdapter.OnRecipeClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.recipes = new ArrayList<>();
    }

    public void setRecipes(List<Recipe> recipes) {
        this.recipes = recipes;
        // A full refresh: every visible card is rebound.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return recipes.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_recipe_horizontal, parent, false);
        return new RecipeViewHolder(viewItem, getClickListener());
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecipeViewHolder.
        RecipeViewHolder generalItemViewHolder = (RecipeViewHolder)holder;
        generalItemViewHolder.bind(recipes.get(position));
    }

    @Override
    protected void onItemClicked(int position) {
        // position is the adapter position read at tap time, so it indexes the current recipes
        // list.
        listener.onRecipeClick(position, recipes.get(position));
    }

    public static class RecipeViewHolder extends BindingViewHolder {

        Context context;
        private ClickableAdapter.OnItemClickListener clickListener;
        @BindView(R.id.recipe_title)
        TextView _title;
        @BindView(R.id.servingTexView)
        TextView _servingTexView;
        @BindView(R.id.video_tip_image)
        ImageView _recipeImageView;

        RecipeViewHolder(View view, ClickableAdapter.OnItemClickListener clickListener) {
            super(view);
            this.clickListener = clickListener;
            this.context = view.getContext();
        }

        @Override
        public void bind(Object elem) {
            super.bind(elem);
            // The listener is set again on every bind, but getAdapterPosition runs only on the
            // tap, so it reports where the card is at that moment, not where it was bound.
            getItemView().setOnClickListener(v -> clickListener.onItemClick(v, getAdapterPosition()));

            Recipe recipe = (Recipe) elem;
            bindRecipe(context, recipe);
        }

        protected View getItemView() {
            return itemView;
        }

        public void bindRecipe(Context context, Recipe recipe) {
            _title.setText(recipe.getTitle());
            _servingTexView.setText(recipe.getServingSize());

            // The radius comes from a dimen in pixels, so it scales with screen density; the
            // second argument to the transformation is 0.
            final int radius = context.getResources().getDimensionPixelSize(R.dimen.recipe_card_corner_radius);
            int i = 0;

            // an empty image falls back to a placeholder picture
            RequestCreator creator = Picasso.get().load(recipe.getRecipeImage().equals("")?"https://images.example/test-skewers.jpg":recipe.getRecipeImage());
            creator.transform(new RoundedCornersTransformation(radius, i));
            // fit makes Picasso wait until the image view has a size and then resizes to it;
            // centerCrop fills that size and keeps the aspect ratio.
            creator.fit();
            creator.centerCrop();
            creator.into(_recipeImageView);
        }
    }
}
