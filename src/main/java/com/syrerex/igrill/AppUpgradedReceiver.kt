/*
 * Broadcast receiver that, when this app's own package is replaced, stores the current time as the
 * last app update time in the rate-me tracker.
 */
package com.syrerex.igrill

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syrerex.igrill.repository.RateMePromptTracker
import javax.inject.Inject
import timber.log.Timber

class AppUpgradedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var statsRepository : RateMePromptTracker

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection runs on each broadcast before the lateinit repository is read; using the field
        // before injection would throw.
        IGrillApplication.getAppComponent().inject(this)
        if (intent?.let { it.action } == Intent.ACTION_MY_PACKAGE_REPLACED){
            Timber.d("App upgraded to %d", 505000000)
            statsRepository.setLastAppUpdateTime(System.currentTimeMillis())
        }
    }
}
