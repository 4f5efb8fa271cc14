package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

/**
 * Each value matches one of three views in the image item, and only that view is shown.
 */
enum class GrillSessionImageState{LOADING, CONTENT, ERROR}
