package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.mvp.MvpView

/**
 * Single-photo screen: shows the image and a loading state, and closes itself.
 */
interface ImageDetailView : MvpView {
    fun setLoading(loading: Boolean)
    fun showImage(reference: StorageReference)
    fun close()
}
