/*
 * Stand-in for Google Maps (not available here): a camera move, made by CameraUpdateFactory and
 * carried out by GoogleMap.moveCamera/animateCamera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;
    final int padding;
    final float zoom;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding, float zoom) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
        this.zoom = zoom;
    }
}
