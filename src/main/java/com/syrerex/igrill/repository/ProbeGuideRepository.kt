package com.syrerex.igrill.repository

import com.syrerex.igrill.cms.probes.ProbePlacementGuide
import com.syrerex.igrill.data.remote.PlacementGuideSource

class ProbeGuideRepository(private val guideStore: PlacementGuideSource) : ProbeGuideSource {

    override fun loadProbeGuide(id: String): g.Single<ProbePlacementGuide> {

        // Loads all placement guides and keeps only the one whose id equals the requested id.
        return guideStore.loadPlacementGuides()
                .g { it }
                .d { it.id == id }
                .i { it }.v()
    }
}
