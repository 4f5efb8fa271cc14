/*
 * Full-screen viewer for one stored image of a grilling session, with close and delete buttons.
 * onCreate reads the session id and image path from the intent, attaches itself to the presenter
 * and then gives it the path. The presenter calls back through showImage, setLoading and close.
 * The shared-element enter transition waits until Glide has loaded the image or failed.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.GlideApi
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.BaseActivity
import javax.inject.Inject

class ImageDetailActivity : BaseActivity(), ImageDetailView {

    companion object {
        private val KEY_SESSION_ID = "session_id"
        private val KEY_IMAGE_PATH = "image_path"
    }

    @Inject
    lateinit var presenter: ImageDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_detail)
        // Injection has to come before the click handlers and attach calls reach the presenter.
        IGrillApplication.getAppComponent().inject(this)
        // A missing extra throws an IllegalStateException, so callers must supply both keys.
        val sessionId =
            intent.extras?.getString(KEY_SESSION_ID) ?: throw IllegalStateException("session id required")
        val imagePath =
            intent.extras?.getString(KEY_IMAGE_PATH) ?: throw IllegalStateException("image path required")

        findViewById<ImageButton>(R.id.button_close).setOnClickListener { onBackPressed() }
        findViewById<ImageButton>(R.id.button_delete).setOnClickListener { this.presenter.deleteImage(sessionId) }
        findViewById<ImageView>(R.id.image).setOnClickListener { onBackPressed() }

        // The view is attached before the storage path is set, so any callback the path triggers
        // has a view to reach.
        presenter.attachView(this)
        presenter.setStoragePath(imagePath)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun setLoading(isLoading: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar_delete).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showImage(storageReference: StorageReference) {
        // Holds the enter transition until Glide reports a result; both listener callbacks release
        // it, so a failed load does not leave the screen waiting.
        supportPostponeEnterTransition()
        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                supportStartPostponedEnterTransition()
                // Returning false lets Glide go on with its normal handling of the failure on the
                // target.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                supportStartPostponedEnterTransition()
                return false
            }
        }

        GlideApi.with(this)
            .loadObject(storageReference)
            .apply(RequestOptions().centerInside())
            .crossFade(true)
            .listener(listener)
            .into(findViewById<ImageView>(R.id.image))
    }

    /**
     * Closes the screen; the presenter calls this once a delete completes or fails.
     */
    override fun close() {
        finish()
    }

    /**
     * Back, the close button and a tap on the image all finish with the reverse transition, while
     * close() finishes without it.
     */
    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

}
