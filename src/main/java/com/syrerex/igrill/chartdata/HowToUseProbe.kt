/*
 * Bundles a heading, a description and a placement image reference that explain how to use a
 * probe.
 */
package com.syrerex.igrill.chartdata

data class HowToUseProbe(
    val probePlacementImage: String,
    val usageDescription: String,
    val heading: String
)
