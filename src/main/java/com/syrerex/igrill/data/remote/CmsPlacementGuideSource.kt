package com.syrerex.igrill.data.remote

import com.syrerex.igrill.R
import com.syrerex.igrill.cms.probes.ProbePlacementGuide
import com.syrerex.igrill.cms.probes.ProbePlacementGuideList
import com.syrerex.igrill.utils.AssetJsonReader
import g.f_2
import g.o.o

class CmsPlacementGuideSource(private val assetsHelper: AssetJsonReader)
    : PlacementGuideSource {

    /**
     * The readResource call is an argument to f_2.f, so it runs as soon as loadPlacementGuides is
     * called, not later.
     */
    override fun loadPlacementGuides() = f_2.f(assetsHelper
            .readResource(R.string.cms_probe_placement_guide, ProbePlacementGuideList::class.java))
            .e(PlacementGuideMapper)



    /**
     * A single stateless object serves every call. It emits the wrapper's data list.
     */
    private object PlacementGuideMapper : o<ProbePlacementGuideList, f_2<List<ProbePlacementGuide>>> {
        override fun b(it: ProbePlacementGuideList) = f_2.f(it.data)
    }

}
