/*
 * Assigns the five view fields of a RecipeHeaderViewHolder from its item view, and clears them on
 * unbind so the holder no longer references those views. Every lookup is required: a missing id or
 * a wrong view type makes the constructor throw instead of leaving a field null.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipeHeaderViewHolder_ViewBinding implements Unbinder {
  private RecipeHeaderViewHolder target;

  public RecipeHeaderViewHolder_ViewBinding(RecipeHeaderViewHolder target, View source) {
    this.target = target;

    target._recipeImageView = Utils.findRequiredViewAsType(source, R.id.recipeImageDetail, "field '_recipeImageView'", ImageView.class);
    target._recipeTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field '_recipeTitle'", TextView.class);
    target._recipeDescription = Utils.findRequiredViewAsType(source, R.id.description_body, "field '_recipeDescription'", TextView.class);
    target._times = Utils.findRequiredViewAsType(source, R.id.times, "field '_times'", RecyclerView.class);
    // The description body view is fetched twice, once into _recipeDescription and once into this
    // list, so both refer to the same view. listFilteringNull drops any null entries from the
    // array.
    target._descriptionViews = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.dotted_line_description, "field '_descriptionViews'"), Utils.findRequiredView(source, R.id.description_title, "field '_descriptionViews'"), Utils.findRequiredView(source, R.id.description_body, "field '_descriptionViews'")});
  }

  @Override
  public void unbind() {
    RecipeHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recipeImageView = null;
    target._recipeTitle = null;
    target._recipeDescription = null;
    target._times = null;
    target._descriptionViews = null;
  }
}
