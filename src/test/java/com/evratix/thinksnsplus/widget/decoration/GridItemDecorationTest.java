/*
 * Lays out a three-span grid of 30 px items in a 600 px RecyclerView decorated with
 * GridItemDecoration(6, 12), where item 0 spans all three. It then reads the offsets the
 * decoration gives each laid-out item. In a vertical grid the 12 px side space is split so every
 * item gets 16 px: 12+4, 8+8, 4+12. That leaves 12 px at both outer edges and 12 px between
 * neighbours. In both orientations the 6 applies to top and bottom and the 12 to left and right.
 * Only the first row or column gets the leading space, and every item gets the trailing one.
 */
package com.evratix.thinksnsplus.widget.decoration;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GridItemDecorationTest {

    private RecyclerView grid(int orientation, int items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 3, orientation, false);
        // the first item fills a whole row (or column)
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item 0 taking all three spans moves items 1 to 3 into the next row or column, so
                // their span indexes are 0, 1 and 2.
                return position == 0 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridItemDecoration(6, 12));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(30, 30));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        // Measured and laid out by hand at 600 by 600 so the manager creates children; without
        // this, findViewByPosition finds no view.
        activity.setContentView(recyclerView, new FrameLayout.LayoutParams(600, 600));
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 600, 600);
        return recyclerView;
    }

    private Rect offsets(RecyclerView recyclerView, int position) {
        Rect rect = new Rect();
        View child = recyclerView.getLayoutManager().findViewByPosition(position);
        // Fills rect with the summed offsets of every decoration on the list, here only the grid
        // one.
        recyclerView.getLayoutManager().calculateItemDecorationsForChild(child, rect);
        return rect;
    }

    @Test
    public void verticalGridSplitsSideSpaceAndOnlyFirstRowHasTopSpace() {
        RecyclerView recyclerView = grid(GridLayoutManager.VERTICAL, 7);
        assertEquals(new Rect(12, 6, 12, 6), offsets(recyclerView, 0));
        assertEquals(new Rect(12, 0, 4, 6), offsets(recyclerView, 1));
        assertEquals(new Rect(8, 0, 8, 6), offsets(recyclerView, 2));
        assertEquals(new Rect(4, 0, 12, 6), offsets(recyclerView, 3));
    }

    @Test
    public void horizontalGridSplitsTopBottomSpaceAndOnlyFirstColumnHasLeftSpace() {
        RecyclerView recyclerView = grid(GridLayoutManager.HORIZONTAL, 4);
        assertEquals(new Rect(12, 6, 12, 6), offsets(recyclerView, 0));
        // Here the 6 is split across the three spans instead: 6+2, 4+4, 2+6. That gives each item
        // 8 px, with 6 px at both outer edges and 6 px between items.
        assertEquals(new Rect(0, 6, 12, 2), offsets(recyclerView, 1));
        assertEquals(new Rect(0, 4, 12, 4), offsets(recyclerView, 2));
        assertEquals(new Rect(0, 2, 12, 6), offsets(recyclerView, 3));
    }
}
