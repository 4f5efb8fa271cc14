/*
 * Declares the analytics calls the app makes: screen views, recipe cooks for two recipe models,
 * device connect and disconnect, session and timer control, and cook-step events.
 * SpecificationEventLogger sends each cook step to exactly one of trackStepView,
 * trackCoreStepView, trackPairedStep or trackFoodSelection.
 */
package com.syrerex.igrill.documentation

import android.app.Activity
import com.syrerex.igrill.chartdata.FoodCategory2
import com.syrerex.igrill.chartdata.FoodSubCategory2
import com.syrerex.igrill.recipe.model.Recipe
import com.syrerex.igrill.cms.content.recipes.Recipe as RecipeModel
import com.syrerex.igrill.devices.DeviceModel

/**
 * defines the contract for the AnalyticsTracker implementor
 */
interface AnalyticsTracker {

    fun trackScreen(activity: Activity, screenName: String)

    //Cook Tracking
    fun trackRecord(recipe: Recipe)

    fun trackRecord(recipe: RecipeModel)

    fun trackDeviceConnected(deviceModel: DeviceModel)

    fun trackDeviceDisconnected(deviceModel: DeviceModel)

    fun clearSession()

    fun trackDuration(duration: Long)

    fun trackProgress(progress: Int)

    fun startTimer()

    fun stopTimer()

    fun resetTimer()

    /**
     * SpecificationEventLogger passes an imperial target temperature and a step number that starts
     * at 1.
     */
    fun trackStepView(deviceModel: DeviceModel, targetTemperature: Int, step: Int)

    /**
     * Callers pass the low temperature before the high one. Both are imperial, and index is the
     * 1-based step.
     */
    fun trackPairedStep(deviceModel: DeviceModel, lowTemperature: Int, highTemperature: Int, index: Int)

    /**
     * foodSubCategory may be null. doneness is an id string and is empty when no doneness is set.
     */
    fun trackFoodSelection(deviceModel: DeviceModel, foodCategory: FoodCategory2, foodSubCategory: FoodSubCategory2?, step: Int, doneness: String, temperature: Int)

    //Core Food Control
    fun trackCoreStepView(deviceModel: DeviceModel, targetTemperature: Int, step: Int)

    fun trackTimeout(seconds: Long)

    fun flush()

    fun pauseSession()

    fun resumeSession()
}
