/*
 * Callbacks GalleryPresenter drives on its screen: load outcomes, per-image selection marks, the
 * counter, Done visibility, and returning the chosen addresses.
 */
package com.syrerex.igrill.pages.probe.complete.gallery

import com.syrerex.igrill.mvp.MvpView
import com.syrerex.igrill.repository.ImageAddress

interface GalleryView : MvpView {
    fun onImageSelected(imageAddress: ImageAddress)
    fun onImageDeselected(imageAddress: ImageAddress)
    fun updateCount(count: Int, maxCount: Int)
    fun showError(message: String)
    fun showImages(imageAddresses: List<ImageAddress>)
    fun hideDoneButton()
    fun showEmpty()
    fun showDoneButton()
    fun clearSubtitle()
    fun returnResult(items: ArrayList<ImageAddress>)
}
