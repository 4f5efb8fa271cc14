/*
 * Fetches probe placement guidance for an id through the use case and shows its heading, placement
 * image and usage caption on the attached ProbeView; detaching cancels that use case's work.
 */
package com.syrerex.igrill.pages.probe

import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.chartdata.HowToUseProbe
import com.syrerex.igrill.usecases.ProbePlacementGuideUseCase
import rx.observers.Subscribers

class ProbePresenter(private val howToUseProbeUseCase: ProbePlacementGuideUseCase)
    : BasePresenter<ProbeView>() {

    fun fetchProbeInfo(probePlacementId: String) {
        // Each field of the response goes to its own view method, so the view needs no knowledge
        // of the HowToUseProbe type.
        howToUseProbeUseCase.execute(probePlacementId, Subscribers.create({ howToUseProbeResponse: HowToUseProbe ->
            view.showCaption(howToUseProbeResponse.usageDescription)
            view.showPlacement(howToUseProbeResponse.probePlacementImage)
            view.showTitle(howToUseProbeResponse.heading)
        }, { _: Throwable -> }))
    }

    override fun detachView() {
        // Runs before the base class detaches the view, so the use case's pending work is
        // cancelled first.
        howToUseProbeUseCase.unsubscribe()
        super.detachView()
    }
}
