/*
 * Builds a camera intent that asks a capture app to write a JPEG into a folder on external
 * storage, addressed through a FileProvider content URI. createCaptureIntent clears lastImageUri
 * and then sets it to the target URI only when some installed activity can handle the intent.
 * getLastImageUri reads that URI back after the capture.
 */
package com.syrerex.igrill.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.syrerex.igrill.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoCapture(private val context: Context) {
    /**
     * Cleared at the start of every createCaptureIntent call, so it never points to an earlier
     * capture's file.
     */
    private var lastImageUri: Uri? = null

    private fun createImageUri(): Uri? {
        // The folder sits directly under the external storage root.
        val imageDirectory = File(Environment.getExternalStorageDirectory(), "Acme")

        if (!imageDirectory.exists()) {
            // mkdir creates only the last path element. If it fails, no URI is produced and the
            // method returns null.
            if (!imageDirectory.mkdir()) {
                return null
            }
        }

        val dateFormat = SimpleDateFormat("", Locale.getDefault())
        val timestamp = dateFormat.format(Date())
        val filename = String.format("IMG_%s.jpg", timestamp)
        // Only the path is built here; the camera app writes the file itself.
        val imageFile = File(imageDirectory, filename)

        // The authority from resources must match a declared FileProvider whose paths cover this
        // folder, or getUriForFile throws.
        return FileProvider.getUriForFile(
            context,
            context.getString(R.string.fileprovider_authority),
            imageFile
        )
    }

    fun getLastImageUri(): Uri? {
        return lastImageUri
    }

    fun createCaptureIntent(): Intent? {
        lastImageUri = null
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val imageUri = createImageUri()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        // resolveActivity is null when no installed app handles image capture. The intent is then
        // dropped and lastImageUri stays null.
        if (intent.resolveActivity(context.packageManager) != null) {
            lastImageUri = imageUri
            return intent
        }

        return null
    }

}
