package com.syrerex.igrill.pages.grillsetup.foodcategory;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.data.chartdata.FoodCategory;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.utils.RxTransformers;

import g.o.b_2;

import timber.log.Timber;

class FoodCategoryPresenter extends BasePresenter<FoodCategoryView> {

    GrillGuideRepository foodRepository;
    g.i scheduler;

    @Override
    public void attachView(FoodCategoryView view) {
        super.attachView(view);

        // Subscribes on every attach. Results go to showFoodCategories; on failure only the error
        // handler runs and the view is left unchanged.
        foodRepository.getFoodCategories()
                .a(RxTransformers.logOnNext("getFoodCategories %s"))
                .b(g.t.a_2.e())
                .a(scheduler)
                .a(bindToLifecycle().h())
                .a(foodCategories -> {
                    Timber.a("getView() = %s", getView());
                    getView().showFoodCategories(foodCategories);
                }, (b_2<Throwable>) Timber::a);
    }

    void selectFoodCategory(FoodCategory foodCategory) {
        getView().onFoodCategorySelected(foodCategory);
    }
}
