/*
 * Finds one placement guide by id: the loaded lists are flattened and filtered, and toSingle
 * errors unless exactly one guide matches.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.cms.probes.ProbePlacementGuide
import com.syrerex.igrill.data.remote.PlacementGuideSource

class ProbeGuideRepository(private val guideStore: PlacementGuideSource) : ProbeGuideSource {

    override fun loadProbeGuide(id: String): rx.Single<ProbePlacementGuide> {

        return guideStore.loadPlacementGuides()
                .flatMapIterable { it }
                .filter { it.id == id }
                .map { it }.toSingle()

    }
}
