/*
 * Looks up a grill guide from legacy positions: a food-category index, and a guide index within
 * the guides matching that category and subcategory. Categories and guides are gathered into lists
 * at construction and held in behavior subjects, so each lookup reuses the latest lists.
 */
package com.syrerex.igrill.migration

import com.syrerex.igrill.chartdata.FoodCategory2
import com.syrerex.igrill.chartdata.ProbeConfiguration
import com.syrerex.igrill.guide.repository.GuideRepository
import rx.Observable
import rx.Single
import rx.subjects.BehaviorSubject

class LegacyGrillGuideFinder(grillGuidesParser: GuideRepository) {

    private val foodCategoriesSubject = BehaviorSubject.create<List<FoodCategory2>>()
    private val grillGuidesSubject = BehaviorSubject.create<List<ProbeConfiguration>>()

    init {
        grillGuidesParser.foodCategories.toList().subscribe(foodCategoriesSubject::onNext)
        grillGuidesParser.grillGuides.toList().subscribe(grillGuidesSubject::onNext)
    }

    // Resolves a legacy (category index, subcategory id, guide index) triple to its grill guide.
    fun findGrillGuide(categoryIndex: Int, subCategoryId: String, guideIndex: Int): Single<ProbeConfiguration> {
        // An out-of-range categoryIndex throws inside map, which becomes an error of the returned
        // Single.
        val foodCategoryObservable = foodCategoriesSubject.first().map { it[categoryIndex] }
        return Observable.zip(grillGuidesSubject.first(), foodCategoryObservable, { grillGuides, foodCategory ->
            val specsInCategory = grillGuides
                .filter { it.foodCategory == foodCategory && it.foodSubCategory.subCategoryId == subCategoryId }
            if (specsInCategory.isEmpty()) {
                throw IllegalArgumentException("category index $categoryIndex and subcategory id $subCategoryId not found among grill guides")
            }
            // Here guideIndex counts only the matching guides, in source order; for example, index
            // 2 picks the third match.
            specsInCategory[guideIndex]
        }).toSingle()
    }
}
