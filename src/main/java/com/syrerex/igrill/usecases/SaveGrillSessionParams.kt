package com.syrerex.igrill.usecases

import com.syrerex.igrill.chartdata.DonenessSummary

/**
 * A session name is required; notes may be null.
 */
data class SaveGrillSessionParams(
    val probeIdentifier: DonenessSummary,
    val name: String,
    val notes: String?
)
