/*
 * Stand-in for Google Maps (not available here): a marker on the map, made by GoogleMap.addMarker.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final BitmapDescriptor icon;
    private final boolean flat;
    private LatLng position;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
        flat = options.isFlat();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isFlat() {
        return flat;
    }
}
