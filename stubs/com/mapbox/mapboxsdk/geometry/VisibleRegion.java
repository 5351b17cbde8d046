// Stand-in for com.mapbox.mapboxsdk.geometry.VisibleRegion of the Mapbox Maps SDK 9.x: the box of the map that the
// view shows, as computed by the stand-in Projection.
package com.mapbox.mapboxsdk.geometry;

public class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
