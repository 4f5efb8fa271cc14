/*
 * Activity that asks the user to confirm disconnecting one device and, on confirmation, runs the
 * grill-setup delete use case for it. createIntent carries the device id in the intent's data URI.
 * onCreate injects dependencies, reads the id back, looks up a display name on the io scheduler
 * and shows the AlertDialog on the main thread. Closing the dialog in any way finishes the
 * activity.
 */
package com.syrerex.igrill.pages.stickynotification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.usecases.DeleteGrillSetupUseCase
import com.syrerex.igrill.utils.DeviceNameProvider
import timber.log.Timber

class ConfirmDisconnectDialog : Activity() {
    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            deviceId: String
        ): Intent {
            // The id becomes the scheme-specific part of a device: URI, which onCreate reads back
            // through schemeSpecificPart.
            return Intent(context, ConfirmDisconnectDialog::class.java)
                .setData(Uri.fromParts("device", deviceId, null))
        }
    }

    lateinit var deviceNameHelper: DeviceNameProvider
    lateinit var disconnectDeviceUseCase: DeleteGrillSetupUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields, so it must run before they are used below.
        IGrillApplication.getAppComponent().inject(this)

        // A launch with no data or no id throws here, and the activity crashes.
        val deviceId = intent.data?.schemeSpecificPart
            ?: throw IllegalStateException("device id required")

        // subscribe on a background scheduler, observe on the main thread
        deviceNameHelper.getDeviceNameWithFallback(deviceId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ deviceName ->
                showConfirmDialog(deviceName, deviceId)
            }, Timber::w)
    }

    private fun showConfirmDialog(deviceName: String, deviceId: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.notification_widget_disconnect_device_confirmation_title)
        builder.setMessage(
                String.format(
                        getString(R.string.notification_widget_disconnect_device_confirmation_body),
                        deviceName)
        )

        // This also fires after either button, so every exit path ends the activity. Back press
        // triggers both the cancel and dismiss listeners, and the isFinishing check skips the
        // repeated finish.
        builder.setOnDismissListener {
            if (!isFinishing) {
                finish()
            }
        }
        builder.setOnCancelListener {
            if (!isFinishing) {
                finish()
            }
        }
        // Errors from the use case are only logged. The button click dismisses the dialog, which
        // finishes the activity through the dismiss listener.
        builder.setPositiveButton(R.string.button_disconnect) { _, _ ->
            disconnectDeviceUseCase.execute(deviceId, rx.observers.Subscribers.create({ }, Timber::w))
        }
        builder.setNegativeButton(android.R.string.cancel, null)

        builder.create().show()
    }
}
