/*
 * Pairs a key with the sessions grouped under it, for display in sections.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel

data class GrillSessionSectionModel(
    val key: String,
    val sessions: List<GrillSessionViewModel>
)
