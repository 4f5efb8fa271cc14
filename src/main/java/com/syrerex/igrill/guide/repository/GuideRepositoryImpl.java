/*
 * Builds the grill guide list from two JSON resources read through AssetJsonReader, caches it, and
 * serves filtered Observable views of it. getGrillGuides reads the categories and the guides, and
 * parseGrillGuides joins them into one ProbeConfiguration for each resolvable doneness level; the
 * result is kept in _grillGuides. Every other public lookup starts from getGrillGuides, so the
 * first call of any of them triggers the read. A read failure is returned as an error Observable
 * and nothing is cached, so the next call reads again.
 */
package com.syrerex.igrill.guide.repository;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.cms.guides.Guide;
import com.syrerex.igrill.cms.guides.GuideList;
import com.syrerex.igrill.guide.repository.model.CategoriesResponse;
import com.syrerex.igrill.guide.repository.model.DonenessLevel;
import com.syrerex.igrill.guide.repository.model.GrillGuideCategory;
import com.syrerex.igrill.guide.repository.model.Temperature;
import com.syrerex.igrill.utils.AssetJsonReader;

import rx.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GuideRepositoryImpl implements GuideRepository {

    private AssetJsonReader _assetsHelper;

    /**
     * Stays null until a read succeeds; after that every call reuses it without rereading the
     * resources.
     */
    private List<ProbeConfiguration> _grillGuides;

    public GuideRepositoryImpl(AssetJsonReader assetsHelper) {
        _assetsHelper = assetsHelper;
    }

    /**
     * Linear search by key that returns the first match, or null when no level has that key;
     * parseGrillGuides uses the null to skip the key.
     */
    private DonenessLevel getDonenessLevel(List<DonenessLevel> donenessLevels, String donenessLevelKey) {
        for (DonenessLevel level : donenessLevels) {
            if (level.getDonenessLevelKey().equals(donenessLevelKey)) return level;
        }
        return null;
    }

    //TODO: we have to find a better way to map names to resources
    private int getFoodCategoryImage(String machineName) {
        // The comparison ignores case, so "Poultry" also maps to the poultry drawable; a null name
        // matches none of the checks.
        if ("red-meat".equalsIgnoreCase(machineName)) {
            return R.drawable.food_category_beef;
        }
        if ("poultry".equalsIgnoreCase(machineName)) {
            return R.drawable.food_category_poultry;
        }
        if ("pork".equalsIgnoreCase(machineName)) {
            return R.drawable.food_category_pork;
        }
        if ("lamb".equalsIgnoreCase(machineName)) {
            return R.drawable.food_category_lamb;
        }
        if ("fish".equalsIgnoreCase(machineName)) {
            return R.drawable.food_category_fish;
        }
        // Unknown names are logged and fall back to the beef drawable, so the caller always gets a
        // drawable id.
        Timber.e("no suitable image for food category '%s'", machineName);
        return R.drawable.food_category_beef;
    }

    /**
     * Both ids must be equal; the filter walks the whole cached list on each call.
     */
    private Observable<ProbeConfiguration> getGrillGuidesByCategories(String foodCategory, String foodSubcategory) {
        return getGrillGuides()
                .filter(guide -> guide.getFoodCategory().getCategoryId().equals(foodCategory) &&
                        guide.getFoodSubCategory().getSubCategoryId().equals(foodSubcategory));
    }

    /**
     * Outer loop over categories, inner loop over every guide, so the work grows as categories
     * times guides and each guide is checked against every category.
     */
    private List<ProbeConfiguration> parseGrillGuides(List<GrillGuideCategory> categories, List<Guide> guideList) {
        List<ProbeConfiguration> parsedGuides = new ArrayList<>();

        for (int categoryIdx = 0; categoryIdx < categories.size(); categoryIdx++) {
            GrillGuideCategory category = categories.get(categoryIdx);

            FoodCategory2 foodCategory = FoodCategory2.create(category.getTitle(), category.getId(),
                    getFoodCategoryImage(category.getMachineName()), category.getSlug());

            for (int guideIdx = 0; guideIdx < guideList.size(); guideIdx++) {
                Guide guide = guideList.get(guideIdx);
                // A null guide entry is logged and skipped instead of stopping the whole parse.
                if (guide == null) {
                    Timber.e("Guide is null: %d", guideIdx);
                    continue;
                }
                // A guide belongs to this category only when its category id equals the
                // FoodCategory2's category id.
                if (!guide.getCategoryId().equals(foodCategory.getCategoryId())) continue;

                // One subcategory object per guide, shared by all the configurations built from
                // that guide's doneness levels.
                FoodSubCategory2 foodSubcategory = FoodSubCategory2.create(guide.getId(), guide.getTitle(), foodCategory, guide.getSlug());

                // one grill guide entry is created per doneness level of the guide
                for (int donenessLevelIdx = 0; donenessLevelIdx < guide.getDonenessLevels().size(); donenessLevelIdx++) {
                    // The guide's level keys are resolved against this category's levels; a key
                    // the category does not define yields no configuration.
                    DonenessLevel donenessLevel = getDonenessLevel(category.getDonenessLevels(), guide.getDonenessLevels().get(donenessLevelIdx));
                    if (donenessLevel == null) continue;

                    FoodCategoryInfo foodCategoryInfo = FoodCategoryInfo.create(guide.getProbePlacementGuideId(), donenessLevel.getDonenessLevel(), donenessLevel.getDonenessLevelKey());

                    // The id is the list size before the add, so ids run 0, 1, 2 in parse order;
                    // the third configuration added gets id 2.
                    ProbeConfiguration config = ProbeConfiguration.create(parsedGuides.size(), "", foodCategoryInfo, foodSubcategory,
                            foodCategory, parseTemperature(donenessLevel.getMinTemperature()), parseTemperature(donenessLevel.getGoalTemperature()),
                            parseTemperature(donenessLevel.getMaxTemperature()), false);
                    parsedGuides.add(config);
                }
            }
        }

        return parsedGuides;
    }

    private TemperatureValue2 parseTemperature(Temperature temperature) {
        // Only the Fahrenheit value is read; the JSON's metric value does not reach the
        // TemperatureValue2.
        return TemperatureValue2.createFromFahrenheit(temperature.getImperial());
    }

    @Override
    public Observable<FoodCategoryInfo> getDonenessByFoodCut(FoodSubCategory2 foodCut) {
        // The cut's guides are sorted ascending by high temperature in Fahrenheit, then reduced to
        // their doneness info; with highs of 160 and 145, the 145 guide's doneness is emitted
        // first.
        return getGrillGuidesByCategories(foodCut.getCategory().getCategoryId(), foodCut.getSubCategoryId())
                .sorted((left, right) -> Integer.compare(left.getHighTemperature().getImperial(), right.getHighTemperature().getImperial()))
                .flatMap(guide -> Observable.just(guide.getDoneness()));
    }

    @Override
    public Observable<FoodCategory2> getFoodCategories() {
        // Every configuration of one category holds the same FoodCategory2 instance from
        // parseGrillGuides, so distinct emits each category once.
        return getGrillGuides().flatMap(probeConfig -> Observable.just(probeConfig.getFoodSubCategory().getCategory()))
                .distinct();
    }

    @Override
    public Observable<ProbeConfiguration> getGrillGuides() {
        // After the first successful parse, this branch serves every call and no resource is read
        // again.
        if (_grillGuides != null) {
            return Observable.from(_grillGuides);
        }

        CategoriesResponse categories;
        GuideList rawGuides;
        // Categories are read before guides; if either read throws IOException, the error is
        // emitted and _grillGuides stays null.
        try {
            categories = _assetsHelper.readResource(R.string.cms_content_grill_guide_categories, CategoriesResponse.class);
            rawGuides = _assetsHelper.readResource(R.string.cms_content_grill_guides, GuideList.class);
        } catch (IOException e) {
            return Observable.error(e);
        }

        _grillGuides = parseGrillGuides(categories.getData(), rawGuides.getData());
        return Observable.from(_grillGuides);
    }

    /**
     * distinct is needed because each guide's subcategory object appears once for every doneness
     * level it resolved.
     */
    @Override
    public Observable<FoodSubCategory2> getSubcategories(FoodCategory2 category) {
        // Matches on getTitle(), not on getCategoryId() as the doneness lookup does.
        return getGrillGuides()
                .filter(guide -> category.getTitle().equals(guide.getFoodSubCategory().getCategory().getTitle()))
                .flatMap(guide -> Observable.just(guide.getFoodSubCategory()))
                .distinct();
    }
}
