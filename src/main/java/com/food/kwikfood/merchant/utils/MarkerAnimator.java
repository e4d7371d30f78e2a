package com.food.kwikfood.merchant.utils;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a map marker smoothly to a new position. Call on the main thread.
 */
public class MarkerAnimator {
    private static final long DURATION_MS = 3000;

    /** A null marker (none drawn yet) is left alone. */
    public static void animateMarker(final Marker marker, final LatLng finalPosition, final LatLngInterpolator interpolator) {
        if (marker == null) {
            return;
        }
        // Read once, so every frame is measured from the start, not from where the marker has
        // moved to.
        final LatLng startPosition = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Three seconds whatever the distance.
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> marker.setPosition(
                interpolator.interpolate(animation.getAnimatedFraction(), startPosition, finalPosition)));
        animator.start();
    }
}
