/*
 * Turns the headline string array into IntroData, one entry per string, keeping the array order as
 * page order.
 */
package com.syrerex.igrill.pages.onboarding.intro

import android.content.res.Resources
import com.syrerex.igrill.R

fun loadIntroData(resources: Resources): List<IntroData> {
    return resources.getStringArray(R.array.intro_headline_ids).map {
        IntroData(it)
    }
}
