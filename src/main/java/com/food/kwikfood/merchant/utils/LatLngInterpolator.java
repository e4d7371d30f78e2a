/*
 * Interpolates between two map positions. GreatCircleInterpolator converts both points to radians
 * and finds their angular distance with the haversine formula. It then blends them as unit vectors
 * with spherical weights and converts the result back to degrees.
 */
package com.food.kwikfood.merchant.utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * Position between two points at a fraction (0..1) of the way.
 */
public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /** Along the great circle through both points. */
    class GreatCircleInterpolator implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);
            // Angle between the points (haversine).
            double sinHalfLat = Math.sin((fromLat - toLat) / 2);
            double sinHalfLng = Math.sin((fromLng - toLng) / 2);
            double angle = 2 * Math.asin(Math.sqrt(sinHalfLat * sinHalfLat + cosFromLat * cosToLat * sinHalfLng * sinHalfLng));
            double sinAngle = Math.sin(angle);
            // Points a few metres apart: a straight line is as good.
            if (sinAngle < 1E-6) {
                return new LatLng(from.latitude + (to.latitude - from.latitude) * fraction,
                        from.longitude + (to.longitude - from.longitude) * fraction);
            }
            // The weights give the endpoints exactly. At fraction 0, a is 1 and b is 0, which
            // yields from; at 1 the reverse yields to. At 0.5 both weights equal
            // sin(angle/2)/sin(angle).
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;
            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);
            // Latitude comes from z against the length of the xy part. atan2 returns longitude
            // between −180 and 180 degrees.
            return new LatLng(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x)));
        }
    }
}
