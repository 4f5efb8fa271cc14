/*
 * Holds the photo list for a session's image strip and hands each entry to a
 * GrillSessionImageViewHolder. showLoadingPlaceholders fills the list with LOADING entries that
 * have no reference. addLoadingItem appends one such entry. setPhotos swaps everything for CONTENT
 * entries, which each holder then loads itself. The click callback is passed to every holder
 * unchanged.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.R

class GrillSessionImageAdapter(private val clickListener: (GrillSessionImage, ImageView) -> Unit)
    : RecyclerView.Adapter<GrillSessionImageViewHolder>() {


    private var images = mutableListOf<GrillSessionImage>()

    override fun onBindViewHolder(holder: GrillSessionImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Builds count placeholders without storage references; a count of zero or less gives an empty
     * list.
     */
    fun showLoadingPlaceholders(count: Int) {
        images = (0 until count).map {
            GrillSessionImage(null, GrillSessionImageState.LOADING)
        }.toMutableList()

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrillSessionImageViewHolder {
        return GrillSessionImageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.item_grill_session_image,
                        parent,
                        false
                ),
                clickListener
        )
    }

    fun addLoadingItem() {
        GrillSessionImage(null, GrillSessionImageState.LOADING).apply {
            // images is never null, so this only tests for emptiness. A non-empty list gets a
            // single insert notification at its new last index, while an empty one is replaced and
            // fully redrawn.
            if (!images.isNullOrEmpty()) {
                images.add(this)
                notifyItemInserted(images.lastIndex)
            } else {
                images = mutableListOf(this)
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Drops every placeholder, including ones appended by addLoadingItem, and leaves exactly one
     * CONTENT entry per reference in the given order.
     */
    fun setPhotos(photos: List<StorageReference>) {
        images = photos.map {
            GrillSessionImage(it, GrillSessionImageState.CONTENT)
        }.toMutableList()

        notifyDataSetChanged()
    }


}
