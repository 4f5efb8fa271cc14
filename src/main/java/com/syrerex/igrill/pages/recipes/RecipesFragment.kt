/*
 * Shows recipe categories, together with video tips, in a vertical list, and opens a recipe's
 * detail screen when one is tapped. Once the view exists, the fragment loads the categories and
 * the tips together. Only when both have arrived does it build the adapter on the main thread.
 * Dependencies are injected in onCreateView, so they are set before onViewCreated starts the load.
 * The load's subscription is kept so that destroying the view cancels it, and no result reaches a
 * view that is gone.
 */
package com.syrerex.igrill.pages.recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.documentation.AnalyticsTracker
import com.syrerex.igrill.recipe.category.RecipeCategory
import com.syrerex.igrill.cms.content.recipes.Recipe
import com.syrerex.igrill.videotips.VideoTipsProvider
import com.syrerex.igrill.recipe.model.Recipe as VideoTip
import com.syrerex.igrill.repository.RecipeListLoader
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class RecipesFragment : BindingRxDialogFragment() {
    @Inject
    lateinit var videoTipsParser: VideoTipsProvider

    @Inject
    lateinit var recipesRepository: RecipeListLoader

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var recipesAdapter: RecipesCategoriesVerticalAdapter? = null

    /**
     * Holds the running load so onDestroyView can cancel it; each call to loadRecipes replaces it.
     */
    private var loadSubscription: Subscription? = null

    private fun loadRecipes() {
        val recipesObs = recipesRepository.loadRecipes()
        val videoTipsObs = videoTipsParser.getVideoTips().map { it.data }

        // Single.zip emits once, only after both sources succeed. If either one fails, the error
        // handler just logs it and no adapter is ever set. Loading runs on the IO scheduler, and
        // the result is delivered on the main thread, where views may be touched.
        loadSubscription = Single.zip(recipesObs, videoTipsObs, Func2 { first: List<RecipeCategory>, second: List<VideoTip> ->
            RecipeCategoriesAndVideoTips(first, second)
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { categoryDataAndVideoTipsPair ->
                    val (allRecipesData, videoTipsData) = categoryDataAndVideoTipsPair
                    // requireView throws if there is no view, but onDestroyView unsubscribes
                    // first, so no result arrives after the view is gone.
                    requireView().findViewById<RecyclerView>(R.id.recipe_categories).run {
                        setHasFixedSize(true)

                        val layoutManager = LinearLayoutManager(activity)
                        setLayoutManager(layoutManager)

                        // The click listener tracks the tapped recipe before starting the detail
                        // activity, so every opened recipe is recorded.
                        recipesAdapter = RecipesCategoriesVerticalAdapter(activity, allRecipesData, videoTipsData, object : RecipesHorizontalAdapter.OnRecipeClickListener {
                            override fun onRecipeClick(position: Int, recipe: Recipe) {
                                tracker.trackRecord(recipe)
                                startActivity(RecipeDetailActivity.createIntent(this@RecipesFragment.context, recipe))
                            }
                        })

                        adapter = recipesAdapter
                    }
                },
                { Timber.e(it) }
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must happen before onViewCreated calls loadRecipes, which reads the injected
        // repository and provider.
        IGrillApplication.getAppComponent().inject(this)

        return inflater.inflate(R.layout.fragment_recipes, container, false)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(R.string.fa_screen_recipes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRecipes()
    }

    override fun onDestroyView() {
        loadSubscription?.unsubscribe()
        loadSubscription = null
        super.onDestroyView()
    }

    companion object
}
