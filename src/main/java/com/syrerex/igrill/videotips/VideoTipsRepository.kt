/*
 * Serves video tips from a JSON asset named by a string resource. The asset is parsed once by the
 * lazy property and reused for every later call.
 */
package com.syrerex.igrill.videotips

import com.syrerex.igrill.R
import com.syrerex.igrill.recipe.model.RecipeResponse
import com.syrerex.igrill.utils.AssetJsonReader
import rx.Single

class VideoTipsRepository(
    private val assetsHelper: AssetJsonReader
) : VideoTipsProvider {

    /**
     * Read from the assets on first use, then kept in memory.
     */
    private val cachedTips: RecipeResponse by lazy {
        assetsHelper.readResource(R.string.cms_content_videotips, RecipeResponse::class.java)
    }

    /**
     * fromCallable defers the first read until subscription, and a read failure reaches onError.
     */
    override fun getVideoTips(): Single<RecipeResponse> = Single.fromCallable { cachedTips }
}
