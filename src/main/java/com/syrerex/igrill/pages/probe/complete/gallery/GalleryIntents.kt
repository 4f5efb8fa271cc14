/*
 * Builds the intent that opens GalleryActivity, passing the selection limit under the extra key
 * its onCreate requires.
 */
package com.syrerex.igrill.pages.probe.complete.gallery

import android.content.Context
import android.content.Intent

fun Context.galleryIntent(maxPickableItems: Int): Intent {
    val intent = Intent(this, GalleryActivity::class.java)
    intent.putExtra("max_pickable_items", maxPickableItems)
    return intent
}
