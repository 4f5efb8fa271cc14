package com.syrerex.igrill.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A non-null orientation takes precedence over the layout manager's orientation.
 */
class SpacingItemDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private val includeEdges: Boolean = false,
    private val orientation: Int? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Any other layout manager throws, so the orientation must be passed explicitly for those.
     */
    private fun getOrientation(view: RecyclerView): Int {
        return when (val manager = view.layoutManager) {
            is LinearLayoutManager -> manager.orientation
            is GridLayoutManager -> manager.orientation
            else -> throw IllegalStateException(
                "This decorator can only be used with a LinearLayoutManager or GridLayoutManager."
            )
        }
    }

    private fun isVertical(view: RecyclerView): Boolean {
        return if (this.orientation != null) {
            orientation == RecyclerView.VERTICAL
        } else {
            getOrientation(view) == RecyclerView.VERTICAL
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // Throws if the RecyclerView has no adapter attached.
        val itemCount = parent.adapter!!.itemCount
        // Example with 5 items: with includeEdges, item 0 gets leading spacing and item 4 gets
        // leading and trailing spacing. Without includeEdges, item 0 gets none and items 1
        // to 4 get leading only. A single item counts as both first and last.
        val isLast = itemPosition == (itemCount - 1)

        // without edges, the first item gets no spacing at all
        if (!includeEdges && itemPosition == 0) {
            return
        }

        // leading spacing (top or left)
        if (isVertical(parent)) {
            outRect.top = spacing
        } else {
            outRect.left = spacing
        }

        // bottom edge (last item only)
        if (includeEdges && isLast) {
            if (isVertical(parent)) {
                outRect.bottom = spacing
            } else {
                outRect.right = spacing
            }
        }
    }
}
