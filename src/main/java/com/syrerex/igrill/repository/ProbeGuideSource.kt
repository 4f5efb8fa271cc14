/*
 * Contract for loading one probe placement guide by its id.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.cms.probes.ProbePlacementGuide

interface ProbeGuideSource {

    fun loadProbeGuide(id: String): rx.Single<
ProbePlacementGuide>
}
