/*
 * Binds a GrillSessionViewModel to one RecyclerView row: title, subtitle, formatted date, an
 * optional rating, an optional photo and a favourite icon. A click hands the whole model back to
 * clickListener. Photos load through Glide, center-cropped with 8dp rounded corners, while a
 * loading image stays visible until the drawable arrives.
 */
package com.syrerex.igrill.pages.more.myweber

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.syrerex.igrill.GlideApi
import com.syrerex.igrill.R
import com.syrerex.igrill.utils.DensityUtils
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show

class SessionViewHolder(
    view: View,
    private val clickListener: (GrillSessionViewModel) -> Unit,
    private val sessionTimeFormatter: SessionTimeFormatter
) : RecyclerView.ViewHolder(view) {

    /**
     * The loading image is shown and the content image hidden before the request starts. The
     * custom target's setResource reverses that only when Glide delivers a drawable.
     */
    private fun bindImages(session: GrillSessionViewModel) {
        itemView.findViewById<ImageView>(R.id.image_loading).show()
        itemView.findViewById<ImageView>(R.id.image_content).hide()
        GlideApi.with(itemView.context)
            .load(session.photo)
            .apply(
                com.bumptech.glide.request.RequestOptions().transforms(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dpToPxRounded(8))
                )
            )
            .into(object : com.bumptech.glide.request.target.ImageViewTarget<Drawable>(itemView.findViewById<ImageView>(R.id.image_content)) {
                // Swaps the loading indicator for the loaded photo.
                override fun setResource(drawable: Drawable?) {
                    itemView.findViewById<ImageView>(R.id.image_loading).hide()
                    itemView.findViewById<ImageView>(R.id.image_content).show()
                    itemView.findViewById<ImageView>(R.id.image_content).setImageDrawable(drawable)
                }
            })
    }

    fun bind(grillSessionViewModel: GrillSessionViewModel) {
        itemView.findViewById<TextView>(R.id.title_label).text = grillSessionViewModel.title
        itemView.findViewById<TextView>(R.id.subtitle_label).text = grillSessionViewModel.subtitle
        itemView.findViewById<TextView>(R.id.date_label).text =
            sessionTimeFormatter.formatSessionTime(grillSessionViewModel.date)

        // The rating text is written only when a rating exists. Otherwise the group is hidden, so
        // text left over from a recycled row stays invisible.
        if (grillSessionViewModel.rating != null) {
            itemView.findViewById<TextView>(R.id.rating_label).text = grillSessionViewModel.rating.toString()
        }
        itemView.findViewById<Group>(R.id.group_rating).visibility =
            if (grillSessionViewModel.rating != null) View.VISIBLE else View.GONE

        // No Glide request is made without a photo, and the image group is hidden instead.
        if (grillSessionViewModel.photo != null) {
            bindImages(grillSessionViewModel)
        }
        itemView.findViewById<Group>(R.id.group_image).visibility =
            if (grillSessionViewModel.photo != null) View.VISIBLE else View.GONE

        itemView.findViewById<ImageView>(R.id.favorite_icon).visibility =
            if (grillSessionViewModel.isFavorite) View.VISIBLE else View.GONE

        // The listener is replaced on every bind, so a recycled holder reports the model it
        // currently shows.
        itemView.setOnClickListener { clickListener(grillSessionViewModel) }
    }
}
