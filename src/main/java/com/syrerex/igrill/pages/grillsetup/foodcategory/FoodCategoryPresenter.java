/*
 * Loads food categories from GrillGuideRepository when a view attaches and passes them to
 * FoodCategoryView. Selections coming from the adapter are forwarded straight back to the view.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.utils.RxTransformers;

import rx.functions.Action1;

import timber.log.Timber;

class FoodCategoryPresenter extends BasePresenter<FoodCategoryView> {

    GrillGuideRepository foodRepository;
    rx.Scheduler scheduler;

    @Override
    public void attachView(FoodCategoryView view) {
        super.attachView(view);

        // The work runs on Schedulers.io and the results arrive on the injected scheduler. On
        // failure only a Timber log is written, and showFoodCategories is not called.
        foodRepository.getFoodCategories()
                .compose(RxTransformers.logOnNext("getFoodCategories %s"))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(scheduler)
                .compose(bindToLifecycle().forSingle())
                .subscribe(foodCategories -> {
                    Timber.d("getView() = %s", getView());
                    getView().showFoodCategories(foodCategories);
                }, (Action1<Throwable>) Timber::d);
    }

    void selectFoodCategory(FoodCategory2 foodCategory) {
        getView().onFoodCategorySelected(foodCategory);
    }
}
