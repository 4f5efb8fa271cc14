/*
 * Assigns the serving text view and the ingredient section list of a
 * RecipeIngredientSectionViewHolder from its item view, and sets both to null on unbind.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.ingredients;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipeIngredientSectionViewHolder_ViewBinding implements Unbinder {
  private RecipeIngredientSectionViewHolder target;

  public RecipeIngredientSectionViewHolder_ViewBinding(RecipeIngredientSectionViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if its id is absent or the view is of another type, rather than leaving
    // the field null.
    target._ingredientsRecyclerView = Utils.findRequiredViewAsType(source, R.id.ingredientsRecyclerView, "field '_ingredientsRecyclerView'", RecyclerView.class);
    target._recipeDetailServing = Utils.findRequiredViewAsType(source, R.id.recipeDetailServing, "field '_recipeDetailServing'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipeIngredientSectionViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ingredientsRecyclerView = null;
    target._recipeDetailServing = null;
  }
}
