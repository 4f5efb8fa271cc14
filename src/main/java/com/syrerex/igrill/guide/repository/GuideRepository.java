package com.syrerex.igrill.guide.repository;

import com.syrerex.igrill.data.model.FoodCategory;
import com.syrerex.igrill.data.model.FoodSubCategory;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.ProbeConfiguration;

import g.f_2;

/**
 * Read-only lookups over the grill guide data; every result is wrapped in f_2.
 */
public interface GuideRepository {
    f_2<FoodCategory> getFoodCategories();

    f_2<FoodSubCategory> getSubcategories(FoodCategory category);

    f_2<FoodCategoryInfo> getDonenessByFoodCut(FoodSubCategory foodCut);

    f_2<ProbeConfiguration> getGrillGuides();
}
