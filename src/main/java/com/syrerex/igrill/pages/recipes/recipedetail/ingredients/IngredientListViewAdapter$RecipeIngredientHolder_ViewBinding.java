/*
 * Assigns the quantity and ingredient text views of a RecipeIngredientHolder from its row view,
 * and clears them on unbind so the holder keeps no view references afterwards.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.ingredients;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class IngredientListViewAdapter$RecipeIngredientHolder_ViewBinding implements Unbinder {
  private IngredientListViewAdapter.RecipeIngredientHolder target;

  public IngredientListViewAdapter$RecipeIngredientHolder_ViewBinding(
      IngredientListViewAdapter.RecipeIngredientHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout change
    // fails here, at binding time.
    target._recipeIngredientQuantity = Utils.findRequiredViewAsType(source, R.id.recipeIngredientQuantity, "field '_recipeIngredientQuantity'", TextView.class);
    target._recipeIngredientText = Utils.findRequiredViewAsType(source, R.id.recipeIngredientText, "field '_recipeIngredientText'", TextView.class);
  }

  @Override
  public void unbind() {
    IngredientListViewAdapter.RecipeIngredientHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recipeIngredientQuantity = null;
    target._recipeIngredientText = null;
  }
}
