/*
 * Derives the reference to a file's small thumbnail, a sibling object named with the
 * "thumb_small_" prefix; for example, recipes/steak.jpg becomes recipes/thumb_small_steak.jpg.
 */
package com.syrerex.igrill.repository

import com.google.firebase.storage.StorageReference
import timber.log.Timber

fun getThumbnailRef(ref: StorageReference?): StorageReference? {
    if (ref == null) return null

    val path = ref.path
    val fileName = path.substringAfterLast("/")
    // A root reference has no parent, so the result is null.
    val dir: StorageReference? = ref.parent
    val thumbnailRef: StorageReference? = dir?.child("thumb_small_$fileName")

    Timber.d(
"thumbnail path: ${thumbnailRef?.path}")
    return thumbnailRef
}
