/*
 * Finds the row's required title TextView and stores it in the holder's _title field, which bind()
 * writes to. unbind clears it and throws if called a second time.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FoodSubCategoryViewHolder_ViewBinding implements Unbinder {
  private FoodSubCategoryViewHolder target;

  public FoodSubCategoryViewHolder_ViewBinding(FoodSubCategoryViewHolder target, View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSubCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
  }
}
