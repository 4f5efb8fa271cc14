/*
 * Holds one mutable grill specification and replaces it with modified copies as the session is
 * configured. updateGrillSpec must run first, because every setter throws IllegalStateException
 * while no specification exists. A specification carries at most one of doneness, peak temperature
 * or temperature range, and setting one clears the other two. Doneness is built in steps: category
 * first, then sub-category, then doneness level.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.chartdata.FoodCategory2
import com.syrerex.igrill.chartdata.FoodCategoryInfo
import com.syrerex.igrill.chartdata.FoodSelection
import com.syrerex.igrill.chartdata.FoodSubCategory2
import com.syrerex.igrill.chartdata.GrillSpecification
import com.syrerex.igrill.chartdata.NamedTemperature
import com.syrerex.igrill.chartdata.TemperatureRange
import com.syrerex.igrill.chartdata.TemperatureValue2
import com.syrerex.igrill.connection.ProbeType

/**
 * Builds the specification for a grilling session.
 */
class GrillSpecBuilder {
    /**
     * Null until updateGrillSpec runs; it is public, so callers may also read or set it directly.
     */
    var grillSpec: GrillSpecification? = null


    /**
     * Creates a grill specification for the given session type.
     * @param sessionType the session type the specification is created for
     */
    private fun createGrillSpec(sessionType: ProbeType) {
        grillSpec = GrillSpecification(sessionType)
    }

    /**
     * The sub-category and doneness setters need an existing doneness selection, so this throws
     * once a peak or range has replaced it.
     */
    private fun getDonenessSpec(): FoodSelection {
        return grillSpec?.grillDonenessSpecification
                ?: throw IllegalStateException("no grill-by-doneness specification found. Did you call setFoodCategory?")
    }

    fun clearGrillSpec() {
        grillSpec = null
    }

    /**
     * The specification built so far; throws while none exists.
     */
    fun currentSpecification(): GrillSpecification =
        grillSpec ?: throw IllegalStateException("no grill specification found. Did you call updateGrillSpec?")

    /**
     * Starts over: the new specification holds only the session type, so any earlier doneness,
     * peak or range is dropped.
     */
    fun updateGrillSpec(sessionType: ProbeType) {
        createGrillSpec(sessionType)
    }

    /**
     * Resets the selection to this category, with no sub-category or doneness.
     */
    fun setFoodCategory(foodCategory: FoodCategory2) {
        applyDoneness(FoodSelection.create(foodCategory, null, null))
    }

    /**
     * Keeps the current category and clears any chosen doneness, so (c, null, d) becomes (c, s,
     * null).
     */
    fun setFoodSubCategory(foodSubCategory: FoodSubCategory2) {
        getDonenessSpec()
                .also {applyDoneness(FoodSelection.create(it.foodCategory, foodSubCategory, null))}
    }

    /**
     * Keeps category and sub-category, so (c, s, null) becomes (c, s, d).
     */
    fun setDoneness(doneness: FoodCategoryInfo) {
        getDonenessSpec()
                .also {applyDoneness(FoodSelection.create(it.foodCategory, it.foodSubCategory, doneness))}
    }

    /**
     * Clears any doneness or range, so a later setFoodSubCategory or setDoneness throws until
     * setFoodCategory runs again.
     */
    fun setPeakTemperature(targetTemperature: TemperatureValue2, title: String?) {
        applyPeakTemperature(NamedTemperature.create(targetTemperature, title))
    }
    
    fun setRangeTemperatures(highTemperature: TemperatureValue2, lowTemperature: TemperatureValue2, title: String?) {
        applyRangeTemperatures(TemperatureRange.create(highTemperature, lowTemperature, title))
    }

    // Each kind of specification replaces the other two; only the session type is kept.
    private fun applyDoneness(doneness: FoodSelection?) {
        // Reads the field once into a local, so the null check smart-casts it for copy.
        val spec = grillSpec
        if (spec == null) {
            throw IllegalStateException("cannot set doneness of an undefined grill specifiction. Did you call updateGrillSpecification(SessionType)?")
        } else {
            grillSpec = spec.copy(grillPeakTemperatureSpecification = null, grillDonenessSpecification = doneness, grillRangeTemperatureSpecification = null)
        }
    }

    private fun applyPeakTemperature(peakTemperature: NamedTemperature?) {
        val spec = grillSpec
        if (spec == null) {
            throw IllegalStateException("cannot set peak temperature of an undefined grill specifiction. Did you call updateGrillSpecification(SessionType)?")
        } else {
            grillSpec = spec.copy(grillPeakTemperatureSpecification = peakTemperature, grillDonenessSpecification = null, grillRangeTemperatureSpecification = null)
        }
    }
    
    private fun applyRangeTemperatures(rangeTemperatures: TemperatureRange?) {
        val spec = grillSpec
            if (spec == null) {
                throw IllegalStateException("cannot set range temperatures of an undefined grill specifiction. Did you call updateGrillSpecification(SessionType)?")
            } else {
                grillSpec = spec.copy(grillPeakTemperatureSpecification = null, grillDonenessSpecification = null, grillRangeTemperatureSpecification = rangeTemperatures)
            }
    }
}
