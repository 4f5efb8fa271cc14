package com.syrerex.igrill.data.remote

import com.syrerex.igrill.R
import com.syrerex.igrill.cms.probes.ProbePlacementGuide
import com.syrerex.igrill.cms.probes.ProbePlacementGuideList
import com.syrerex.igrill.utils.AssetJsonReader
import rx.Observable
import rx.functions.Func1

class CmsPlacementGuideSource(private val assetsHelper: AssetJsonReader)
    : PlacementGuideSource {

    /**
     * The readResource call is an argument to Observable.just, so it runs as soon as loadPlacementGuides is
     * called, not later.
     */
    override fun loadPlacementGuides() = Observable.just(assetsHelper
            .readResource(R.string.cms_probe_placement_guide, ProbePlacementGuideList::class.java))
            .flatMap(PlacementGuideMapper)



    /**
     * A single stateless object serves every call. It emits the wrapper's data list.
     */
    private object PlacementGuideMapper : Func1<ProbePlacementGuideList, Observable<List<ProbePlacementGuide>>> {
        override fun call(it: ProbePlacementGuideList) = Observable.just(it.data)
    }

}
