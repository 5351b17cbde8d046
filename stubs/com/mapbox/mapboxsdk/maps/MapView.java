// Stand-in for com.mapbox.mapboxsdk.maps.MapView of the Mapbox Maps SDK 9.x (its native renderer, libmapbox-gl.so,
// can't run here): a plain FrameLayout that draws no map. It holds the MapboxMap, hands it to getMapAsync callbacks on
// the main looper, keeps the camera across onSaveInstanceState/onCreate, and turns touches into map clicks, long
// clicks, pans and pinch zooms through the served mapbox-android-gestures detectors.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "mapbox_cameraPosition";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AndroidGesturesManager gesturesManager;
    private MapboxMap mapboxMap;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        initialize(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // As with the real SDK, Mapbox.getInstance must have been called first (this throws otherwise)
        Mapbox.getApplicationContext();
        gesturesManager = new AndroidGesturesManager(context);
        mapboxMap = new MapboxMap(this, gesturesManager);
        // Only taps, long presses, pans and pinches act here; the SDK also rotates, tilts and
        // zooms on a double tap.
        gesturesManager.setStandardGestureListener(new StandardGestureDetector.SimpleStandardOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mapboxMap.onMapClick(new PointF(e.getX(), e.getY()));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mapboxMap.onMapLongClick(new PointF(e.getX(), e.getY()));
            }
        });
        gesturesManager.setMoveGestureListener(new MoveGestureDetector.OnMoveGestureListener() {
            @Override
            public boolean onMoveBegin(MoveGestureDetector detector) {
                // A pan by the user stops a camera animation and the location component from following the location
                mapboxMap.cancelPendingAnimation();
                mapboxMap.getLocationComponent().setCameraMode(CameraMode.NONE);
                return true;
            }

            @Override
            public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
                // The distances are the previous focal point less the new one: the map follows the finger
                PointF center = mapboxMap.getProjection().toScreenLocation(mapboxMap.getCameraPosition().target);
                LatLng target = mapboxMap.getProjection()
                        .fromScreenLocation(new PointF(center.x + distanceX, center.y + distanceY));
                mapboxMap.setCamera(new CameraPosition.Builder().target(target).build(), false);
                return true;
            }

            @Override
            public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
                mapboxMap.onCameraIdle();
            }
        });
        gesturesManager.setStandardScaleGestureListener(new StandardScaleGestureDetector.StandardOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(StandardScaleGestureDetector detector) {
                mapboxMap.cancelPendingAnimation();
                return true;
            }

            @Override
            public boolean onScale(StandardScaleGestureDetector detector) {
                double zoom = mapboxMap.getCameraPosition().zoom + Math.log(detector.getScaleFactor()) / Math.log(2);
                mapboxMap.setCamera(new CameraPosition.Builder().zoom(zoom).build(), false);
                return true;
            }

            @Override
            public void onScaleEnd(StandardScaleGestureDetector detector, float velocityX, float velocityY) {
                mapboxMap.onCameraIdle();
            }
        });
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null) {
            mapboxMap.setCamera(new CameraPosition(new LatLng(camera[0], camera[1]), camera[2], camera[3], camera[4],
                    new double[] {camera[5], camera[6], camera[7], camera[8]}), true);
        }
    }

    // There is no renderer to start, resume, pause, stop or trim
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** Pending getMapAsync callbacks, camera animations and style loads are dropped; listeners are removed. */
    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        mapboxMap.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = mapboxMap.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[] {c.target.getLatitude(), c.target.getLongitude(), c.zoom,
                c.tilt, c.bearing, c.padding[0], c.padding[1], c.padding[2], c.padding[3]});
    }

    /** Calls back on the main looper, unless the view has been destroyed by then. */
    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) callback.onMapReady(mapboxMap);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gesturesManager.onTouchEvent(event);
        return true;
    }
}
