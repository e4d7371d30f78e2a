/*
 * Stand-in for Google Maps (not available here): polyline end squared off exactly at the end point (the default).
 */
package com.google.android.gms.maps.model;

public final class ButtCap extends Cap {
}
