/*
 * Adds spacing around GridLayoutManager cells in either orientation by swapping the roles of the
 * two axes. Only the first span group gets the leading edge space. Every item gets the trailing
 * space, so adjacent rows or columns share one gap. Across the spans, each cell's two side offsets
 * are split so that the outer edges get the full space and the inner gutters stay close to it.
 */
package com.evratix.thinksnsplus.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int topBottomSpace = 10;
    private int leftRightSpace = 10;
    public GridItemDecoration(int topBottomSpace,int leftRightSpace) {
        this.topBottomSpace = topBottomSpace;
        this.leftRightSpace = leftRightSpace;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // These casts assume a GridLayoutManager and its LayoutParams; any other layout manager
        // throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int spans = layoutManager.getSpanCount();
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            // Checking the group index rather than the position also gives the top space to every
            // item in the first row, not just to position 0.
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spans) == 0) {
                outRect.top = topBottomSpace;
            }
            outRect.bottom = topBottomSpace;
            if (layoutParams.getSpanSize() == spans) {
                outRect.left = leftRightSpace;
                outRect.right = leftRightSpace;
            } else {
                // Example with spans=3 and space=10: span index 0 gets left 10 and right 3, index
                // 1 gets left 6 and right 7, and index 2 gets left 3 and right 10. That makes the
                // edges 10 and the gutters 9 and 10. The split uses only the span index, so cells
                // wider than one span are not accounted for here.
                outRect.left = (int) ((float) (spans - layoutParams.getSpanIndex()) / spans * leftRightSpace);
                outRect.right = (int) ((float) leftRightSpace * (spans + 1) / spans - outRect.left);
            }
        } else {
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spans) == 0) {
                outRect.left = leftRightSpace;
            }
            outRect.right = leftRightSpace;
            // A full-span item takes the whole space on both of its cross-axis edges, because it
            // touches both outer edges.
            if (layoutParams.getSpanSize() == spans) {
                outRect.top = topBottomSpace;
                outRect.bottom = topBottomSpace;
            } else {
                outRect.top = (int) ((float) (spans - layoutParams.getSpanIndex()) / spans * topBottomSpace);
                outRect.bottom = (int) ((float) topBottomSpace * (spans + 1) / spans - outRect.top);
            }
        }
    }
}
