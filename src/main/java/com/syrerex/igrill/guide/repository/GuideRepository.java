package com.syrerex.igrill.guide.repository;

import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.ProbeConfiguration;

import rx.Observable;

/**
 * Read-only lookups over the grill guide data; every result is wrapped in Observable.
 */
public interface GuideRepository {
    Observable<FoodCategory2> getFoodCategories();

    Observable<FoodSubCategory2> getSubcategories(FoodCategory2 category);

    Observable<FoodCategoryInfo> getDonenessByFoodCut(FoodSubCategory2 foodCut);

    Observable<ProbeConfiguration> getGrillGuides();
}
