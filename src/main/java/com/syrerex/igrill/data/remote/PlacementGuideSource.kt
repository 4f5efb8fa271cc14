package com.syrerex.igrill.data.remote

import com.syrerex.igrill.cms.probes.ProbePlacementGuide
import rx.Observable

/**
 * Callers receive the guide list through an Observable without depending on where it is read from.
 */
interface PlacementGuideSource {

    fun loadPlacementGuides(): Observable<List<ProbePlacementGuide>>

}
