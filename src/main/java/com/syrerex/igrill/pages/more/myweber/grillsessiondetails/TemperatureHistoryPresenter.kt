/*
 * Presenter for the temperature history screen. Attaching loads the session named by
 * grillingSessionId and asks the view to build the chart. It clears the loading flag on success,
 * on failure or when the entry is null. exportSession subscribes to exporter progress first and
 * then starts the export, re-enabling the export button when progress completes or either stream
 * fails.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.repository.ReadingStore
import rx.Scheduler
import rx.functions.Action1
import timber.log.Timber
import java.io.File

class TemperatureHistoryPresenter(
    private val grillingSessionsRepository: ReadingStore,
    private val exportSessionTemperatureHistoryUseCase: TemperatureHistoryExporter,
    private val uiScheduler: Scheduler
) : BasePresenter<TemperatureHistoryView>() {
    /**
     * Has to be assigned before attachView, or reading it throws.
     */
    lateinit var grillingSessionId: String

    override fun attachView(view: TemperatureHistoryView) {
        super.attachView(view)
        view.setLoading(true)
        grillingSessionsRepository
            .loadEntry(grillingSessionId)
            .first()
            .filter { it != null }
            .flatMapCompletable { view.buildChart(it) }
            .toCompletable()
            .observeOn(uiScheduler)
            .compose(bindToLifecycle<Any>().forCompletable())
            .subscribe({ view.setLoading(false) }, { view.setLoading(false); Timber.e(it) })
    }

    override fun detachView() {
        // Detaching cancels any export still running through the use case.
        exportSessionTemperatureHistoryUseCase.unsubscribe()
        super.detachView()
    }


    fun exportSession() {
        view.setExportEnabled(false)
        view.setExportProgressVisible(true)
        view.setExportProgress(0f)
        // Subscribing before execute creates the subject that the exporter reports into; on
        // success, its completion hides the progress bar while the file callback shares the file.
        exportSessionTemperatureHistoryUseCase.progressObservable()
            .observeOn(uiScheduler)
            .compose(bindToLifecycle())
            .subscribe(
                { view.setExportProgress(it) },
                { view.setExportEnabled(true); view.setExportProgressVisible(false); Timber.e(it) },
                { view.setExportEnabled(true); view.setExportProgressVisible(false) }
            )
        exportSessionTemperatureHistoryUseCase.execute(
            grillingSessionId,
            rx.observers.Subscribers.create(Action1<File> { view.showExportedFile(it) }, Action1<Throwable> { view.setExportEnabled(true); view.setExportProgressVisible(false); Timber.e(it) })
        )
    }
}
