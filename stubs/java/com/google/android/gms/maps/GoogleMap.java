/*
 * Stand-in for Google Maps (not available here): a map that draws nothing but keeps its camera
 * (clamped to the zoom preferences), markers and polylines; getMarkers()/getPolylines() let tests
 * read them.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean buildingsEnabled = true;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next;
        if (update.position != null) {
            next = update.position;
        } else if (update.bounds != null) {
            next = new CameraPosition(update.bounds.getCenter(), zoomToFit(update.bounds, update.padding));
        } else {
            next = new CameraPosition(cameraPosition.target, update.zoom);
        }
        setCamera(next);
    }

    /** Ends where moveCamera does; there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMinZoomPreference(float minZoom) {
        this.minZoom = minZoom;
        maxZoom = Math.max(maxZoom, minZoom);
        setCamera(cameraPosition);
    }

    public void setMaxZoomPreference(float maxZoom) {
        this.maxZoom = maxZoom;
        minZoom = Math.min(minZoom, maxZoom);
        setCamera(cameraPosition);
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    private void setCamera(CameraPosition position) {
        cameraPosition = new CameraPosition(position.target, Math.max(minZoom, Math.min(maxZoom, position.zoom)));
    }

    /**
     * Largest Web-Mercator zoom (256 dp world at zoom 0) that shows the bounds inside the view less
     * the padding; the current zoom while the view has no size yet.
     */
    private float zoomToFit(LatLngBounds bounds, int padding) {
        int width = view.getWidth() - 2 * padding;
        int height = view.getHeight() - 2 * padding;
        // The real map throws IllegalStateException when moved to bounds before its view has been
        // laid out. This stub instead keeps the current zoom, and it also does so when the padding
        // leaves no room.
        if (width <= 0 || height <= 0) {
            return cameraPosition.zoom;
        }
        double worldSize = 256 * view.getResources().getDisplayMetrics().density;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double lngFraction = (lngSpan < 0 ? lngSpan + 360 : lngSpan) / 360;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double scale = Math.min(width / (worldSize * lngFraction), height / (worldSize * latFraction));
        return (float) (Math.log(scale) / Math.log(2));
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }
}
