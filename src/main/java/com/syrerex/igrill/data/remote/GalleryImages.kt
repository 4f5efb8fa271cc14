/*
 * Lists the device's external MediaStore images, newest first by date added, as content URIs built
 * from each row's id.
 */
package com.syrerex.igrill.data.remote

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

class GalleryImages(private val context: Context) {
    fun getImageUris(): MutableList<Uri> {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection: String? = null

        val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"

        // A null cursor from the resolver is skipped, so the result is then an empty list rather
        // than an error.
        val query = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, null, sortOrder
        )
        val result = mutableListOf<Uri>()
        // use closes the cursor even if a read throws partway through.
        query?.use { cursor ->
            while (cursor.moveToNext()) {
                val column = cursor.getColumnIndex(projection[0])
                val id = cursor.getLong(column)
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                result.add(uri)
            }
        }
        return result
    }

}
