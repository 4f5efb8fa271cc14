/*
 * Builds Firebase Analytics events through a fluent builder and logs them. newEvent hands out a
 * builder, the setters fill in a name and a Bundle of attributes, and sendSafely logs the event.
 * Resource ids given for names, keys or values are turned into strings by the StringFormatter
 * before they are stored. The builder is an inner class, so it uses the tracker's analytics
 * instance and formatter. A name must be set before sending, or the send fails and the failure is
 * only logged.
 */
package com.syrerex.igrill.repository

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class AnalyticsTracker(
        private val firebaseAnalytics: FirebaseAnalytics,
        private val stringsRepository: StringFormatter) {


    fun newEvent(): AnalyticsEventBuilder {
        return AnalyticsEventBuilder()
    }

    /**
     * The builder holds mutable state: the name and the Bundle, with later puts for the same key
     * overwriting earlier ones.
     */
    inner class AnalyticsEventBuilder {
        private var eventName: String? = null
        private val eventAttributes: Bundle = Bundle()

        private fun sendEvent() {
            Timber.d("Going to send Fabric event \"%s\" with attributes %s", eventName, eventAttributes)

            // A null name throws IllegalStateException here, before anything is logged to
            // Firebase.
            firebaseAnalytics.logEvent(eventName
                    ?: throw IllegalStateException("specify name first"), eventAttributes)
        }

        fun setName(name: String): AnalyticsEventBuilder {
            this.eventName = name
            return this
        }

        fun setNameResource(nameResId: Int): AnalyticsEventBuilder {
            val name = stringsRepository.formatString(
nameResId)
            return setName(name)
        }

        fun putString(key: String, value: String): AnalyticsEventBuilder {
            eventAttributes.putString(key, value)
            return this
        }

        fun putStringForKeyResource(keyResId: Int, value: String): AnalyticsEventBuilder {
            val keyName = stringsRepository.formatString(
keyResId)
            return putString(keyName, value)
        }

        /**
         * Both ids are resolved: the value first, then the key inside putStringForKeyResource.
         */
        fun putStringResource(keyResId: Int, valueResId: Int): AnalyticsEventBuilder {
            val value = stringsRepository.formatString(
valueResId)
            return putStringForKeyResource(keyResId, value)
        }

        fun putLong(key: String, value: Long): AnalyticsEventBuilder {
            eventAttributes.putLong(key, value)
            return this
        }

        fun putLongForKeyResource(keyResId: Int, value: Long): AnalyticsEventBuilder {
            val keyName = stringsRepository.formatString(
keyResId)
            return putLong(keyName, value)
        }

        /**
         * Any Exception from sending, including a missing name, is caught and logged, so callers
         * never see a failure.
         */
        fun sendSafely() {
            try {
                sendEvent()
            } catch (t: Exception) {
                Timber.e(t)
            }
        }
    }
}
