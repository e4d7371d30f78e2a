/*
 * Text button styled entirely in code. The two-argument constructor, also reached from the
 * one-argument one, sets an accent background, white centred text, 12dp padding on every side and
 * clickability. setFont and setLeftIconDrawable change the font and left icon afterwards.
 */
package com.food.kwikfood.merchant.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Floating button with a text and an icon on its left: white text on the theme's accent colour
 * unless set otherwise.
 */
public class FloatingTextButton extends AppCompatTextView {

    public FloatingTextButton(Context context) {
        this(context, null);
    }

    public FloatingTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        // If the theme does not resolve colorAccent, the background is left as XML or the default
        // sets it.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)) {
            setBackgroundColor(accent.data);
        }
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // 12dp converted to pixels and rounded, e.g. 36px at density 3. The gap between icon and
        // text is half of that, 18px.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablePadding(padding / 2);
        setClickable(true);
    }

    public void setFont(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setLeftIconDrawable(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
