/*
 * Asks for one Android runtime permission and routes the outcome to callbacks. requestIfNeeded
 * calls onGranted at once when the permission is held, or else shows the system prompt. The
 * Activity must forward its onRequestPermissionsResult to this instance, which then calls
 * onGranted, shows a rationale dialog that can ask again, or, once the system prompt will no
 * longer appear, shows a dialog leading to the app's settings page. Instances come from the nested
 * Builder, usually through the Activity.requestPermission extension.
 */
package com.syrerex.igrill.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.syrerex.igrill.R

class PermissionRequest
private constructor(val activity: Activity,
                    val permission: String,
                    private val rationaleMessage: String,
                    private val blockedMessage: String,
                    private val onGranted: () -> Unit,
                    private val onRationaleDenied: (() -> Unit)?,
                    private val onBlockedDenied: (() -> Unit)?) {

    // This checks its parameter, not the permission field; the extension passes the field.
    fun requestIfNeeded(permission: String) {
        val permissionResult = ContextCompat.checkSelfPermission(activity, permission)
        val permissionGranted = permissionResult == PackageManager.PERMISSION_GRANTED
        if (permissionGranted) onGranted() else activity.requestPermission(permission)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results carrying other request codes belong to other requests made by the Activity, so
        // they are skipped.
        if (requestCode != PERMISSION_REQUEST_CODE) return

        // An interrupted or cancelled request delivers empty arrays and is ignored.
        if (grantResults.isEmpty() || permissions.isEmpty()) return

        // Only the first entry is read, since each request made here asks for exactly one
        // permission.
        val permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
        when {
            permissionGranted -> onGranted()
            // A true rationale flag after a denial means the user can still be asked; false is
            // treated as blocked.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]) ->
                showRationaleDialog(activity, permissions[0])
            else -> showBlockedDialog(activity)
        }
    }

    private fun Activity.requestPermission(permission: String) = ActivityCompat.requestPermissions(this,
            arrayOf(permission), PERMISSION_REQUEST_CODE)

    private fun showRationaleDialog(activity: Activity, permission: String) =
            androidx.appcompat.app.AlertDialog.Builder(activity).apply {
                setMessage(rationaleMessage)
                // Asking again sends the outcome back through onRequestPermissionsResult.
                setPositiveButton(R.string.permission_response_positive) { _, _ -> activity.requestPermission(permission) }
                setNegativeButton(R.string.permission_response_negative) { _, _ -> onRationaleDenied?.invoke() }
            }.show()

    private fun showBlockedDialog(activity: Activity) =
            androidx.appcompat.app.AlertDialog.Builder(activity).apply {
                setMessage(blockedMessage)
                setPositiveButton(R.string.permission_blocked_action_positive) { _, _ ->
                    val appPackage = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val locationUri = Uri.fromParts("package", activity.packageName, null)
                    val locationSensors = Intent(appPackage, locationUri)
                    activity.startActivity(locationSensors)
                }
                setNegativeButton(R.string.permission_blocked_action_negative) { _, _ -> onBlockedDenied?.invoke() }
            }.show()

    class Builder(val activity: Activity) {
        var permission: String = ""
        var rationaleMessage: String = ""
        var blockedMessage: String = ""
        // Must be assigned before build, or reading it throws
        // UninitializedPropertyAccessException.
        lateinit var onGranted: () -> Unit
        var onRationaleDenied: (() -> Unit)? = null
        var onBlockedDenied: (() -> Unit)? = null

        fun build() = PermissionRequest(
                activity,
                permission,
                rationaleMessage,
                blockedMessage,
                onGranted,
                onRationaleDenied,
                onBlockedDenied
        )
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 256
    }

}
