/*
 * Looks up the category image and name views inside one row and assigns them to the holder's
 * _imageView and _foodCategoryName, which bind() then fills. unbind clears both and may run only
 * once.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class FoodCategoryViewHolder_ViewBinding implements Unbinder {
  private FoodCategoryViewHolder target;

  public FoodCategoryViewHolder_ViewBinding(FoodCategoryViewHolder target, View source) {
    this.target = target;

    target._imageView = Utils.findRequiredViewAsType(source, R.id.food_category_image, "field '_imageView'", ImageView.class);
    target._foodCategoryName = Utils.findRequiredViewAsType(source, R.id.food_category_name, "field '_foodCategoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodCategoryViewHolder target = this.target;
    // Once cleared, target stays null, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._imageView = null;
    target._foodCategoryName = null;
  }
}
