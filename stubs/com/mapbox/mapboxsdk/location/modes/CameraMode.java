// Stand-in for com.mapbox.mapboxsdk.location.modes.CameraMode of the Mapbox Maps SDK 9.x: whether the camera follows
// the location given to the LocationComponent.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {
    /** The camera doesn't follow the location. */
    public static final int NONE = 0;
    /** The camera follows the location and turns to its bearing. */
    public static final int TRACKING_GPS = 1;

    private CameraMode() {
    }
}
