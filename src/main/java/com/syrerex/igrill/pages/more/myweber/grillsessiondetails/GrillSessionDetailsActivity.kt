/*
 * Shows one stored grill session and relays the user's actions to GrillSessionDetailsPresenter,
 * which calls back through the GrillSessionDetailsView methods here to fill and update the screen.
 * Input leaves the screen two ways: click listeners call presenter methods directly, and the name
 * and notes fields are wrapped into observables of user typing. A few fields hold shared state:
 * favorite mirrors the favorite button, settingTextFromSession keeps the screen's own writes out
 * of those observables, dialog holds the single open dialog, and clickedImageView holds the photo
 * used for the opening transition. onCreate must inject, read the session id, hand it to the
 * presenter, attach, and only then bind the text streams.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.BaseActivity
import com.syrerex.igrill.chartdata.CookPlan
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.documentation.AnalyticsTracker
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter
import com.syrerex.igrill.pages.probe.ProbeActivity
import com.syrerex.igrill.pages.probe.complete.gallery.galleryIntent
import com.syrerex.igrill.repository.ImageAddress
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.utils.MeasurementUnitHelper
import com.syrerex.igrill.utils.PhotoCapture
import com.syrerex.igrill.utils.TemperatureChartPresenter
import rx.Completable
import rx.Observable
import rx.subjects.PublishSubject
import javax.inject.Inject

/**
 * onCreate reads the session id under this key, and throws if the intent lacks it.
 */
private const val EXTRA_SESSION_ID = "session_id"
/**
 * The two request codes tell onActivityResult which picker returned, so they must differ.
 */
private const val REQUEST_CAMERA = 1
private const val REQUEST_GALLERY = 2

/**
 * The details of one stored grill session: name, notes, rating and favorite flag (all editable),
 * its temperature chart, its photos, the sessions that ran at the same time, and "cook again",
 * which sets up a connected probe with the session's cook setup. Opened through createIntent.
 */
class GrillSessionDetailsActivity : BaseActivity(), GrillSessionDetailsView {

    /**
     * All injected fields are filled by the inject call in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var presenter: GrillSessionDetailsPresenter
    @Inject
    lateinit var sessionHistoryGraphHelper: TemperatureChartPresenter
    @Inject
    lateinit var sessionTimeFormatter: SessionTimeFormatter
    @Inject
    lateinit var measurementUnitHelper: MeasurementUnitHelper
    @Inject
    lateinit var cameraHelper: PhotoCapture

    private lateinit var sessionId: String
    private lateinit var imageAdapter: GrillSessionImageAdapter
    private lateinit var otherSessionsAdapter: GrillSessionAdapter

    /**
     * Each of the three dialog builders dismisses the previous dialog before replacing it, and
     * onDestroy dismisses the last one so its window is not left on a destroyed activity.
     */
    private var dialog: AlertDialog? = null
    /**
     * Mirrors the favorite button's selected state; setChecked is its only writer, and a tap sends
     * it to the presenter.
     */
    private var favorite = false
    // Set while the screen writes a field itself, so that write is not taken for a user edit.
    private var settingTextFromSession = false
    /**
     * The photo view last tapped, kept for showImage's shared-element transition; it stays null
     * until the first tap.
     */
    private var clickedImageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grill_session_details)
        // Injection must run before the presenter is used below.
        IGrillApplication.getAppComponent().inject(this)

        // A missing id crashes the screen here instead of loading an unknown session later.
        sessionId = intent.extras?.getString(EXTRA_SESSION_ID) ?: throw IllegalStateException("session id required")

        // The view is recorded before the presenter is told, so it is already in place if
        // showImage is called back during showImage(image).
        imageAdapter = GrillSessionImageAdapter { image, imageView ->
            clickedImageView = imageView
            presenter.showImage(image)
        }
        findViewById<RecyclerView>(R.id.photos).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }
        // Tapping another session opens a new details screen for that session's id on top of this
        // one.
        otherSessionsAdapter = GrillSessionAdapter(
            { session -> startActivity(createIntent(this, session.id)) },
            sessionTimeFormatter
        )
        findViewById<RecyclerView>(R.id.other_sessions).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = otherSessionsAdapter
        }

        findViewById<ImageButton>(R.id.button_close).setOnClickListener { onBackPressed() }
        findViewById<ImageButton>(R.id.button_delete).setOnClickListener { presenter.showDeleteDialog() }
        // The presenter stores the opposite of the flag it is given.
        findViewById<ImageButton>(R.id.button_favorite).setOnClickListener { presenter.toggleFavorite(favorite) }
        findViewById<ImageButton>(R.id.button_add_photo).setOnClickListener { presenter.showAddPhotoOptions() }
        findViewById<Button>(R.id.button_temperature_history).setOnClickListener { presenter.openTemperatureHistory() }
        findViewById<Button>(R.id.button_cook_again).setOnClickListener { presenter.cookAgain() }
        findViewById<TextView>(R.id.chart_error).setOnClickListener { presenter.retryChart() }
        // showRating also moves the bar, which fires this listener with fromUser false; without
        // the check the loaded rating would be saved back as a user edit.
        findViewById<RatingBar>(R.id.rating_bar).setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                presenter.setSessionRating(rating.toInt())
            }
        }

        // The id must be set before attaching: every load the presenter starts uses it.
        presenter.sessionId = sessionId
        presenter.attachView(this)
        // Both streams carry only user typing, because setFieldText raises settingTextFromSession
        // around its own writes.
        presenter.bindSessionName(textEdits(findViewById(R.id.session_name)))
        presenter.bindNotes(textEdits(findViewById(R.id.session_notes)))
    }

    override fun onResume() {
        super.onResume()
        trackScreen(R.string.fa_screen_grill_session_details)
    }

    /**
     * The dialog is closed first, then the presenter is detached before the activity itself is
     * torn down.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or gallery returns no photo, so nothing is added.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // The camera result is read from cameraHelper's last image URI, not from data; if
            // there is none, nothing is added.
            REQUEST_CAMERA -> cameraHelper.getLastImageUri()?.let { presenter.addImage(ImageAddress(it)) }
            // The gallery returns its picks under "image_addresses"; a missing list is ignored.
            REQUEST_GALLERY -> data?.getParcelableArrayListExtra<ImageAddress>("image_addresses")?.let {
                presenter.addImages(it)
            }
        }
    }

    /**
     * The texts the user types into the field; writes made by the screen itself are left out.
     */
    private fun textEdits(field: EditText): Observable<String> {
        // A PublishSubject keeps no history, so text typed before a subscriber arrives is not
        // replayed.
        val edits = PublishSubject.create<String>()
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!settingTextFromSession) {
                    // A null Editable is sent as an empty string.
                    edits.onNext(s?.toString() ?: "")
                }
            }
        })
        // asObservable hides the subject, so callers can read edits but cannot push values into
        // it.
        return edits.asObservable()
    }

    /**
     * TextWatcher callbacks run inside setText, so afterTextChanged sees the flag still true and
     * drops the write. Equal text is not rewritten at all.
     */
    private fun setFieldText(fieldId: Int, text: String) {
        val field = findViewById<EditText>(fieldId)
        if (field.text.toString() != text) {
            settingTextFromSession = true
            field.setText(text)
            settingTextFromSession = false
        }
    }

    /**
     * GONE frees the view's layout space, unlike the INVISIBLE used for the saving bar.
     */
    private fun setVisibility(viewId: Int, visible: Boolean) {
        findViewById<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * setSessionName and showSessionName both go through setFieldText, so neither is echoed back
     * to the presenter as an edit.
     */
    override fun setSessionName(name: String) {
        setFieldText(R.id.session_name, name)
    }

    // The presenter passes the session's notes here.
    override fun setSessionNotes(notes: String) {
        setFieldText(R.id.session_notes, notes)
    }

    override fun showSessionName(name: String) {
        setFieldText(R.id.session_name, name)
    }

    override fun showDate(date: String) {
        findViewById<TextView>(R.id.session_date).text = date
    }

    override fun showStatus(status: String) {
        findViewById<TextView>(R.id.session_status).text = status
    }

    // The presenter passes the session's duration here.
    override fun showDuration(duration: String) {
        findViewById<TextView>(R.id.session_duration).text = duration
    }

    override fun showTechnicalDetails(details: String) {
        findViewById<TextView>(R.id.session_target).text = details
    }

    override fun showPeakTemperature(peakTemperature: String) {
        // The peak value is placed inside a formatted string rather than shown bare.
        findViewById<TextView>(R.id.session_peak).text = getString(R.string.grill_session_peak_temperature, peakTemperature)
    }

    // The presenter passes the session's favorite flag here.
    override fun showFavorite(isFavorite: Boolean) {
        setChecked(isFavorite)
    }

    /**
     * Writing favorite and the button together keeps the value sent on the next tap in step with
     * what the user sees.
     */
    override fun setChecked(checked: Boolean) {
        favorite = checked
        findViewById<ImageButton>(R.id.button_favorite).isSelected = checked
    }

    /**
     * The button stays disabled while a save runs, so no second toggle is sent until it ends.
     */
    override fun setFavoriteSaving(saving: Boolean) {
        findViewById<ImageButton>(R.id.button_favorite).isEnabled = !saving
    }

    override fun showRating(rating: Int) {
        findViewById<RatingBar>(R.id.rating_bar).rating = rating.toFloat()
    }

    // True while a new rating is being saved.
    override fun setRatingSaving(saving: Boolean) {
        findViewById<RatingBar>(R.id.rating_bar).isEnabled = !saving
    }

    // True while a name edit is being saved.
    override fun setNameSaving(saving: Boolean) {
        // Name and notes saves share the saving progress bar through setRefreshing.
        setRefreshing(saving)
    }

    // True while a notes edit is being saved.
    override fun setNotesSaving(saving: Boolean) {
        setRefreshing(saving)
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // INVISIBLE keeps the bar's space, so the layout does not shift when saving starts or
        // stops.
        findViewById<ProgressBar>(R.id.progress_bar_saving).visibility = if (isRefreshing) View.VISIBLE else View.INVISIBLE
    }

    // True while the session is being deleted.
    override fun setDeleting(deleting: Boolean) {
        setVisibility(R.id.progress_bar_delete, deleting)
        findViewById<ImageButton>(R.id.button_delete).isEnabled = !deleting
    }

    // True while the connected devices are being looked at for "cook again".
    override fun setLoading(loading: Boolean) {
        setVisibility(R.id.progress_bar_connect, loading)
    }

    /**
     * showProgress and hideProgress only toggle the connect progress bar through setLoading.
     */
    override fun showProgress() {
        setLoading(true)
    }

    override fun hideProgress() {
        setLoading(false)
    }

    override fun setDevicesConnected(connected: Boolean) {
        findViewById<Button>(R.id.button_cook_again).isEnabled = connected
    }

    // The chart is being drawn.
    override fun setChartLoading(loading: Boolean) {
        setVisibility(R.id.progress_bar_chart, loading)
    }

    // The chart is drawn, so its full history can be opened.
    override fun setTemperatureHistoryEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.button_temperature_history).isEnabled = enabled
    }

    // The chart could not be drawn; tapping the message draws it again.
    override fun setChartErrorVisible(visible: Boolean) {
        setVisibility(R.id.chart_error, visible)
    }

    /**
     * The chart view and session are handed to the helper, and its Completable is returned for the
     * caller to subscribe to.
     */
    override fun drawChart(session: WithId<String, GrillingSession>): Completable {
        return sessionHistoryGraphHelper.showTemperatureHistory(findViewById(R.id.session_chart), session)
    }

    override fun openTemperatureHistory(title: String, sessionId: String) {
        startActivity(temperatureHistoryIntent(title, sessionId))
    }

    /**
     * Routed through the presenter rather than starting the history screen directly.
     */
    override fun showSessionDetails() {
        presenter.openTemperatureHistory()
    }

    override fun hidePhotosUnavailable() {
        setVisibility(R.id.photos_unavailable, false)
    }

    override fun showPhotoHint() {
        setVisibility(R.id.photo_hint, true)
    }

    /**
     * With REVERSE and INFINITE repeats the button grows and shrinks until clearAnimation stops
     * it.
     */
    override fun setPulse(pulse: Boolean) {
        val button = findViewById<ImageButton>(R.id.button_add_photo)
        if (pulse) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.scale_up)
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = Animation.INFINITE
            button.startAnimation(animation)
        } else {
            button.clearAnimation()
        }
    }

    override fun setAddPhotoEnabled(enabled: Boolean) {
        findViewById<ImageButton>(R.id.button_add_photo).isEnabled = enabled
    }

    /**
     * Opening the source dialog stops the pulse and hides the hint. Index 0 is the camera,
     * matching the order of sources; any other index opens the gallery.
     */
    override fun showPhotoSourceDialog(onCamera: () -> Unit, onGallery: () -> Unit) {
        setPulse(false)
        setVisibility(R.id.photo_hint, false)
        val sources = arrayOf(
            getString(R.string.grill_session_photo_source_camera),
            getString(R.string.grill_session_photo_source_gallery)
        )
        dialog?.dismiss()
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.grill_session_add_photo_title)
            .setItems(sources) { _, which -> if (which == 0) onCamera() else onGallery() }
            .show()
    }

    /**
     * This goes through hideDeleteDialog because both dialogs live in the same dialog field, so
     * whichever is open is closed.
     */
    override fun dismissPhotoSourceDialog() {
        hideDeleteDialog()
    }

    override fun openCamera() {
        // If the helper gives no capture intent, nothing is started.
        cameraHelper.createCaptureIntent()?.let { startActivityForResult(it, REQUEST_CAMERA) }
    }

    override fun openGallery(maxCount: Int) {
        startActivityForResult(galleryIntent(maxCount), REQUEST_GALLERY)
    }

    // The photo count arrives before the photos, so a placeholder is shown for each.
    override fun showCount(count: Int) {
        imageAdapter.showLoadingPlaceholders(count)
    }

    override fun showPhotos(url: List<StorageReference>) {
        imageAdapter.setPhotos(url)
    }

    // Called once for each photo that starts uploading.
    override fun addUploadingPhoto() {
        imageAdapter.addLoadingItem()
    }

    override fun showPosition(position: Int) {
        findViewById<RecyclerView>(R.id.photos).scrollToPosition(position)
    }

    override fun showImage(sessionId: String, image: GrillSessionImage) {
        // An image without a storage reference opens nothing.
        val reference = image.storageReference ?: return
        val imageView = clickedImageView
        val intent = imageDetailIntent(sessionId, reference.path)
        // Without a tapped view the detail screen opens with no transition; otherwise the view's
        // image animates under the name "session_image", which the detail screen must share.
        if (imageView != null) {
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageView, "session_image").toBundle())
        } else {
            startActivity(intent)
        }
    }

    override fun showItems(viewModels: List<GrillSessionViewModel>) {
        // The title is hidden when there are no other sessions.
        setVisibility(R.id.other_sessions_title, viewModels.isNotEmpty())
        otherSessionsAdapter.setItems(viewModels)
    }

    override fun showDeleteDialog() {
        presenter.showDeleteDialog()
    }

    // Asks before deleting; the given work runs only once the user confirms.
    override fun confirmDelete(onConfirmed: () -> Unit) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.grill_session_delete_title)
            .setMessage(R.string.grill_session_delete_message)
            .setPositiveButton(R.string.button_delete) { _, _ -> onConfirmed() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    override fun hideDeleteDialog() {
        // Clearing the field means a later dismiss call has nothing left to close.
        dialog?.dismiss()
        dialog = null
    }

    override fun showDeleteSuccess() {
        showMessage(getString(R.string.grill_session_deleted))
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun navigateBack() {
        finish()
    }

    // The session's setup is stored for this device and probe: the probe screen takes over.
    override fun openProbe(deviceId: String, probeIndex: Int) {
        val intent = Intent(this, ProbeActivity::class.java)
        // With CLEAR_TOP, if a ProbeActivity is already in the task, the screens above it are
        // closed and it receives this intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("probeIndex", probeIndex)
        intent.putExtra("fromGrillSetup", true)
        startActivity(intent)
    }

    // No single probe holds the session's setup: the user picks one.
    override fun showProbeChoice(cookPlan: CookPlan) {
        // Each probe becomes a (device id, zero-based index) pair: a device "A" with probes
        // numbered 1 and 3 gives (A, 0) and (A, 2), labelled with 1 and 3 again.
        val choices = cookPlan.items.flatMap { device ->
            device.probes.map { target -> Pair(device.deviceId, target.probeNumber - 1) }
        }
        // With no probes in the plan, no dialog is shown.
        if (choices.isEmpty()) {
            return
        }
        val labels = choices.map { getString(R.string.grill_session_probe_choice, it.first, it.second + 1) }.toTypedArray()
        dialog?.dismiss()
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.grill_session_choose_probe)
            .setItems(labels) { _, which -> presenter.connectToDevice(choices[which].first, choices[which].second) }
            .show()
    }
}
