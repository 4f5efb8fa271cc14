package com.syrerex.igrill.repository

import com.syrerex.igrill.data.remote.GalleryImages

class ImageAddressLoader(private val imageStore: GalleryImages) {
    fun loadImageAddresses(): g.Single<List<ImageAddress>> {
        // Wraps each uri from the gallery store, keeping their order.
        return g.Single.b { imageStore.imageUris.map { uri -> ImageAddress(uri) } }
    }
}
