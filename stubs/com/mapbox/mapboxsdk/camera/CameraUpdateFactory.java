// Stand-in for com.mapbox.mapboxsdk.camera.CameraUpdateFactory of the Mapbox Maps SDK 9.x: builds the camera updates
// that the app uses (target and zoom, bounds fitting with padding, a whole camera position).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Keeps the bearing, tilt and padding of the camera. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(zoom).build();
        return map -> position;
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return map -> cameraPosition;
    }

    /** Fits the bounds inside the view less the padding, keeping the camera's bearing and tilt. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                               int paddingRight, int paddingBottom) {
        return map -> map.getCameraForLatLngBounds(bounds,
                new int[] {paddingLeft, paddingTop, paddingRight, paddingBottom},
                map.getCameraPosition().bearing, map.getCameraPosition().tilt);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, double bearing, double tilt, int paddingLeft,
                                               int paddingTop, int paddingRight, int paddingBottom) {
        return map -> map.getCameraForLatLngBounds(bounds,
                new int[] {paddingLeft, paddingTop, paddingRight, paddingBottom}, bearing, tilt);
    }
}
