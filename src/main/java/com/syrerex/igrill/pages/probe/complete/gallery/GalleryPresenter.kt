/*
 * Loads image addresses off the main thread once a view attaches and enforces a capped selection
 * over them, kept in tap order. The view reports taps through toggleImage. The presenter then
 * tells the view which cells to mark, what count to show and whether Done is visible.
 * setMaxPickable must come before taps matter, since with the initial cap of 0 nothing can be
 * selected.
 */
package com.syrerex.igrill.pages.probe.complete.gallery

import com.syrerex.igrill.R
import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.repository.ImageAddress
import com.syrerex.igrill.repository.ImageAddressLoader
import com.syrerex.igrill.repository.StringFormatter
import rx.Scheduler
import rx.schedulers.Schedulers
import timber.log.Timber

class GalleryPresenter(
        private val uiScheduler: Scheduler,
        private val imageRepository: ImageAddressLoader,
        private val stringsRepository: StringFormatter
) : BasePresenter<GalleryView>() {

    private var maxPickable: Int = 0

    private val selectedImages = ArrayList<ImageAddress>()

    override fun attachView(view: GalleryView) {
        super.attachView(view)
        loadImages()
    }

    private fun loadImages() {
        // Work runs on the io scheduler and results arrive on uiScheduler; an empty list shows the
        // empty state instead of an empty grid.
        imageRepository.loadImageAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)
                .compose(bindToLifecycle<Any>().forSingle())
                .subscribe({ imageAddresses ->
                    if (imageAddresses.isEmpty()) view.showEmpty() else view.showImages(imageAddresses)
                }, { error ->
                    view.showError(stringsRepository.formatString(R.string.gallery_error))
                    Timber.d(error)
                })
    }

    fun setMaxPickable(maxPickable: Int) {
        this.maxPickable = maxPickable
    }

    fun toggleImage(imageAddress: ImageAddress) {
        // With maxPickable 2: tap A gives 1/2, tap B gives 2/2, tap C is ignored with no view
        // call, and tapping A removes it and shows 1/2. Tapping B then empties the selection, so
        // the subtitle is cleared and Done hidden, with no count update.
        if (selectedImages.contains(imageAddress)) {
            selectedImages.remove(imageAddress)
            view.onImageDeselected(imageAddress)
            if (selectedImages.isEmpty()) {
                view.clearSubtitle()
                view.hideDoneButton()
                return
            }
        } else {
            if (selectedImages.size == maxPickable) return
            selectedImages.add(imageAddress)
            view.onImageSelected(imageAddress)
            view.showDoneButton()
        }

        view.updateCount(selectedImages.size, maxPickable)
    }

    fun confirmSelection() {
        // selectedImages is in tap order, so the result lists images in the order they were
        // picked.
        view.returnResult(selectedImages)
    }
}
