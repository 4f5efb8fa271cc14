/*
 * Contract for supplying video tips as one RecipeResponse.
 */
package com.syrerex.igrill.videotips

import com.syrerex.igrill.recipe.model.RecipeResponse
import rx.Single

interface VideoTipsProvider {
    fun getVideoTips(): Single<RecipeResponse>
}
