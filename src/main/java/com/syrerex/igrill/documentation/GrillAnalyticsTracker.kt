/*
 * Turns tracker calls into Firebase Analytics events, and reports screen views separately through
 * setCurrentScreen. Each event method resolves its event name and parameter keys from string
 * resources at call time, builds an Event, and passes it to logEvent. logEvent writes a debug line
 * for every event and then checks the account repository's analytics consent before forwarding.
 * That consent is read again for each event rather than once at construction, and no state is kept
 * between calls beyond the three injected collaborators.
 */
package com.syrerex.igrill.documentation

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrerex.igrill.R
import com.syrerex.igrill.devices.DeviceModel
import com.syrerex.igrill.devices.labelResId
import com.syrerex.igrill.recipe.model.Recipe as VideoTip
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.chartdata.FoodCategory2
import com.syrerex.igrill.chartdata.FoodSubCategory2
import timber.log.Timber

/**
 * Each tracking method builds an Event with the event/params/param builders and hands it to
 * logEvent. Event names and parameter keys are string resources, resolved through
 * stringsRepository on every call rather than cached.
 */
class GrillAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userRepository: AccountRepository,
    private val stringsRepository: StringFormatter
) : AnalyticsTracker {

    /**
     * The activity's simple class name is passed as the screen class, so a screen named
     * "Dashboard" shown from MainActivity is reported with class "MainActivity". This path does
     * not go through logEvent, so neither its debug line nor its consent check applies here.
     */
    override fun trackScreen(activity: Activity, screenName: String) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, activity.javaClass.simpleName)
    }

    /**
     * The device parameter is the text of the model's label resource, not its enum-style name, and
     * probe number and temperature are sent as integers.
     */
    override fun trackStepView(deviceType: DeviceModel, temperature: Int, probeNumber: Int) {
        event {
            name = lookupString(R.string.fa_event_grill_by_ambient_peak)
            params {
                param {
                    key = lookupString(R.string.fa_param_device_type)
                    value = lookupString(deviceType.labelResId)
                }

                param {
                    key = lookupString(R.string.fa_param_probe_number)
                    value = probeNumber
                }

                param {
                    key = lookupString(R.string.fa_param_temperature)
                    value = temperature
                }
            }
        }.also(this::logEvent)
    }

    /**
     * Sends the same three parameters as trackStepView, in the same order; only the event name
     * resource differs.
     */
    override fun trackCoreStepView(deviceType: DeviceModel, temperature: Int, probeNumber: Int) {
        event {
            name = lookupString(R.string.fa_event_grill_by_core_peak)
            params {
                param {
                    key = lookupString(R.string.fa_param_device_type)
                    value = lookupString(deviceType.labelResId)
                }

                param {
                    key = lookupString(R.string.fa_param_probe_number)
                    value = probeNumber
                }

                param {
                    key = lookupString(R.string.fa_param_temperature)
                    value = temperature
                }
            }
        }.also(this::logEvent)
    }

    /**
     * Low and high are sent as separate integer parameters, so a 60 to 80 range on probe 2 yields
     * low=60, high=80, probe=2, with values passed exactly as given.
     */
    override fun trackPairedStep(deviceType: DeviceModel, rangeLow: Int, rangeHigh: Int, probeNumber: Int) {
        event {
            name = lookupString(R.string.fa_event_grill_by_range)
            params {
                param {
                    key = lookupString(R.string.fa_param_device_type)
                    value = lookupString(deviceType.labelResId)
                }

                param {
                    key = lookupString(R.string.fa_param_probe_number)
                    value = probeNumber
                }

                param {
                    key = lookupString(R.string.fa_param_temperature_low)
                    value = rangeLow
                }

                param {
                    key = lookupString(R.string.fa_param_temperature_high)
                    value = rangeHigh
                }
            }
        }.also(this::logEvent)
    }

    override fun trackFoodSelection(
        deviceType: DeviceModel,
        foodType: FoodCategory2,
        cutType: FoodSubCategory2?,
        probeNumber: Int,
        donenessLevel: String,
        temperature: Int
    ) {
        event {
            name = lookupString(R.string.fa_event_grill_by_doneness)
            params {
                param {
                    key = lookupString(R.string.fa_param_device_type)
                    // Unlike the other device parameters, which use the label resource, this one
                    // sends the model's name lowercased with Locale.ROOT. A name such as ABC
                    // becomes abc on every device regardless of locale.
                    value = deviceType.name.lowercase(java.util.Locale.ROOT)
                }

                param {
                    key = lookupString(R.string.fa_param_food_type)
                    // A null description becomes an empty string, so the food type parameter is
                    // always present.
                    value = foodType.description ?: ""
                }

                // With no cut the parameter is left out entirely. A cut whose description is null
                // still sends the key, with an empty string as its value.
                if (cutType != null) {
                    param {
                        key = lookupString(R.string.fa_param_cut_type)
                        value = cutType.description ?: ""
                    }
                }

                param {
                    key = lookupString(R.string.fa_param_doneness)
                    value = donenessLevel
                }

                param {
                    key = lookupString(R.string.fa_param_temperature)
                    value = temperature
                }

                param {
                    key = lookupString(R.string.fa_param_probe_number)
                    value = probeNumber
                }
            }
        }.also(this::logEvent)
    }

    /**
     * The Long is sent unchanged, so the unit is whatever the caller supplies.
     */
    override fun trackDuration(duration: Long) {
        event {
            name = lookupString(R.string.fa_event_timer_added)
            params {
                param {
                    key = lookupString(R.string.fa_param_timer_duration)
                    value = duration
                }
            }
        }.also(this::logEvent)
    }

    override fun trackDeviceConnected(deviceType: DeviceModel) {
        event {
            name = lookupString(R.string.fa_event_support_product_manual)
            params {
                param {
                    key = lookupString(R.string.fa_param_device_type)
                    value = lookupString(deviceType.labelResId)
                }
            }
        }.also(this::logEvent)
    }

    override fun trackTimeout(duration: Long) {
        event {
            name = lookupString(R.string.fa_event_timer_resumed)
            params {
                param {
                    key = lookupString(R.string.fa_param_timer_duration)
                    value = duration
                }
            }
        }.also(this::logEvent)
    }

    /**
     * The share type is forwarded as a raw integer with no mapping to a label.
     */
    override fun trackProgress(shareType: Int) {
        event {
            name = lookupString(R.string.fa_event_graph_share)
            params {
                param {
                    key = lookupString(R.string.fa_param_share_type)
                    value = shareType
                }
            }
        }.also(this::logEvent)
    }

    /**
     * VideoTip is an import alias for the recipe model's Recipe, so this overload is picked for
     * that type and the next one for the CMS Recipe. Both report only the slug.
     */
    override fun trackRecord(videoTip: VideoTip) {
        event {
            name = lookupString(R.string.fa_event_videotip_selected)
            params {
                param {
                    key = lookupString(R.string.fa_param_videotip_name)
                    value = videoTip.slug
                }
            }
        }.also(this::logEvent)
    }

    override fun trackRecord(recipe: com.syrerex.igrill.cms.content.recipes.Recipe) {
        event {
            name = lookupString(R.string.fa_event_recipe_selected)
            params {
                param {
                    key = lookupString(R.string.fa_param_recipe_name)
                    value = recipe.slug
                }
            }
        }.also(this::logEvent)
    }

    override fun trackDeviceDisconnected(deviceType: DeviceModel) {
        event {
            name = lookupString(R.string.fa_event_device_paired)
            params {
                param {
                    key = lookupString(R.string.fa_param_device_type)
                    value = lookupString(deviceType.labelResId)
                }
            }
        }.also(this::logEvent)
    }

    /**
     * This event and the ones below set only a name with no params block, so logEvent converts
     * whatever params the builder holds by default.
     */
    override fun startTimer() {
        event {
            name = lookupString(R.string.fa_event_feedback_form_submitted)
        }.also(this::logEvent)
    }

    override fun stopTimer() {
        event {
            name = lookupString(R.string.fa_event_newsletter_optin_success)
        }.also(this::logEvent)
    }

    override fun resetTimer() {
        event {
            name = lookupString(R.string.fa_event_cloud_logged_in)
        }.also(this::logEvent)
    }

    override fun pauseSession() {
        event {
            name = lookupString(R.string.fa_event_support_form_submitted)
        }.also(this::logEvent)
    }

    override fun resumeSession() {
        event {
            name = lookupString(R.string.fa_event_cloud_registered)
        }.also(this::logEvent)
    }

    override fun clearSession() {
        event {
            name = lookupString(R.string.fa_event_support_call_selected)
        }.also(this::logEvent)
    }

    override fun flush() {
        event {
            name = lookupString(R.string.fa_event_support_email_selected)
        }.also(this::logEvent)
    }

    /**
     * Resolves the resource through formatString with no format arguments, repeated on every call.
     * Keys and names therefore come from the string resources the formatter resolves, not from
     * literals in this class.
     */
    private fun lookupString(resId: Int): String =
        stringsRepository.formatString(resId)

    /**
     * Logging comes before the consent check, so the debug output shows every event, including
     * those the user has opted out of sending.
     */
    private fun logEvent(d: Event) {
        Timber.d("event: ${d.name} - ${d.params}")

        // Events are only sent to Firebase when the user allows analytics collection
        if (!userRepository.isAllowAnalyticsCollection()) return
        // The params are converted to a Bundle at send time. Integer and Long values go in as the
        // numbers passed to the tracking methods, so a duration of 300 arrives as 300.
        firebaseAnalytics.logEvent(d.name, d.params.toBundle())
    }
}
