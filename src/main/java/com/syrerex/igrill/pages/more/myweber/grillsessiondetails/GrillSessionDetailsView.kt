/*
 * Lists the calls a session-details presenter can make on its screen. Most of them set a flag, a
 * number or a piece of text. A few take callbacks, so the screen can report the user's choice
 * back. drawChart returns a Completable, so the caller can wait for the chart, or see it fail,
 * before going on.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.chartdata.CookPlan
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.mvp.MvpView
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.repository.WithId
import rx.Completable

/**
 * Screen a presenter drives for one grilling session: header text, status, chart, photos,
 * favorite, saving and loading flags, and its dialogs; it also opens the probe and temperature
 * history screens.
 */
interface GrillSessionDetailsView : MvpView {
    fun setSessionName(name: String)
    fun setSessionNotes(notes: String)
    fun openProbe(deviceId: String, probeIndex: Int)
    fun showStatus(status: String)
    fun setLoading(loading: Boolean)
    fun navigateBack()
    fun setPulse(pulse: Boolean)
    fun setDeleting(deleting: Boolean)
    fun setNameSaving(saving: Boolean)
    fun setTemperatureHistoryEnabled(enabled: Boolean)
    fun setRatingSaving(saving: Boolean)
    fun setChecked(checked: Boolean)
    fun setChartLoading(loading: Boolean)
    /**
     * Takes one callback per photo source, so the caller decides what each choice does;
     * dismissPhotoSourceDialog is the matching way to close it.
     */
    fun showPhotoSourceDialog(onCamera: () -> Unit, onGallery: () -> Unit)
    fun showImage(sessionId: String, image: GrillSessionImage)
    fun showDuration(duration: String)
    fun showRating(rating: Int)
    fun showPhotos(url: List<StorageReference>)
    fun showSessionName(name: String)
    fun showFavorite(isFavorite: Boolean)
    fun showDate(date: String)
    fun setChartErrorVisible(visible: Boolean)
    fun showDeleteDialog()
    fun hideDeleteDialog()
    fun setRefreshing(isRefreshing: Boolean)
    /**
     * The returned Completable lets the caller chain work after drawing, for instance turning off
     * setChartLoading or showing setChartErrorVisible on error.
     */
    fun drawChart(session: WithId<String, GrillingSession>): Completable
    /**
     * The confirmation reaches the caller only through this callback; nothing is returned for a
     * cancel.
     */
    fun confirmDelete(onConfirmed: () -> Unit)
    fun setNotesSaving(saving: Boolean)
    fun showItems(viewModels: List<GrillSessionViewModel>)
    fun showProgress()
    fun hideProgress()
    fun addUploadingPhoto()
    fun showCount(count: Int)
    fun showPosition(position: Int)
    fun showProbeChoice(cookPlan: CookPlan)
    fun openTemperatureHistory(title: String, sessionId: String)
    fun showSessionDetails()
    fun showDeleteSuccess()
    fun showMessage(message: String)
    fun dismissPhotoSourceDialog()
    fun openCamera()
    fun openGallery(maxCount: Int)
    fun hidePhotosUnavailable()
    fun showPhotoHint()
    fun setFavoriteSaving(saving: Boolean)
    fun showTechnicalDetails(details: String)
    fun showPeakTemperature(peakTemperature: String)
    fun setDevicesConnected(connected: Boolean)
    fun setAddPhotoEnabled(enabled: Boolean)
}
