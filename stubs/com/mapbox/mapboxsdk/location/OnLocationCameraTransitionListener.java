// Stand-in for com.mapbox.mapboxsdk.location.OnLocationCameraTransitionListener of the Mapbox Maps SDK 9.x: told when
// the camera transition started by LocationComponent.setCameraMode ends.
package com.mapbox.mapboxsdk.location;

public interface OnLocationCameraTransitionListener {
    void onLocationCameraTransitionFinished(int cameraMode);

    void onLocationCameraTransitionCanceled(int cameraMode);
}
