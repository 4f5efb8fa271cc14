/*
 * Drives the single-photo screen. setStoragePath resolves a path into a storage reference, keeps
 * it and shows it. deleteImage later removes that same reference from the given session through
 * the repository, with the loading state shown while the removal runs.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.repository.StorageRepository
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ImageDetailPresenter(private val grillSessionPhotoRepository: StorageRepository) : BasePresenter<ImageDetailView>() {

    /**
     * Set only by setStoragePath, so calling deleteImage before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storageReference: StorageReference

    fun deleteImage(sessionId: String) {
        view.setLoading(true)
        // Completion touches the view, so it is observed on the main thread; errors are
        // logged, and the screen closes either way.
        grillSessionPhotoRepository
                .removeImage(sessionId, storageReference)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.setLoading(false)
                    view.close()

                }, { error ->
                    Timber.e(error)
                    view.setLoading(false)
                    view.close()
                })
    }


    fun setStoragePath(path: String) {
        storageReference = grillSessionPhotoRepository.getStorageReference(path)
        view.showImage(storageReference)
    }

}
