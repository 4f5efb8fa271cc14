/*
 * Fills and clears the two view fields of RecipeDetailActivity. The constructor finds each id
 * under the given root view and casts it to the expected type, failing with the quoted field name
 * if the view is missing or has another type. unbind nulls both fields and may run only once.
 */
package com.syrerex.igrill.pages.recipes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrerex.igrill.R;

public class RecipeDetailActivity_ViewBinding implements Unbinder {
  private RecipeDetailActivity target;

  public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target, View source) {
    this.target = target;

    target._closeButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field '_closeButton'", FloatingActionButton.class);
    target._recipeDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recipeDetailRecyclerView, "field '_recipeDetailRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecipeDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._closeButton = null;
    target._recipeDetailRecyclerView = null;
  }
}
