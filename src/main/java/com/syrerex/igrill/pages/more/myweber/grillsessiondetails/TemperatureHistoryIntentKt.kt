/*
 * Builds the intent for TemperatureHistoryActivity. The title goes under extra_title_id and the id
 * under extra_grilling_session_id, so the receiving screen must read these exact keys.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.content.Context
import android.content.Intent

fun Context.temperatureHistoryIntent(title: String, temperatureHistoryId: String) : Intent{
    val intent = Intent(this,TemperatureHistoryActivity::class.java)
    intent.putExtra("extra_title_id", title)
    intent.putExtra("extra_grilling_session_id", temperatureHistoryId)
    return intent
}
