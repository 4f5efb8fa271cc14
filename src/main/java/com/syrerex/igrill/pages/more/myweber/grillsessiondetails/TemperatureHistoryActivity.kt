/*
 * Screen that shows the temperature history chart of one grilling session and lets the user export
 * it as a file shared by email. onCreate injects dependencies and sets the title from the intent.
 * It then hands the session id to the presenter before attaching, because attaching starts loading
 * that session. The presenter drives the view through the loading flag, chart building, export
 * progress and the exported file.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.BaseActivity
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.documentation.AnalyticsTracker
import com.syrerex.igrill.utils.ActivityViewBinders
import com.syrerex.igrill.utils.ShareIntents
import com.syrerex.igrill.utils.TemperatureChartPresenter
import rx.Completable
import java.io.File
import javax.inject.Inject

/**
 * Intent extra keys; the title is optional, while the session id is required.
 */
private const val EXTRA_TITLE_ID = "extra_title_id"
private const val EXTRA_GRILLING_SESSION_ID = "extra_grilling_session_id"

class TemperatureHistoryActivity : BaseActivity(), TemperatureHistoryView {

    @Inject
    lateinit var presenter: TemperatureHistoryPresenter
    @Inject
    lateinit var sessionHistoryGraphHelper: TemperatureChartPresenter
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Assigning this delegated property toggles the visibility of the load progress bar.
     */
    private var isSessionDataLoading: Boolean by ActivityViewBinders.bindVisibility(this, R.id.progress_bar_load)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temperature_history)
        IGrillApplication.getAppComponent().inject(this)

        findViewById<TextView>(R.id.toolbar_title).setText(intent.extras?.getString(EXTRA_TITLE_ID))
        findViewById<ImageButton>(R.id.button_close).setOnClickListener { onBackPressed() }
        findViewById<ImageButton>(R.id.button_export).setOnClickListener { presenter.exportSession() }

        // Must be set before attachView, which reads the id; a missing extra throws.
        presenter.grillingSessionId =
            intent.extras?.getString(EXTRA_GRILLING_SESSION_ID) ?: throw IllegalStateException("session id required")
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(R.string.fa_screen_temperature_history)
    }

    /**
     * Closing through the back button or the close button ends here and plays the slide-down exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    override fun setLoading(isLoading: Boolean) {
        isSessionDataLoading = isLoading
    }

    override fun buildChart(session: WithId<String, GrillingSession>): Completable {
        // The returned Completable lets the presenter clear the loading flag only once the chart
        // is set up.
        return sessionHistoryGraphHelper.showTemperatureHistoryWithSetup(findViewById(R.id.temperature_history_chart), session)
    }

    override fun setExportProgress(progress: Float) {
        // From API 24 the bar animates to the new value; older versions set it directly. The float
        // percent is truncated, so 14.8 shows as 14.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<ProgressBar>(R.id.progress_bar_export).setProgress(progress.toInt(), true)
        } else {
            findViewById<ProgressBar>(R.id.progress_bar_export).progress = progress.toInt()
        }
    }

    override fun setExportProgressVisible(inProgress: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar_export).visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    override fun showExportedFile(file: File) {
        // The file is exposed through a FileProvider content Uri so the email app can read it; the
        // authority string must match the declared provider.
        val csvPath = FileProvider.getUriForFile(
            this,
            getString(R.string.fileprovider_authority), file
        )

        ShareIntents.sendEmail(
            this, getString(R.string.probe_history_export_email_subject),
            csvPath, getString(R.string.probe_history_export_email_app_chooser)
        )

        tracker.trackProgress(R.string.fa_share_type_unknown)
    }

    override fun setExportEnabled(isEnabled: Boolean) {
        findViewById<ImageButton>(R.id.button_export).isEnabled = isEnabled
    }
}
