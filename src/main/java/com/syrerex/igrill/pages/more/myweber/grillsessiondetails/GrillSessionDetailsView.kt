package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.chartdata.CookPlan
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.mvp.MvpView
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.repository.WithId
import rx.Completable

/**
 * Screen a presenter drives for one grilling session: header text, temperature, status, photos,
 * note, favorite, enablement flags and delete dialogs.
 */
interface GrillSessionDetailsView : MvpView {
    fun setTitle2(title: String)
    fun setSubtitle(subtitle: String)
    fun showTemperature(sessionId: String, temperature: Int)
    fun showStatus(status: String)
    fun setLoading(loading: Boolean)
    fun navigateBack()
    fun setPulse(pulse: Boolean)
    fun setEnabled(enabled: Boolean)
    fun setEditable(editable: Boolean)
    fun setShareEnabled(share: Boolean)
    fun setExportEnabled(exportEnabled: Boolean)
    fun setChecked(checked: Boolean)
    fun setSaveEnabled(enable: Boolean)
    /**
     * Takes two lambdas instead of returning a result; the outcome reaches the caller only through
     * whichever lambda the implementation invokes.
     */
    fun showConfirmDialog(callback: () -> Unit, onCanceledListener: () -> Unit)
    fun showImage(sessionId: String, image: GrillSessionImage)
    fun showUrl(url: String)
    fun showRating(rating: Int)
    fun showPhotos(url: List<StorageReference>)
    fun showSessionName(name: String)
    fun setVisible(visible: Boolean)
    fun showDate(date: String)
    fun setMenuEnabled(enabled: Boolean)
    fun showDeleteDialog()
    fun hideDeleteDialog()
    fun setRefreshing(isRefreshing: Boolean)
    fun subscribeTo(value: WithId<String, GrillingSession>): Completable
    /**
     * Takes work to run later instead of running it now; when it runs is up to the implementation.
     */
    fun runOnReady(function: () -> Unit)
    fun setFavorite(shotsFavorite: Boolean)
    fun showItems(viewModels: List<GrillSessionViewModel>)
    fun showProgress()
    fun hideProgress()
    fun showEmptyView()
    fun showCount(count: Int)
    fun showPosition(position: Int)
    fun showSession(cookPlan: CookPlan)
    fun showSessionNote(name: String, note: String)
    fun showSessionDetails()
    fun showDeleteSuccess()
    fun showMessage(message: String)
    fun dismissPhotoSourceDialog()
    fun openCamera()
    fun openGallery(maxCount: Int)
    fun hideContent()
    fun showPhotoHint()
    fun setFavoriteSaving(saving: Boolean)
    fun showTechnicalDetails(details: String)
    fun showProbeCount(count: String)
    fun setDevicesConnected(connected: Boolean)
    fun setAddPhotoEnabled(enabled: Boolean)
}
