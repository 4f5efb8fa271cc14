/*
 * Connects and disconnects the author text view on a RecipeAuthorViewHolder: the constructor fills
 * the field from the item view, and unbind clears it.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.author;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RecipeAuthorViewHolder_ViewBinding implements Unbinder {
  private RecipeAuthorViewHolder target;

  public RecipeAuthorViewHolder_ViewBinding(RecipeAuthorViewHolder target, View source) {
    this.target = target;

    target._authorTextView = Utils.findRequiredViewAsType(source, R.id.authorTextView, "field '_authorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipeAuthorViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._authorTextView = null;
  }
}
