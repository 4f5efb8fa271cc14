/*
 * Binds one photo cell, switching between its loading, error and content views, and loads the
 * image with Glide into a SimpleTarget. bind first clears any request the recycled holder still
 * owns. It then starts a load, stays a placeholder, or wires the retry button. The target reports
 * back into the holder: success fills the content view and makes the cell open full screen, and
 * failure shows a retry button that runs loadImage again.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syrerex.igrill.GlideApi
import com.syrerex.igrill.R

class GrillSessionImageViewHolder(view: View,
                                  private val clickListener: (GrillSessionImage, ImageView) -> Unit)
    : RecyclerView.ViewHolder(view) {

    private var currentTarget: GrillSessionImageTarget? = null

    fun bind(grillSessionImage: GrillSessionImage) {

        // A recycled holder may still have a request in flight for its previous image, and
        // clearing it keeps a late result from painting the old photo into this cell.
        currentTarget?.let { GlideApi.with(itemView.context).clear(it) }
        currentTarget = null
        // Removes the full-screen click, which is set again only after a new image finishes
        // loading.
        itemView.setOnClickListener(null)
        updateState(grillSessionImage.state)

        when (grillSessionImage.state) {
            GrillSessionImageState.CONTENT -> loadImage(grillSessionImage)
            // Placeholders have no reference to load, so the cell simply keeps showing the loading
            // view.
            GrillSessionImageState.LOADING -> return
            // An image already marked ERROR gets its retry button wired at once, with no load
            // attempt until it is pressed.
            GrillSessionImageState.ERROR -> itemView.findViewById<ImageButton>(R.id.button_reload_image).setOnClickListener {
                loadImage(grillSessionImage)
            }

        }


    }

    /**
     * Shows the loading view before the request starts. Keeping the returned target in
     * currentTarget is what lets the next bind clear it.
     */
    private fun loadImage(grillSessionImage: GrillSessionImage) {
        updateState(GrillSessionImageState.LOADING)
        currentTarget = GlideApi.with(itemView.context)
                .load(grillSessionImage.storageReference)
                .into(GrillSessionImageTarget(grillSessionImage))
    }


    // Shows exactly one of the loading, error and content views.
    private fun updateState(state: GrillSessionImageState) {
        itemView.findViewById<ImageView>(R.id.session_image_loading).visibility =
                if (state == GrillSessionImageState.LOADING) VISIBLE else GONE
        itemView.findViewById<LinearLayout>(R.id.session_image_error).visibility =
                if (state == GrillSessionImageState.ERROR) VISIBLE else GONE
        itemView.findViewById<ImageView>(R.id.session_image_content).visibility =
                if (state == GrillSessionImageState.CONTENT) VISIBLE else GONE
    }


    /**
     * An inner class, so it can reach itemView, updateState and loadImage of the holder that
     * created it. Only the views change here; the image's state field is never written.
     */
    inner class GrillSessionImageTarget(private val grillSessionImage: GrillSessionImage) : SimpleTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            itemView.findViewById<ImageView>(R.id.session_image_content).setImageDrawable(resource)
            updateState(GrillSessionImageState.CONTENT)
            itemView.setOnClickListener(FullscreenClickListener())

        }

        /**
         * The retry button reruns loadImage with the same image, which shows the loading view
         * again and issues a fresh request.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            updateState(GrillSessionImageState.ERROR)
            itemView.findViewById<ImageButton>(R.id.button_reload_image).setOnClickListener {
                loadImage(grillSessionImage)
            }

        }

        private inner class FullscreenClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                // Passes the content ImageView along with the image, so the caller gets the view
                // the photo is shown in.
                clickListener(grillSessionImage, itemView.findViewById(R.id.session_image_content))
            }
        }
    }
}
