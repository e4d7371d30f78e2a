/*
 * Draws a segmented bar on top of a SeekBar. setProgressItems replaces the item list and requests
 * a redraw. onDraw first does the normal SeekBar drawing, then paints one rectangle per item over
 * the padded height.
 */
package com.food.kwikfood.merchant.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * SeekBar that draws its items one after another from the left, each as wide as value/total of
 * the bar. Items with a total of 0 draw nothing.
 */
public class CustomProgressBar extends SeekBar {
    private final Paint paint = new Paint();
    /**
     * The list is held, not copied, so later changes to it show only after the next invalidate.
     */
    private ArrayList<ProgressItem> progressItems = new ArrayList<>();

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressItems(ArrayList<ProgressItem> progressItems) {
        this.progressItems = progressItems;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft();
        for (ProgressItem item : progressItems) {
            if (item.getTotal() <= 0) {
                continue;
            }
            // Each segment starts where the last ended. With a width of 200, items of 1/4 and 2/4
            // span 0 to 50 and 50 to 150 past the left padding. Fractions summing past 1 extend
            // beyond the right padding.
            float right = left + width * item.getValue() / item.getTotal();
            paint.setColor(ContextCompat.getColor(getContext(), item.getColor()));
            canvas.drawRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom(), paint);
            left = right;
        }
    }
}
