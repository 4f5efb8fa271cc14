/*
 * Callbacks the temperature history presenter uses to drive its screen: loading state, chart
 * building, export progress and button state, and delivery of the exported file.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.syrerex.igrill.mvp.MvpView
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.repository.WithId
import rx.Completable
import java.io.File

interface TemperatureHistoryView : MvpView {
    fun setLoading(isLoading: Boolean)
    fun buildChart(session: WithId<String, GrillingSession>): Completable
    fun setExportProgress(progress: Float)
    fun setExportProgressVisible(inProgress: Boolean)
    fun showExportedFile(csvFile: File)
    fun setExportEnabled(isEnabled: Boolean)
}
