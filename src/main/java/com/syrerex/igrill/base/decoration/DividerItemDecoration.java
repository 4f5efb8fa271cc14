/*
 * RecyclerView decoration that reserves a gap before every item except the first and draws the
 * divider drawable into that gap over the items. The gap is the larger of the drawable's intrinsic
 * size and the given dimension, measured along the list's direction. Orientation comes from the
 * constructor or, when none is given, from the layout manager on each call. A null drawable turns
 * off both the offsets and the drawing.
 */
package com.syrerex.igrill.base.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Add a matching divider between the list elements.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int dividerSize;
    /**
     * A boxed Integer, so null means the orientation is read from the layout manager instead.
     */
    private final Integer orientation;

    public DividerItemDecoration(Drawable divider, int dividerDimension) {
        this(divider, dividerDimension, null);
    }

    public DividerItemDecoration(Drawable divider, int dividerDimension, Integer orientation) {
        this.divider = divider;
        this.dividerSize = dividerDimension;
        this.orientation = orientation;
    }

    private int getOrientation(RecyclerView parent) {
        // Any other layout manager, or none at all, makes this throw, since neither instanceof
        // test matches.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    private boolean isVertical(RecyclerView parent) {
        if (orientation != null) {
            // Compared with LinearLayoutManager.VERTICAL; any other value is treated as
            // horizontal.
            return orientation == LinearLayoutManager.VERTICAL;
        } else {
            return getOrientation(parent) == LinearLayoutManager.VERTICAL;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null ) {
            return;
        }
        // Positions below 1 cover the first item (0) and NO_POSITION (-1), e.g. a view being
        // removed; neither gets a gap.
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }

        if (isVertical(parent)) {
            // With an intrinsic height of 1 and a dividerSize of 8 the item is pushed down by 8,
            // the space onDrawOver later fills.
            outRect.top = Math.max(divider.getIntrinsicHeight(), dividerSize);
        } else {
            outRect.left = Math.max(divider.getIntrinsicWidth(), dividerSize);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        if (isVertical(parent)) {
            // In a vertical list the divider spans the parent's width inside its padding.
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childC = parent.getChildCount();

            // skip the first child: no divider above it
            for (int i = 1; i < childC; i++) {
                // Indexes are of attached children, not adapter positions: after scrolling, child
                // 0 is the topmost laid-out view, whatever its position.
                View kid = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)
                        kid.getLayoutParams();
                // The same size as in getItemOffsets, so the drawn divider fills the reserved gap
                // exactly.
                int size = Math.max(divider.getIntrinsicHeight(), dividerSize);
                // The divider ends at the child's top edge minus its top margin, so it lies
                // above the margin box.
                final int top = kid.getTop() - lp.topMargin - size;
                // For a child with top 100, top margin 0 and size 8 the bounds run from y 92 to
                // 100.
                divider.setBounds(left, top, right, top + size);
                divider.draw(c);
            }
        } else {
            // Mirrors the vertical case: the divider spans the padded height and ends at each
            // child's left edge minus its left margin.
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();
            final int childC = parent.getChildCount();

            for (int i = 1; i < childC; i++) {
                View kid = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)
                        kid.getLayoutParams();
                int size = Math.max(divider.getIntrinsicWidth(), dividerSize);
                // For a child with left 200, left margin 4 and size 2 the divider runs from x 194
                // to 196.
                final int left = kid.getLeft() - lp.leftMargin - size;
                divider.setBounds(left, top, left + size, bottom);
                divider.draw(c);
            }
        }
    }
}
