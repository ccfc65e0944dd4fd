/*
 * Draws a drawable divider between the items of a RecyclerView laid out by a LinearLayoutManager,
 * vertical or horizontal. getItemOffsets reserves a gap the size of the divider before each item
 * except the first, and onDrawOver paints the divider into that gap, in front of each attached
 * child. With a null drawable both methods add nothing. Any layout manager that is not a
 * LinearLayoutManager makes both methods throw.
 */
package com.ixberio.klikinapp.views.adapters;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    /**
     * Pixel insets from the left and right of the divider in vertical lists; horizontal lists
     * ignore them.
     */
    private int paddingStart = 0;
    private int paddingEnd = 0;

    public ListDividerDecoration() {
        this(null);
    }

    public ListDividerDecoration(Drawable divider) {
        this(divider, 0, 0);
    }

    public ListDividerDecoration(Drawable divider, int paddingStart, int paddingEnd) {
        this.divider = divider;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (divider == null) {
            return;
        }

        // Adapter position 0, or NO_POSITION (-1) for a view being removed, gets no gap, so there
        // is none above the first item.
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // Vertical lists reserve the divider's intrinsic height above the item; horizontal
            // lists reserve its intrinsic width to the left.
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Only the edges across the list are fixed here; the edges along it are set for each child
        // in the loops below.
        int left = 0, right = 0, top = 0, bottom = 0, size;
        int orientation = getOrientation(parent);
        int childCount = parent.getChildCount();

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft() + paddingStart;
            right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        } else { //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Places the divider just outside the child's top margin, in the gap
                // getItemOffsets reserved. Example: child top 120, top margin 8 and size 2 give a
                // divider from 110 to 112.
                top = child.getTop() - params.topMargin - size;
                bottom = top + size;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else { //horizontal
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Same placement, to the left of the child's left margin, for horizontal lists.
                left = child.getLeft() - params.leftMargin - size;
                right = left + size;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    /**
     * Checked on every call because the layout manager can be replaced after the decoration is
     * added; subclasses of LinearLayoutManager, such as GridLayoutManager, also pass.
     */
    private int getOrientation(RecyclerView parent) {
        if (parent == null
                || parent.getLayoutManager() == null
                || !LinearLayoutManager.class.isAssignableFrom(parent.getLayoutManager().getClass())) {
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used within a LinearLayoutManager.");
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        return layoutManager.getOrientation();
    }
}
