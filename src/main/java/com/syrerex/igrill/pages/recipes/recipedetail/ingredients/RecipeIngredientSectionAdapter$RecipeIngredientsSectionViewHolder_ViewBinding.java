/*
 * Assigns and clears the heading text view and the nested ingredient list of one
 * RecipeIngredientSectionAdapter row holder.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.ingredients;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipeIngredientSectionAdapter$RecipeIngredientsSectionViewHolder_ViewBinding implements Unbinder {
  private RecipeIngredientSectionAdapter.RecipeIngredientsSectionViewHolder target;

  public RecipeIngredientSectionAdapter$RecipeIngredientsSectionViewHolder_ViewBinding(
      RecipeIngredientSectionAdapter.RecipeIngredientsSectionViewHolder target, View source) {
    this.target = target;

    target._ingredientTitle = Utils.findRequiredViewAsType(source, R.id.ingredientTitle, "field '_ingredientTitle'", TextView.class);
    // The nested list's layout manager and adapter are set later, in the holder's bind, not here.
    target._ingredientsListView = Utils.findRequiredViewAsType(source, R.id.ingredientListView, "field '_ingredientsListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecipeIngredientSectionAdapter.RecipeIngredientsSectionViewHolder target = this.target;
    // A second unbind throws because target is already null; the fields are cleared only after
    // this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ingredientTitle = null;
    target._ingredientsListView = null;
  }
}
