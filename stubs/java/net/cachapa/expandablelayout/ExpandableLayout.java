/*
 * Stand-in for the net.cachapa ExpandableLayout library (no registry serves it): a FrameLayout
 * that shows a fraction of its children's size, sliding open and shut. XML attributes:
 * app:el_expanded, app:el_duration (ms), app:el_parallax (0..1), android:orientation.
 */
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ExpandableLayout extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int duration = 300;
    private float parallax = 1f;
    private int orientation = LinearLayout.VERTICAL;
    private boolean expanded;
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the raw XML attributes by namespace, so values set through a style or theme are
        // not seen, unlike the library, which resolves them through obtainStyledAttributes.
        if (attrs != null) {
            expanded = attrs.getAttributeBooleanValue(APP_NS, "el_expanded", false);
            duration = attrs.getAttributeIntValue(APP_NS, "el_duration", duration);
            parallax = Math.max(0f, Math.min(1f, attrs.getAttributeFloatValue(APP_NS, "el_parallax", parallax)));
            orientation = attrs.getAttributeIntValue(ANDROID_NS, "orientation", orientation);
        }
        setExpansion(expanded ? 1f : 0f);
    }

    /** True while expanded or expanding. */
    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        // Runs with ValueAnimator's default accelerate-decelerate interpolator. The library uses
        // fast-out-slow-in by default, and it also offers setInterpolator and expansion-update
        // listeners, which this stub lacks.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        // Fully shut: gone, so it takes no space and no touches.
        setVisibility(expansion == 0f ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == LinearLayout.HORIZONTAL ? width : height;
        int delta = size - Math.round(size * expansion);
        // The children slide along with the edge, parallax times as far.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (orientation == LinearLayout.HORIZONTAL) {
                child.setTranslationX((getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 1 : -1) * delta * parallax);
            } else {
                child.setTranslationY(-delta * parallax);
            }
        }
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(width - delta, height);
        } else {
            setMeasuredDimension(width, height - delta);
        }
    }
}
