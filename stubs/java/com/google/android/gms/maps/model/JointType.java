/*
 * Stand-in for Google Maps (not available here): how polyline corners are drawn.
 */
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int ROUND = 2;

    private JointType() {
    }
}
