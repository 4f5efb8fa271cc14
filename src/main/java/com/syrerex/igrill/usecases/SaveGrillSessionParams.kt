package com.syrerex.igrill.usecases

import com.syrerex.igrill.data.chartdata.ProbeIdentifier

/**
 * A session name is required; notes may be null.
 */
data class SaveGrillSessionParams(
    val probeIdentifier: ProbeIdentifier,
    val name: String,
    val notes: String?
)
