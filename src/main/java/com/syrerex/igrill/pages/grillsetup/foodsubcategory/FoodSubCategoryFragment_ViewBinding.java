/*
 * Binds the four views that FoodSubCategoryFragment uses, the title text, subcategory list,
 * category image and guidelines link, from the fragment's root view, and clears them on unbind.
 * Each lookup is required, so a layout missing one of these ids, or holding a view of another
 * type, fails as soon as the binding is created.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FoodSubCategoryFragment_ViewBinding implements Unbinder {
  private FoodSubCategoryFragment target;

  public FoodSubCategoryFragment_ViewBinding(FoodSubCategoryFragment target, View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._foodSubCategoryPicker = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.foodsubcategory_picker, "field '_foodSubCategoryPicker'", RecyclerView.class);
    target._foodCategoryImage = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.food_category_image, "field '_foodCategoryImage'", ImageView.class);
    target._usdaGuidelinesLink = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.usda_guidelines_link, "field '_usdaGuidelinesLink'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSubCategoryFragment target = this.target;
    // A second call finds target null and throws, so unbind must not be called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._foodSubCategoryPicker = null;
    target._foodCategoryImage = null;
    target._usdaGuidelinesLink = null;
  }
}
