/*
 * Binds image addresses to square grid cells of a given column width and tracks which positions
 * are selected. Clicks come in from ClickableAdapter through onItemClicked, which passes the
 * address at that position to the listener. Selection is decided elsewhere and pushed back through
 * selectImage and deselectImage. Each of these records or drops the position and asks for a
 * rebind, so bind can set the cell's selected state.
 */
package com.syrerex.igrill.pages.probe.complete.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.squareup.picasso.Picasso
import com.syrerex.igrill.R
import com.syrerex.igrill.repository.ImageAddress
import com.syrerex.igrill.ui.views.ClickableAdapter
import com.syrerex.igrill.ui.views.ClickableViewHolder

class GalleryAdapter(
        private val context: Context,
        private val columnWidth: Int) : ClickableAdapter<ClickableViewHolder<ImageAddress>>() {

    private val inflater = LayoutInflater.from(context)
    private var items: List<ImageAddress> = emptyList()
    /**
     * Holds adapter positions, not addresses; bind looks itself up here by adapterPosition.
     */
    private val selectedPositions = mutableListOf<Int>()
    private var listener: OnImageClickListener? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ClickableViewHolder<ImageAddress>, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        with(holder as ViewHolder) {
            bind(items[position])
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_gallery, parent, false)
        return ViewHolder(view, context, columnWidth, clickListener)
    }

    override fun onItemClicked(position: Int) {
        listener?.onImageClick(items[position])
    }

    fun setListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    fun getSelectedPositions() = selectedPositions

    fun setItems(data: List<ImageAddress>) {
        items = data
        notifyDataSetChanged()
    }

    fun selectImage(imageAddress: ImageAddress) {
        val position = items.indexOf(imageAddress)
        // Positions come from indexOf on the current items, so they match cells only while
        // setItems is not called again.
        selectedPositions.add(position)
        notifyItemChanged(position)
    }

    fun deselectImage(imageAddress: ImageAddress) {
        val position = items.indexOf(imageAddress)
        // On a MutableList<Int>, remove takes an element, so this drops the stored position value
        // rather than the entry at that index.
        selectedPositions.remove(position)
        notifyItemChanged(position)
    }

    inner class ViewHolder(
            private val view: View,
            private val context: Context,
            private val columnWidth: Int,
            clickListener: ClickableAdapter.OnItemClickListener) : ClickableViewHolder<ImageAddress>(view, clickListener) {
        @BindView(R.id.image) lateinit var image: ImageView

        init {
            ButterKnife.bind(this, view)
        }

        override fun bind(data: ImageAddress?) {
            super.bind(data)
            // Width and height are both set to columnWidth, giving square cells, for example 360
            // by 360 on a 1080-pixel display; fit() then scales the image to that size.
            image.layoutParams?.width = columnWidth
            image.layoutParams?.height = columnWidth
            image.isSelected = getSelectedPositions().contains(adapterPosition)
            val request = Picasso.get().load(data?.uri)
            request.fit()
            request.into(image)
        }
    }

    interface OnImageClickListener {
        fun onImageClick(imageAddress: ImageAddress)
    }
}
