/*
 * Reads gallery URIs only when the Single is subscribed, wrapping each one as an ImageAddress.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.data.remote.GalleryImages

class ImageAddressLoader(private val imageStore: GalleryImages) {
    fun loadImageAddresses(): rx.Single<List<ImageAddress>> {
        return rx.Single.fromCallable {
 imageStore.getImageUris().map { uri -> ImageAddress(uri) } }
    }
}
