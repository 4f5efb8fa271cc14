/*
 * Binds the food_type_picker RecyclerView into FoodCategoryFragment._foodCategoryPicker from a
 * given root view and clears it again on unbind. findRequiredViewAsType throws if that view is
 * missing or of another type.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class FoodCategoryFragment_ViewBinding implements Unbinder {
  private FoodCategoryFragment target;

  public FoodCategoryFragment_ViewBinding(FoodCategoryFragment target, View source) {
    this.target = target;

    target._foodCategoryPicker = Utils.findRequiredViewAsType(source, R.id.food_type_picker, "field '_foodCategoryPicker'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FoodCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._foodCategoryPicker = null;
  }
}
