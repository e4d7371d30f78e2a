/*
 * Stand-in for Google Maps (not available here): polyline end squared off half the line width past the end point.
 */
package com.google.android.gms.maps.model;

public final class SquareCap extends Cap {
}
