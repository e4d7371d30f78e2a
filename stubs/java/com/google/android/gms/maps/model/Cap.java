/*
 * Stand-in for Google Maps (not available here): how a polyline end is drawn.
 */
package com.google.android.gms.maps.model;

public class Cap {
}
