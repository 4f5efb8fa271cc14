/*
 * Stores counters and timestamps in a preference store for a rate-the-app prompt: app launches,
 * first launch time, last update, last prompt, and the set of successful cook ids. The cook ids
 * are kept as one string and turned back into a set on each read. Recording a new cook id also
 * raises the count since the last prompt, but only while the user likes the app and has not rated
 * it.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.devices.PreferenceStore
import com.syrerex.igrill.utils.StringUtils

class RateMePromptTracker(
    private val sharedPreferencesManager: PreferenceStore,
    private val userRepository: AccountRepository) {

    /**
     * Parses the stored string on every access, so changes to the returned set persist only when
     * written back, as addSuccessfulCook does.
     */
    private val successfulCookIds: MutableSet<Long>
        get() = StringUtils.stringToLong(sharedPreferencesManager.getString("successful_cooks", ""))


    fun setCooksSinceRatePrompt(cooks: Int) {
        sharedPreferencesManager.putInt("num_successful_cooks_since_last_rate_me_prompt", cooks)
    }


    fun getSuccessfulCookCount() = successfulCookIds.size
    fun getCooksSinceRatePrompt() = sharedPreferencesManager.getInt("num_successful_cooks_since_last_rate_me_prompt", 0)
    /**
     * -1 marks that no first launch was recorded yet; recordFirstAppLaunch relies on it.
     */
    fun getTimeOfFirstAppLaunch() = sharedPreferencesManager.getLong("time_of_first_app_launch", -1L)
    fun getTimeOfLastAppUpdate() = sharedPreferencesManager.getLong("time_of_last_app_update", 0L)
    fun getTimeOfLastRateMePrompt() = sharedPreferencesManager.getLong("time_of_last_rate_me_prompt", 0L)

    /**
     * Returns the last time of an app update, but only if it occurred after the last prompt
     */
    fun getUpdateTimeAfterPrompt(): Long {
        val lastAppUpdateTime = getTimeOfLastAppUpdate()
        val lastPromptTime = getTimeOfLastRateMePrompt()
        // For example, an update at 500 with a prompt at 300 returns 500, while an update at 300
        // with a prompt at 500 returns 0.
        return if (lastAppUpdateTime > lastPromptTime) lastAppUpdateTime else 0L
    }

    fun incrementAppLaunches() {
        sharedPreferencesManager.putInt("num_of_app_launches", getAppLaunchCount() + 1)
    }

    fun recordFirstAppLaunch() {
        val time = getTimeOfFirstAppLaunch()
        // Only the first call writes, so later launches keep the original time.
        if (time == -1L) {
            sharedPreferencesManager.putLong("time_of_first_app_launch", System.currentTimeMillis())
        }
    }

    private fun addSuccessfulCook(cookId: Long): Boolean {
        val cooks = successfulCookIds
        // A duplicate id returns false and nothing is written.
        val added = cooks.add(cookId)
        if (added) {
            sharedPreferencesManager.putString("successful_cooks", StringUtils.longsToString(cooks))
        }
        return added
    }

    fun recordSuccessfulCook(cookId: Long) {
        val added = addSuccessfulCook(cookId)

        // Only new cook ids count, so recording the same cook twice raises the counter once.
        if (added && userRepository.isLikesTheApp && !userRepository.getHasRatedTheApp()) {

            this.setCooksSinceRatePrompt(this.getCooksSinceRatePrompt() + 1)
        }

    }

    fun setLastAppUpdateTime(time: Long) {
        sharedPreferencesManager.putLong("time_of_last_app_update", time)
    }

    fun getAppLaunchCount(): Int {
        return sharedPreferencesManager.getInt("num_of_app_launches", 0)
    }
}
