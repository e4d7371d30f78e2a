/*
 * Stand-in for Google Maps (not available here): polyline end a half circle.
 */
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
