/*
 * Shows one food category and loads its subcategories. setFoodCategory must be called before
 * attachView, which immediately pushes the category's image and title to the view and then fetches
 * the subcategory list from GrillGuideRepository.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.repository.GrillGuideRepository;

import rx.functions.Action1;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class FoodSubCategoryPresenter extends BasePresenter<FoodSubCategoryView> {

    GrillGuideRepository foodRepository;
    private FoodCategory2 foodCategory;

    FoodSubCategoryPresenter() {}

    public void setFoodCategory(FoodCategory2 category) {
        this.foodCategory = category;
    }

    @Override
    public void attachView(FoodSubCategoryView view) {
        super.attachView(view);

        if (foodCategory == null) {
            throw new IllegalStateException("FoodCategory is not set.");
        }

        // food category
        view.showFoodCategoryImage(foodCategory.getImageResId());
        view.showTitle(foodCategory.getTitle());

        // food subcategories
        foodRepository.getSubcategories(foodCategory)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle().forSingle())
                .subscribe(view::showFoodSubCategories, (Action1<Throwable>) Timber::d);
    }
}
