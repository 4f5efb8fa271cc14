/*
 * Calls that FoodSubCategoryPresenter makes on its screen: the category image as a resource id,
 * the subcategory list, and the title text.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.FoodSubCategory2;

import java.util.List;

interface FoodSubCategoryView extends MvpView {

    void showFoodCategoryImage(int imageId);

    void showFoodSubCategories(List<FoodSubCategory2> foodSubCategories);

    void showTitle(String title);
}
