/*
 * Fills and clears the _title and _horizontalList fields of a
 * RecipesCategoriesVerticalAdapter.CategoryViewHolder. Each view is looked up by id under the
 * row's root view and cast, failing with the field name if it is absent or of another type. unbind
 * nulls both fields and throws if called a second time.
 */
package com.syrerex.igrill.pages.recipes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipesCategoriesVerticalAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private RecipesCategoriesVerticalAdapter.CategoryViewHolder target;

  public RecipesCategoriesVerticalAdapter$CategoryViewHolder_ViewBinding(
      RecipesCategoriesVerticalAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.category_recipe_title, "field '_title'", TextView.class);
    target._horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerViewRecipes, "field '_horizontalList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecipesCategoriesVerticalAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._horizontalList = null;
  }
}
