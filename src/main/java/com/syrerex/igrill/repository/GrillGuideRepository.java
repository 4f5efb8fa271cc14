/*
 * Wraps a GuideRepository and collects its streams into Singles. Categories and doneness levels
 * keep the service's order, and subcategories are sorted by title without regard to case.
 * getGrillGuide narrows the full guide stream by category id, then subcategory id, then doneness
 * id, and keeps the first match. getGrillGuides applies only the first two filters and returns
 * guides for every doneness.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.guide.repository.GuideRepository;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Notification;
import rx.functions.Action1;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class GrillGuideRepository {

    /**
     * Gates every Timber.d call in both guide lookups; while it is false, the doOnNext and
     * doOnEach steps do nothing.
     */
    private boolean debugLogging = false;
    private GuideRepository service;

    public GrillGuideRepository(GuideRepository service) {
        this.service = service;
    }

    public rx.Single<List<FoodCategory2>> getFoodCategories() {
        return service.getFoodCategories().toList().toSingle();
    }

    public rx.Single<List<FoodSubCategory2>> getSubcategories(final FoodCategory2 parent) {
        // Example: titles "beef" and "Apple" come out as "Apple", "beef", because
        // compareToIgnoreCase ignores case.
        return service.getSubcategories(parent).toSortedList((a, b) -> a.getTitle().compareToIgnoreCase(b.getTitle())).toSingle();
    }

    public rx.Single<List<FoodCategoryInfo>> getDonenessByFoodCut(FoodSubCategory2 subcategory) {
        return service.getDonenessByFoodCut(subcategory).toList().toSingle();
    }

    /**
     * Guides match by exact, case-sensitive id equality on category (getCategoryId()), then subcategory
     * (getSubCategoryId()), then by doneness key (getId()). A guide whose id is null throws instead of
     * being skipped, and a null key
     * never matches.
     */
    public rx.Single<ProbeConfiguration> getGrillGuide(final String categoryId, final String subcategoryId, final String donenessLevelKey) {
        // take(1) keeps the first matching guide in the service's order. toSingle fails on an
        // empty stream, and onErrorResumeNext turns that failure, or any other upstream error,
        // into an IllegalArgumentException naming all three ids. The timed transformer is applied
        // last, so it wraps the whole lookup.
        return service.getGrillGuides()
                .filter(g -> g.getFoodCategory().getCategoryId().equals(categoryId))
                .doOnNext(g -> {
                    if (debugLogging) Timber.d("Match for category %s: %s", categoryId, g);
                })
                .filter(g -> g.getFoodSubCategory().getSubCategoryId().equals(subcategoryId))
                .doOnNext(g -> {
                    if (debugLogging) Timber.d("Match for subcategory %s: %s", subcategoryId, g);
                })
                .filter(g -> g.getDoneness().getId().equals(donenessLevelKey))
                .doOnNext(g -> {
                    if (debugLogging) Timber.d("Match for doneness %s: %s", donenessLevelKey, g);
                })
                .take(1)
                .toSingle()
                .onErrorResumeNext(e -> rx.Single.error(new IllegalArgumentException(String.format(Locale.US, "getGrillGuide: unable to find grill guide with categoryId=%s subcategoryId=%s and donenessLevelKey=%s", categoryId, subcategoryId, donenessLevelKey))))
                .doOnEach((Action1<Notification<? extends ProbeConfiguration>>) notification -> {
                    if (debugLogging) Timber.d("Using grill guide %s", notification);
                })
                .compose(RxTransformers.timedTransformer("getGrillGuide"));
    }

    public rx.Single<List<ProbeConfiguration>> getGrillGuides(final String categoryId, final String subCategoryId) {
        // When nothing matches, the result is an empty list rather than an error, and guides keep
        // the order in which the service emits them.
        return service.getGrillGuides()
                .filter(g -> g.getFoodCategory().getCategoryId().equals(categoryId))
                .doOnNext(g -> {
                    if (debugLogging) Timber.d("Match for category %s: %s", categoryId, g);
                })
                .filter(g -> g.getFoodSubCategory().getSubCategoryId().equals(subCategoryId))
                .doOnNext(g -> {
                    if (debugLogging) Timber.d("Match for subcategory %s: %s", subCategoryId, g);
                })
                .toList()
                .toSingle()
                .doOnEach((Action1<Notification<? extends List<ProbeConfiguration>>>) notification -> {

                    if (debugLogging) Timber.d("Returning grill guide for all donenesses: %s", notification);
                });
    }
}
