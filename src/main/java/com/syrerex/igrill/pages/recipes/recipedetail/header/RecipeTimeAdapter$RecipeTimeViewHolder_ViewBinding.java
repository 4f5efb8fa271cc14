/*
 * Assigns and clears the type label, time value and divider views of one RecipeTimeAdapter row
 * holder.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipeTimeAdapter$RecipeTimeViewHolder_ViewBinding implements Unbinder {
  private RecipeTimeAdapter.RecipeTimeViewHolder target;

  public RecipeTimeAdapter$RecipeTimeViewHolder_ViewBinding(
      RecipeTimeAdapter.RecipeTimeViewHolder target, View source) {
    this.target = target;

    target._recipeTimeType = Utils.findRequiredViewAsType(source, R.id.recipeTimeType, "field '_recipeTimeType'", TextView.class);
    target._recipeTime = Utils.findRequiredViewAsType(source, R.id.recipeTime, "field '_recipeTime'", TextView.class);
    // The divider is looked up as a plain View because hideDivider only changes its visibility.
    target._recipeTimeDivider = Utils.findRequiredView(source, R.id.dividerTime, "field '_recipeTimeDivider'");
  }

  @Override
  public void unbind() {
    RecipeTimeAdapter.RecipeTimeViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recipeTimeType = null;
    target._recipeTime = null;
    target._recipeTimeDivider = null;
  }
}
