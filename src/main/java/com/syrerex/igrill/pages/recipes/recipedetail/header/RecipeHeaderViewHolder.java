/*
 * Fills the top section of the recipe detail list with the image, title, optional description and
 * a grid of preparation times. Each bind builds the time grid again, with a new RecipeTimeAdapter
 * and a GridLayoutManager whose column count comes from the number of times. Rebinding to a
 * different recipe therefore replaces the grid instead of updating it.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.Recipe;
import com.syrerex.igrill.ui.views.BindingViewHolder;

import java.util.List;

public class RecipeHeaderViewHolder extends BindingViewHolder<Recipe> {

    @BindView(R.id.recipeImageDetail)
    ImageView _recipeImageView;
    @BindView(R.id.title)
    TextView _recipeTitle;
    @BindView(R.id.description_body)
    TextView _recipeDescription;
    @BindView(R.id.times)
    RecyclerView _times;
    /**
     * These three views are shown or hidden together, so a missing description leaves no heading
     * or divider behind.
     */
    @BindViews({R.id.dotted_line_description, R.id.description_title, R.id.description_body})
    List<View> _descriptionViews;

    Context context;


    public RecipeHeaderViewHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;
    }

    @Override
    public void bind(Recipe recipe) {
        super.bind(recipe);

        _times.setHasFixedSize(true);

        RecipeTimeAdapter timeAdapter = new RecipeTimeAdapter(context, recipe.getRecipeTimes());
        // At most three columns, but at least one so an empty list still gets a valid grid
        int timeCount = Math.max(1, Math.min(recipe.getRecipeTimes().size(), 3));
        // For example, five times give three columns and two rows, and zero times give one column
        // with no items.
        _times.setLayoutManager(new GridLayoutManager(context, timeCount));
        _times.setAdapter(timeAdapter);

        // TextUtils.isEmpty treats both null and an empty string as no description.
        boolean descriptionAvailable = !TextUtils.isEmpty(recipe.getRecipeDescription());
        int descriptionVisibility = descriptionAvailable ? View.VISIBLE : View.GONE;

        for (View v : _descriptionViews) {
            v.setVisibility(descriptionVisibility);
        }

        _recipeDescription.setText(recipe.getRecipeDescription());
        _recipeTitle.setText(recipe.getTitle());

        String image = recipe.getRecipeImage();
        if (image.equals("")) {
            image = "https://images.example/test-skewers.jpg";
        }
        // Picasso shows the placeholder while the image loads. fit and centerCrop scale the image
        // to the ImageView's measured size and crop whatever overflows.
        RequestCreator builder = Picasso.get().load(image);
        builder.placeholder(R.drawable.blurtest);
        builder.fit();
        builder.centerCrop();
        builder.into(_recipeImageView);

    }
}
