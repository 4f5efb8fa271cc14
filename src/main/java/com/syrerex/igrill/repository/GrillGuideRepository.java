package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.guide.repository.GuideRepository;
import com.syrerex.igrill.utils.RxTransformers;

import g.e_2;
import g.o.b_2;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Read-only layer over GuideRepository. Both grill guide lookups start from the full
 * getGrillGuides() result and narrow it by name here.
 */
public class GrillGuideRepository {

    /**
     * This field is private and is never set to true in this class, so the logging lambdas below
     * log nothing unless this initial value changes.
     */
    private boolean debugLogging = false;
    private GuideRepository service;

    public GrillGuideRepository(GuideRepository service) {
        this.service = service;
    }

    public g.j<List<FoodCategory2>> getFoodCategories() {
        return service.getFoodCategories().u().v();
    }

    public g.j<List<FoodSubCategory2>> getSubcategories(final FoodCategory2 parent) {
        // Subcategories are ordered by code, ignoring case, so "Beef" and "beef" compare as equal.
        return service.getSubcategories(parent).b((a, b) -> a.getCode().compareToIgnoreCase(b.getCode())).v();
    }

    public g.j<List<FoodCategoryInfo>> getDonenessByFoodCut(FoodSubCategory2 subcategory) {
        return service.getDonenessByFoodCut(subcategory).u().v();
    }

    /**
     * Guides match by exact, case-sensitive getName() equality on category, then subcategory, then
     * doneness. A guide whose getName() is null throws instead of being skipped, and a null key
     * never matches.
     */
    public g.j<ProbeConfiguration> getGrillGuide(final String categoryId, final String subcategoryId, final String donenessLevelKey) {
        return service.getGrillGuides()
                .d(g -> g.getFoodCategory().getName().equals(categoryId))
                .c(g -> {
                    if (debugLogging) Timber.a("Match for category %s: %s", categoryId, g);
                })
                .d(g -> g.getFoodSubCategory().getName().equals(subcategoryId))
                .c(g -> {
                    if (debugLogging) Timber.a("Match for subcategory %s: %s", subcategoryId, g);
                })
                .d(g -> g.getDoneness().getName().equals(donenessLevelKey))
                .c(g -> {
                    if (debugLogging) Timber.a("Match for doneness %s: %s", donenessLevelKey, g);
                })
                .d(1)
                .v()
                .e(e -> g.j.a(new IllegalArgumentException(String.format(Locale.US, "getGrillGuide: unable to find grill guide with categoryId=%s subcategoryId=%s and donenessLevelKey=%s", categoryId, subcategoryId, donenessLevelKey))))
                .a((b_2<e_2<? extends ProbeConfiguration>>) notification -> {
                    if (debugLogging) Timber.a("Using grill guide %s", notification);
                })
                .a(RxTransformers.timedTransformer("getGrillGuide"));
    }

    /**
     * This uses the same category and subcategory matching as getGrillGuide but has no doneness
     * filter, so it returns every doneness level of that cut.
     */
    public g.j<List<ProbeConfiguration>> getGrillGuides(final String categoryId, final String subCategoryId) {
        return service.getGrillGuides()
                .d(g -> g.getFoodCategory().getName().equals(categoryId))
                .c(g -> {
                    if (debugLogging) Timber.a("Match for category %s: %s", categoryId, g);
                })
                .d(g -> g.getFoodSubCategory().getName().equals(subCategoryId))
                .c(g -> {
                    if (debugLogging) Timber.a("Match for subcategory %s: %s", subCategoryId, g);
                })
                .u()
                .v()
                .a((b_2<e_2<? extends List<ProbeConfiguration>>>) notification -> {
                    if (debugLogging) Timber.a("Returning grill guide for all donenesses: %s", notification);
                });
    }
}
