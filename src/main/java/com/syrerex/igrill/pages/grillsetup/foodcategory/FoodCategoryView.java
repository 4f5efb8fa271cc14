/*
 * Callbacks that FoodCategoryPresenter makes on its screen: one shows the loaded categories, and
 * one reports a chosen category.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.FoodCategory2;

import java.util.List;

interface FoodCategoryView extends MvpView {

    void showFoodCategories(List<FoodCategory2> foodCategories);

    void onFoodCategorySelected(FoodCategory2 foodCategory);
}
