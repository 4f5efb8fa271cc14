/*
 * Loads a probe placement guide by id and reduces it to a HowToUseProbe that carries the guide's
 * placement image and the heading and description of its first instruction.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.chartdata.HowToUseProbe
import com.syrerex.igrill.cms.probes.ProbePlacementGuide
import com.syrerex.igrill.repository.ProbeGuideSource
import rx.Single
import rx.functions.Func1

class ProbePlacementGuideUseCase(
    private val probePlacementGuideRepository: ProbeGuideSource,
) : ObservableUseCase<HowToUseProbe, String>() {

    override fun buildObservable(guideId: String): Single<HowToUseProbe> {
        return probePlacementGuideRepository.loadProbeGuide(guideId).map(PlacementGuideMapper)
    }

    private object PlacementGuideMapper : Func1<ProbePlacementGuide, HowToUseProbe> {
        override fun call(guide: ProbePlacementGuide): HowToUseProbe {
            // Later instructions are ignored. An empty list makes first() throw, which map turns
            // into an error of the returned Single.
            val step = guide.instructions.first()
            return HowToUseProbe(
                probePlacementImage = guide.probePlacementImage,
                usageDescription = step.description,
                heading = step.heading,
            )
        }
    }
}
