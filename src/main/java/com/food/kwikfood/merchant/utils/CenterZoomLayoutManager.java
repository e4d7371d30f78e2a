package com.food.kwikfood.merchant.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal LinearLayoutManager that shrinks items by their distance from the centre of the list
 * while it scrolls: full size at the centre, 85% from 90% of half the width away.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {
    private static final float SHRINK_AMOUNT = 0.15f;
    private static final float SHRINK_DISTANCE = 0.9f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        float midpoint = getWidth() / 2f;
        // Example: width 1000 gives midpoint 500 and shrinkDistance 450; a child 225 px off centre
        // gets 1 - 0.15 × 225/450 = 0.925, and from 450 px out 0.85.
        float shrinkDistance = SHRINK_DISTANCE * midpoint;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distance = Math.min(shrinkDistance, Math.abs(midpoint - childMidpoint));
            // Width is 0 before layout; without this check 0/0 would give NaN scales.
            float scale = shrinkDistance == 0 ? 1f : 1f - SHRINK_AMOUNT * distance / shrinkDistance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        return scrolled;
    }
}
