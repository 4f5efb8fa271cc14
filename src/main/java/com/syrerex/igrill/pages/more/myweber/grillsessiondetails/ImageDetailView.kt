package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.mvp.MvpView

/**
 * Single-photo screen: shows the image, a loading state and an error.
 */
interface ImageDetailView : MvpView {
    fun setLoading(loading: Boolean)
    fun showImage(reference: StorageReference)
    fun showError()
}
