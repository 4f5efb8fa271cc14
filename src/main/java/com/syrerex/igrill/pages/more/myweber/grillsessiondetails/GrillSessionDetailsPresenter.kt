/*
 * Drives the details page for one stored grilling session: it loads the entry for sessionId,
 * publishes it through a BehaviorSubject, and fans it out to view streams for the header, favorite
 * and rating, subtitle, specs, chart, photos and other sessions. Streams built on sessionSubject
 * react to every published session, while those built on sessionObservable take the latest one and
 * complete. Favorite, rating, name and notes edits are written back as whole session copies under
 * sessionId. Cooking again turns the session into a preset, stores it as the grill specification
 * and a probe setup, then opens the probe.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.GrillSpecBuilder
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.repository.ImageAddress
import com.syrerex.igrill.repository.ReadingStore
import com.syrerex.igrill.repository.StorageRepository
import com.syrerex.igrill.usecases.GrillSessionId
import com.syrerex.igrill.usecases.GrillingSessionUseCase
import com.syrerex.igrill.usecases.PresetCommandTask
import com.syrerex.igrill.usecases.PresetListTask
import com.syrerex.igrill.usecases.ProbeSetupPresenter
import com.syrerex.igrill.usecases.WhitelistCountryCheck
import com.syrerex.igrill.chartdata.ProbeTarget
import com.syrerex.igrill.chartdata.GrillSpecification
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.pages.more.myweber.GrillSessionLoader
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter
import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.utils.SessionSubtitleProvider
import com.syrerex.igrill.utils.SessionTextFormatter
import com.syrerex.igrill.utils.flatMapCompletableEach
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import rx.subjects.BehaviorSubject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Observable
import rx.Single
import rx.observers.Subscribers

class GrillSessionDetailsPresenter(private val userRepository: AccountRepository,
                                   private val grillingSessionsRepository: ReadingStore,
                                   private val sessionTimeFormatter: SessionTimeFormatter,
                                   private val sessionSubtitleHelper: SessionSubtitleProvider,
                                   private val sessionTechnicalDataHelper: SessionTextFormatter,
                                   private val grillingSessionViewModelFactory: GrillSessionLoader,
                                   private val devicesRepository: DeviceRepository2,
                                   private val grillSpecificationRepository: GrillSpecBuilder,
                                   private val storeGrillSpecificationFromPresetUseCase: PresetCommandTask,
                                   private val makeDeviceSnapshotUseCase: PresetListTask,
                                   private val storeGrillSetupUseCase: ProbeSetupPresenter,
                                   private val grillSessionPhotoRepository: StorageRepository,
                                   private val checkIsUserCountryWhitelistedUseCase: WhitelistCountryCheck,
                                   private val deleteGrillSessionUseCase: GrillingSessionUseCase) : BasePresenter<GrillSessionDetailsView>() {

    /**
     * The use cases are unsubscribed before super.detachView runs, while the view is still
     * attached.
     */
    override fun detachView() {
        storeGrillSpecificationFromPresetUseCase.unsubscribe()
        makeDeviceSnapshotUseCase.unsubscribe()
        storeGrillSetupUseCase.unsubscribe()
        checkIsUserCountryWhitelistedUseCase.unsubscribe()
        deleteGrillSessionUseCase.unsubscribe()
        super.detachView()
    }

    /**
     * Holds the most recently loaded session and replays it to each new subscriber; every onNext
     * reaches the streams built directly on it, which are the header, flags, subtitle and editable
     * fields.
     */
    private val sessionSubject = BehaviorSubject.create<GrillingSession>()
    /**
     * Each subscription gets the subject's current session once and then completes, so specs,
     * chart, other sessions, the gallery limit and connecting each read one snapshot; if nothing
     * has been published yet, they wait for the first session.
     */
    private val sessionObservable: Observable<GrillingSession> = sessionSubject.first()

    /**
     * Set by loadSession just before the subject emits; reading it earlier throws
     * UninitializedPropertyAccessException, so toggleFavorite, setSessionRating,
     * openTemperatureHistory and the edit copies need a loaded session.
     */
    private lateinit var session: GrillingSession

    /**
     * Must be assigned before attachView, which loads this id; it is also the key for every save,
     * upload, photo query and delete here.
     */
    var sessionId = ""

    private fun deleteSession(){
        // Deleting is set while the delete runs and cleared on both success and error. Navigation
        // back happens only on success.
        view.setDeleting(true)
        val id = GrillSessionId(sessionId)
        deleteGrillSessionUseCase.execute(id,
                Subscribers.create({
                    _ ->
                    Timber.d("Deleted Grilling Session : $id")
                    view.setDeleting(false)
                    view.navigateBack()
                }, {
                    throwable ->
                    view.setDeleting(false)
                    Timber.e(throwable)
                }))
    }

    /**
     * Passes straight to the view; deleteSession itself does not call it.
     */
    fun showDeleteSuccess(){
        view.showDeleteSuccess()
    }

    fun showAddPhotoOptions() {
        // The first callback handles the camera source and the second the gallery; only the
        // gallery path needs the current photo count.
        view.showPhotoSourceDialog({
            view.dismissPhotoSourceDialog()
            view.openCamera()
        }, {
            // Waits for the current session, then takes one snapshot of its image list, so the
            // dialog stays open until that list arrives.
            sessionObservable
                    .flatMap { grillSessionPhotoRepository.getGrillImages(sessionId).first() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(
                            { photos ->
                                // a session holds at most five photos
                                val remaining = 5 - photos.size
                                // With three photos stored, remaining is 5 - 3 = 2 and
                                // openGallery(2) is called.
                                view.dismissPhotoSourceDialog()
                                view.openGallery(remaining)
                            },
                            { tr -> Timber.e(tr) })
        })
    }

    fun showDeleteDialog() {
            // deleteSession is passed as the confirm action, so nothing is deleted until the view
            // invokes it.
            view.confirmDelete { deleteSession() }
    }

    fun openTemperatureHistory() {
        // A null name is passed as an empty string; this reads the session field, so a session
        // must have loaded.
        view.openTemperatureHistory(session.name?:"",sessionId)
    }

    fun retryChart(){
        // drawChart resubscribes to sessionObservable, so the retry uses the subject's current
        // session and resets the chart states again.
        drawChart()
    }

    fun cookAgain() {
        view.setLoading(true)

        // Executes with a null parameter; the result here is a device snapshot, not the session
        // field, which this lambda parameter shadows, and its targetSummary decides the next step.
        makeDeviceSnapshotUseCase.execute(null,
                Subscribers.create({
                    session ->

                    view.setLoading(false)

                    // A session with no sole probe lets the user choose one. Otherwise its device
                    // and config ids are used to reconnect.
                    if(session.targetSummary == null) {
                        view.showProbeChoice(session)
                    } else {
                        // Both ids come from targetSummary and take the same path as
                        // connectToDevice.
                        requestConnect(session.targetSummary!!.deviceId, session.targetSummary!!.probeIndex)
                    }
                }, { exception ->
                    Timber.e(exception)
                }))
    }

    private fun loadSessionDetails() {
        // These bind to sessionSubject or the photo stream, so they update on every emission.
        loadSessionHeader()
        loadSessionFlags()
        loadSubtitle()
        loadSessionImages()
    }

    private fun setUpStreams() {
        // These read sessionObservable, so they render once from the session present when they
        // subscribe.
        loadSessionSpecs()
        drawChart()
        loadOtherSessions()
    }

    override fun attachView(view: GrillSessionDetailsView) {
        super.attachView(view)

        Timber.d("Showing details of session ID $sessionId")

        // When the country is whitelisted, the photos-unavailable notice is hidden and, unless the
        // user dismissed it before, the photo hint is shown with a pulse; otherwise nothing
        // changes. Errors are only logged.
        checkIsUserCountryWhitelistedUseCase.execute(null,
                Subscribers.create({
                    isWhitelisted: Boolean ->

                    if(isWhitelisted) {
                        view.hidePhotosUnavailable()

                        if(!userRepository.isPhotoHintDismissed()) {
                            view.showPhotoHint()
                            view.setPulse(true)
                        }
                    }
                }, {
                    throwable ->
                    Timber.e(throwable)
                }))

        // loadSession runs before the streams subscribe, but the BehaviorSubject replays the
        // latest session, so streams that attach after it emits still receive it.
        loadSession(sessionId)

        loadSessionDetails()

        setUpStreams()

        // Independent of the session; it only toggles the connected-devices state.
        observeDevices()
    }

    fun toggleFavorite(favorite: Boolean) {
        view.setFavoriteSaving(true)

        // favorite is the current state and the saved value is its negation: toggleFavorite(true)
        // writes isFavorite = false. The saving indicator clears on either outcome.
        saveSessionChanges(
                session.copy(isFavorite = !favorite),
                onSuccess = { view.setFavoriteSaving(false) },
                onError = { view.setFavoriteSaving(false) })
    }

    fun setSessionRating(rating: Int) {
        view.setRatingSaving(true)

        // Example: setSessionRating(4) writes a copy of the loaded session with rating 4 under
        // sessionId and clears the rating indicator when the write ends.
        saveSessionChanges(
                session.copy(rating = rating),
                onSuccess = { view.setRatingSaving(false) },
                onError = { view.setRatingSaving(false) })
    }

    /**
     * Writes the full session copy, not just the changed field, on the io scheduler and reports
     * back on the main thread. On failure onError runs first, then the error is logged.
     */
    private fun saveSessionChanges(updatedSession: GrillingSession, onSuccess: () -> Unit, onError: () -> Unit) {
        grillingSessionsRepository.saveEntry(WithId(sessionId, updatedSession))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Any>().forCompletable())
                .subscribe({onSuccess.invoke()}, { tr ->
                    onError.invoke()
                    Timber.e(tr)
                })
    }

    fun bindSessionName(observable: Observable<String>) {
        // The copy is built from the session field, so the pair's session argument is ignored; the
        // name indicator shows from the settled edit until its save completes.
        bindEditableField(observable,
                { _, newName -> session.copy(name = newName)},
                { view.setNameSaving(true) },
                { view.setNameSaving(false) })
    }

    fun bindNotes(observable: Observable<String>) {
        // Same path as bindSessionName, replacing only the notes.
        bindEditableField(observable,
                { _, newNotes -> session.copy(notes = newNotes) },
                { view.setNotesSaving(true) },
                { view.setNotesSaving(false) }
        )
    }

    /**
     * Example: typing "a", then "ab" half a second later, then pausing sends "ab" 2 s after the
     * last keystroke. Later input is ignored until sessionSubject emits again, because each
     * emitted session arms just one take(1). flatMap keeps earlier inner subscriptions, so an edit
     * still pending from an earlier session can also be saved.
     */
    private fun bindEditableField(input: Observable<String>,
                                  update: (GrillingSession, String) -> GrillingSession,
                                  onEditStarted: () -> Unit,
                                  onEditSaved: () -> Unit) {
        // saves the first settled edit for each emitted session
        val edits = sessionSubject
                .flatMap { session ->
                    input.debounce(2000, TimeUnit.MILLISECONDS)
                            .map { newName -> Pair(session, newName) }
                            .take(1)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onEditStarted() }
                .observeOn(Schedulers.io())

        // The whole session copy is written under sessionId. onEditSaved runs on the main thread
        // once per completed save, and a failed save ends the stream.
        edits.flatMapCompletableEach { (session, newName) ->
            grillingSessionsRepository.saveEntry(WithId(sessionId, update.invoke(session, newName)))
        }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        { onEditSaved() },
                        { tr -> Timber.e(tr) })
    }

    /**
     * Takes the current session once, converts it to a preset, stores that as the grill
     * specification, then reads the repository's current specification to build the probe setup.
     * Each step starts only after the previous one succeeds, and any failure is logged and stops
     * the chain.
     */
    private fun requestConnect(deviceId: String, deviceConfigId: Int) {
        sessionObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { it.toGrillPreset() }
                .subscribe({ grillPreset ->
                    storeGrillSpecificationFromPresetUseCase.execute(grillPreset,
                            Subscribers.create({ _ ->
                                storeGrillSetup(deviceId, deviceConfigId, grillSpecificationRepository.currentSpecification())
                            }, { throwable ->
                                Timber.e(throwable)
                            }))
                }, { throwable ->
                    Timber.e(throwable)
                })
    }

    /**
     * Public entry into the same connect path that cookAgain uses when the snapshot has a
     * targetSummary.
     */
    fun connectToDevice(deviceId: String, deviceConfigId: Int) {
        requestConnect(deviceId, deviceConfigId)
    }

    private fun storeGrillSetup(deviceId: String, deviceConfigId: Int, specification: GrillSpecification) {
        // The setup combines the device id, config id and specification; the probe opens only
        // after it has been stored.
        val grillSetup = ProbeTarget.create(deviceId, deviceConfigId, specification)

        storeGrillSetupUseCase.execute(
                grillSetup,
                Subscribers.create({ _ ->
                    view.openProbe(deviceId, deviceConfigId)
                },{
                    throwable ->
                    Timber.e(throwable)
                }))
    }

    fun addImage(imageAddress: ImageAddress) {
        // Both add methods funnel into uploadImages, with a single address wrapped in a
        // one-element list.
        uploadImages(listOf(imageAddress))
    }

    fun addImages(imageAddresses: List<ImageAddress>) {
        uploadImages(imageAddresses)
    }

    fun showImage(grillSessionImage: GrillSessionImage) {
        view.showImage(sessionId, grillSessionImage)
    }

    private fun uploadImages(imageAddresses: List<ImageAddress>) {
        for (imageAddress in imageAddresses) {
            // addUploadingPhoto is called once per address. An empty list calls it zero times but
            // still calls uploadImages.
            view.addUploadingPhoto()
        }

        // Completion is ignored here and errors are only logged.
        grillSessionPhotoRepository.uploadImages(sessionId, imageAddresses)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Any>().forCompletable())
                .subscribe(
                        {},
                        {tr -> Timber.e(tr)})
    }

    private fun loadSession(id: String) {
        // No scheduler is set, so this runs on whatever loadEntry uses. The field is assigned
        // before onNext so that streams reading session see the emitted value. On error nothing is
        // published, and every sessionObservable stream keeps waiting.
        grillingSessionsRepository.loadEntry(id).subscribe({ entry ->
            session = entry.value
            sessionSubject.onNext(entry.value)
        }, { tr -> Timber.e(tr) })
    }

    private fun drawChart() {
        // The chart-loading, temperature-history and chart-error states are set before drawing
        // and then reset on either outcome of the view's drawChart.
        view.setChartLoading(true)
        view.setTemperatureHistoryEnabled(false)
        view.setChartErrorVisible(false)


        sessionObservable
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { grillingSession -> view.drawChart(WithId(sessionId, grillingSession)) }
                .toCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Any>().forCompletable())
                .subscribe({
                    //on success
                    view.setChartLoading(false)
                    view.setTemperatureHistoryEnabled(true)
                    view.setChartErrorVisible(false)
                }, {
                    //on error
                    tr ->
                    view.setChartLoading(false)
                    view.setTemperatureHistoryEnabled(false)
                    view.setChartErrorVisible(true)
                    Timber.e(tr)
                })
    }

    private fun loadSessionHeader() {
        // The map reads the session field, not the emitted value; loadSession assigns it first, so
        // the two match. distinctUntilChanged skips re-emissions where name, notes and start time
        // are unchanged, such as one that differs only in rating.
        sessionSubject
                .subscribeOn(Schedulers.io())
                .map { Triple(session.name, session.notes, session.startAt) }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({
                    triple ->
                    view.setSessionName(triple.first ?: "")
                    view.setSessionNotes(triple.second ?: "")

                    // startAt goes to Date(Long), which takes milliseconds since the epoch.
                    val date = Date(triple.third)
                    view.showDate(sessionTimeFormatter.formatSessionTime(date))

                },{ e -> Timber.e(e)})
    }

    private fun loadSessionFlags() {
        // Nulls show as not favorite and rating 0; a re-emission changing only name or notes
        // leaves these alone.
        sessionSubject
                .subscribeOn(Schedulers.io())
                .map { Pair(session.isFavorite, session.rating) }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        {
                            p ->
                            view.showFavorite(p.first ?: false)
                            view.showRating(p.second ?: 0)
                        },
                        {
                            tr -> Timber.e(tr)
                        })
    }

    private fun loadSubtitle() {
        // Builds a subtitle for every emitted session; an error ends this stream.
        sessionSubject
                .subscribeOn(Schedulers.io())
                .flatMapSingle { grillingSession -> sessionSubtitleHelper.buildSubtitle(grillingSession) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        { subtitle -> view.showStatus(subtitle) },
                        { tr -> Timber.e(tr) })
    }

    private fun loadSessionSpecs() {
        // Duration and peak temperature are available at once, while the target text is a Single,
        // so zip waits for it and all three are shown together.
        sessionObservable
                .subscribeOn(Schedulers.io())
                .flatMapSingle { grillingSession ->
                    Single.zip(
                            Single.just(sessionTechnicalDataHelper.formatDuration(grillingSession)),
                            sessionTechnicalDataHelper.formatTargetText(grillingSession),
                            Single.just(grillingSession.peakTemp)) { first, second, third -> Triple(first, second, third) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                         {triple ->
                             view.showDuration(triple.first)
                             view.showTechnicalDetails(triple.second)
                             view.showPeakTemperature(triple.third.toString())
                            },
                        {e -> Timber.e(e) })
    }

    private fun observeDevices() {
        // Any non-empty device list marks devices as connected; an empty one clears the state.
        devicesRepository.getConnectedDevices()
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .compose(bindToLifecycle())
             .subscribe(
                         {
                             connectedDevices ->
                             view.setDevicesConnected(!connectedDevices.isEmpty())
                         },
                         {
                             tr -> Timber.e(tr)
                         })
    }

    private fun loadSessionImages() {
        // showCount runs on each list as it arrives, on the emitting thread, while the full photo
        // list waits until 2 s pass with no newer list. Example: lists at 0 s and 1 s show two
        // counts and, at 3 s, only the second list.
        grillSessionPhotoRepository.getGrillImages(sessionId)
                .doOnNext { photos -> view.showCount(photos.size) }
                .throttleWithTimeout(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        { uris ->
                            view.showPhotos(uris)
                            // Four photos keep adding enabled and five disable it, matching the
                            // five-photo limit in showAddPhotoOptions.
                            view.setAddPhotoEnabled(uris.size < 5)
                        },
                        { tr -> Timber.e(tr) })
    }

    private fun loadOtherSessions() {
        // Loads the entries returned for this session's startAt and endAt, removes this session by
        // id, turns the rest into view models and shows them. It runs once because
        // sessionObservable completes after one session.
        sessionObservable
                .subscribeOn(Schedulers.io())
                .flatMap { grillingSession -> grillingSessionsRepository.loadEntriesBetween(grillingSession.startAt, grillingSession.endAt)}
                .map { sessionIds -> sessionIds.filter { entry -> entry.id != sessionId } }
                .flatMapSingle { sessionIds -> grillingSessionViewModelFactory.loadSessions(sessionIds)}
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        { viewModels -> view.showItems(viewModels) },
                        { tr -> Timber.e(tr) })
    }

}
