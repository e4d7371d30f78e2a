package com.food.kwikfood.merchant.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Switch whose state can be set from code without telling its OnCheckedChangeListener.
 */
public class SwitchCompat extends androidx.appcompat.widget.SwitchCompat {
    /**
     * Kept here because the base class has no getter for it, and it is needed to put it back.
     */
    private OnCheckedChangeListener listener;

    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        // Both are set together, or setCheckedAnimated would restore an old listener.
        super.setOnCheckedChangeListener(listener);
    }

    /** Moves the thumb at once; the listener hears of it only when notify is true. */
    public void setChecked(boolean checked, boolean notify) {
        setCheckedAnimated(checked, notify);
        // Skips the thumb's slide animation.
        jumpDrawablesToCurrentState();
    }

    /** Slides the thumb (once laid out); the listener hears of it only when notify is true. */
    public void setCheckedAnimated(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
            return;
        }
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
