/*
 * Fills and clears the three view fields of a RecipesHorizontalAdapter.RecipeViewHolder: the
 * title, the serving-size text and the image, which uses the id video_tip_image. Each lookup casts
 * the found view and fails with the field name if it is absent or of another type. unbind nulls
 * all three fields and throws if called again.
 */
package com.syrerex.igrill.pages.recipes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipesHorizontalAdapter$RecipeViewHolder_ViewBinding implements Unbinder {
  private RecipesHorizontalAdapter.RecipeViewHolder target;

  public RecipesHorizontalAdapter$RecipeViewHolder_ViewBinding(
      RecipesHorizontalAdapter.RecipeViewHolder target, View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.recipe_title, "field '_title'", TextView.class);
    target._servingTexView = Utils.findRequiredViewAsType(source, R.id.servingTexView, "field '_servingTexView'", TextView.class);
    target._recipeImageView = Utils.findRequiredViewAsType(source, R.id.video_tip_image, "field '_recipeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecipesHorizontalAdapter.RecipeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target._title = null;
    target._servingTexView = null;
    target._recipeImageView = null;
  }
}
