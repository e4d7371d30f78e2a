package com.food.kwikfood.merchant.utils;

/**
 * One coloured segment of {@link CustomProgressBar}: value out of total, colour given as a colour
 * resource id.
 */
public class ProgressItem {
    private int color;
    private float value;
    /**
     * Stays 0 until set, and CustomProgressBar skips items whose total is 0 or less.
     */
    private int total;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
