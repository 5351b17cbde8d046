// Stand-in for com.mapbox.mapboxsdk.geometry.LatLngBounds of the Mapbox Maps SDK 9.x: a north/east/south/west box.
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {
    private final double latNorth;
    private final double lonEast;
    private final double latSouth;
    private final double lonWest;

    private LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latNorth = latNorth;
        this.lonEast = lonEast;
        this.latSouth = latSouth;
        this.lonWest = lonWest;
    }

    /** Takes north, east, south, west in that order. */
    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        // The SDK throws IllegalArgumentException for NaN, out-of-range latitudes or north below
        // south; this stub checks none of them.
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public double getLatNorth() {
        return latNorth;
    }

    public double getLonEast() {
        return lonEast;
    }

    public double getLatSouth() {
        return latSouth;
    }

    public double getLonWest() {
        return lonWest;
    }

    public LatLng getNorthWest() {
        return new LatLng(latNorth, lonWest);
    }

    public LatLng getNorthEast() {
        return new LatLng(latNorth, lonEast);
    }

    @Override
    public String toString() {
        return "N:" + latNorth + "; E:" + lonEast + "; S:" + latSouth + "; W:" + lonWest;
    }
}
