// Stand-in for com.mapbox.mapboxsdk.location.LocationComponent of the Mapbox Maps SDK 9.x (its puck is drawn by the
// native renderer, which can't run here): keeps the options, the enabled flag, the render and camera modes and the
// last location given by forceLocationUpdate; in CameraMode.TRACKING_GPS the camera follows that location and its
// bearing. No puck is drawn and no location engine is started.
package com.mapbox.mapboxsdk.location;

import android.location.Location;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationComponent {
    private final MapboxMap mapboxMap;
    private LocationComponentActivationOptions activationOptions;
    private boolean enabled;
    private int renderMode = RenderMode.NORMAL;
    private int cameraMode = CameraMode.NONE;
    private Location lastKnownLocation;

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        activationOptions = options;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    /**
     * Works before activateLocationComponent here; the SDK throws
     * LocationComponentNotInitializedException then.
     */
    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Nothing to start: there is no location engine and no puck animation
    public void onStart() {
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        setCameraMode(cameraMode, 0, null, null, null, null);
    }

    /**
     * Sets the mode and animates the camera to the given zoom, bearing and tilt (null keeps the camera's), and to the
     * last location when the mode follows it. The listener hears of the end of that animation.
     */
    public void setCameraMode(int cameraMode, long transitionDuration, Double zoom, Double bearing, Double tilt,
                              OnLocationCameraTransitionListener listener) {
        this.cameraMode = cameraMode;
        CameraPosition.Builder camera = new CameraPosition.Builder();
        if (cameraMode == CameraMode.TRACKING_GPS && lastKnownLocation != null) {
            followLocation(camera);
        } else if (zoom == null && bearing == null && tilt == null) {
            if (listener != null) listener.onLocationCameraTransitionFinished(cameraMode);
            return;
        }
        if (zoom != null) camera.zoom(zoom);
        if (bearing != null) camera.bearing(bearing);
        if (tilt != null) camera.tilt(tilt);
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(camera.build()),
                listener == null ? null : new MapboxMap.CancelableCallback() {
                    @Override
                    public void onCancel() {
                        listener.onLocationCameraTransitionCanceled(cameraMode);
                    }

                    @Override
                    public void onFinish() {
                        listener.onLocationCameraTransitionFinished(cameraMode);
                    }
                });
    }

    /** A null location is ignored. */
    public void forceLocationUpdate(Location location) {
        if (location == null) return;
        lastKnownLocation = location;
        if (cameraMode == CameraMode.TRACKING_GPS) {
            CameraPosition.Builder camera = new CameraPosition.Builder();
            followLocation(camera);
            mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera.build()));
        }
    }

    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    private void followLocation(CameraPosition.Builder camera) {
        camera.target(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()));
        if (lastKnownLocation.hasBearing()) camera.bearing(lastKnownLocation.getBearing());
    }
}
