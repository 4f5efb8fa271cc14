package com.syrerex.igrill.data.remote

import com.syrerex.igrill.cms.probes.ProbePlacementGuide
import g.f_2

/**
 * Callers receive the guide list through f_2 without depending on where it is read from.
 */
interface PlacementGuideSource {

    fun loadPlacementGuides(): f_2<List<ProbePlacementGuide>>

}
