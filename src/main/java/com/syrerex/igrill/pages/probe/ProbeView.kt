/*
 * Display contract for probe guidance: heading, placement image reference and usage caption.
 */
package com.syrerex.igrill.pages.probe

import com.syrerex.igrill.mvp.MvpView

interface ProbeView : MvpView {

    fun showTitle(heading: String)

    fun showPlacement(probePlacementImage: String)

    fun showCaption(usageDescription: String)
}
