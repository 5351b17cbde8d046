// Stand-in for com.mapbox.mapboxsdk.maps.MapboxMap of the Mapbox Maps SDK 9.x (its native renderer can't run here):
// keeps the camera and the style, applies camera updates (moveCamera at once, animateCamera on the main looper, a newer
// update cancelling a pending one), calls the camera and click listeners, and answers queryRenderedFeatures from the
// GeoJSON sources of the visible layers whose features project inside the given screen rect.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.geojson.CoordinateContainer;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Camera changes land without intermediate frames, unlike the SDK, which animates over a duration
 * and reports moves throughout. Here animateCamera reaches its target in one step on the next
 * main-looper turn, and each update calls the move listeners once.
 */
public final class MapboxMap {
    private static final double MIN_ZOOM = 0;
    private static final double MAX_ZOOM = 25.5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Projection projection;
    private final UiSettings uiSettings = new UiSettings();
    private final AndroidGesturesManager gesturesManager;
    private final LocationComponent locationComponent;
    private final List<OnCameraMoveListener> cameraMoveListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLongClickListener> mapLongClickListeners = new CopyOnWriteArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0, new double[4]);
    private Style style;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;

    MapboxMap(MapView mapView, AndroidGesturesManager gesturesManager) {
        this.projection = new Projection(this, mapView);
        this.gesturesManager = gesturesManager;
        this.locationComponent = new LocationComponent(this);
    }

    /** The style is empty and reported loaded on the main looper; the one it replaces stops working. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        if (style != null) {
            style.setLoaded(false);
        }
        final Style next = new Style(builder.getUri());
        style = next;
        handler.post(() -> {
            if (style != next) return;
            next.setLoaded(true);
            if (callback != null) callback.onStyleLoaded(next);
        });
    }

    public Style getStyle() {
        return style;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cancelPendingAnimation();
        setCamera(update.getCameraPosition(this), true);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /** Reaches the new camera on the main looper, then calls onFinish; a newer camera update calls onCancel instead. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        cancelPendingAnimation();
        final CameraPosition target = update.getCameraPosition(this);
        pendingCallback = callback;
        pendingAnimation = () -> {
            pendingAnimation = null;
            pendingCallback = null;
            setCamera(target, true);
            if (callback != null) callback.onFinish();
        };
        handler.post(pendingAnimation);
    }

    /** The camera showing the bounds as large as they fit in the view less the padding (left, top, right, bottom). */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding, double bearing, double tilt) {
        double west = Projection.mercatorX(bounds.getLonWest());
        double east = Projection.mercatorX(bounds.getLonEast());
        double north = Projection.mercatorY(bounds.getLatNorth());
        double south = Projection.mercatorY(bounds.getLatSouth());
        // Extent of the box once turned by the bearing
        double b = Math.toRadians(bearing);
        double width = Math.abs((east - west) * Math.cos(b)) + Math.abs((south - north) * Math.sin(b));
        double height = Math.abs((east - west) * Math.sin(b)) + Math.abs((south - north) * Math.cos(b));
        double availableWidth = projection.getWidth() - padding[0] - padding[2];
        double availableHeight = projection.getHeight() - padding[1] - padding[3];
        double zoom = Math.log(Math.min(availableWidth / width, availableHeight / height) / Projection.TILE_SIZE) / Math.log(2);
        return new CameraPosition.Builder()
                .target(new LatLng(Projection.latitude((north + south) / 2), Projection.longitude((west + east) / 2)))
                .zoom(Double.isNaN(zoom) ? cameraPosition.zoom : zoom)
                .bearing(bearing)
                .tilt(tilt)
                .padding(padding[0], padding[1], padding[2], padding[3])
                .build();
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public AndroidGesturesManager getGesturesManager() {
        return gesturesManager;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    /**
     * Features of the given layers (all layers when none is given), top layer first, that have a point inside the
     * rect on screen. Hidden layers and layers on other sources than GeoJSON ones give none.
     */
    public List<Feature> queryRenderedFeatures(RectF coordinates, String... layerIds) {
        List<Feature> features = new ArrayList<>();
        if (style == null || !style.isFullyLoaded()) return features;
        List<Layer> layers = style.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (layerIds.length > 0 && !Arrays.asList(layerIds).contains(layer.getId())) continue;
            if (Property.NONE.equals(layer.getVisibility().value)) continue;
            Source source = style.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) continue;
            // Each layer's filter and zoom range play no part here, unlike the SDK, which returns
            // only what a layer actually renders.
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(null)) {
                if (hasPointIn(feature.geometry(), coordinates)) features.add(feature);
            }
        }
        return features;
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.remove(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.remove(listener);
    }

    /** Sets the camera, keeping what the new position leaves out, and calls the move (and idle) listeners. */
    void setCamera(CameraPosition next, boolean idle) {
        CameraPosition current = cameraPosition;
        double zoom = Double.isNaN(next.zoom) ? current.zoom : next.zoom;
        // Tilt is kept as given, unlike the SDK, which limits it to 0 to 60 degrees.
        cameraPosition = new CameraPosition(
                next.target != null ? next.target : current.target,
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)),
                Double.isNaN(next.tilt) ? current.tilt : next.tilt,
                Double.isNaN(next.bearing) ? current.bearing : next.bearing,
                next.padding != null ? next.padding : current.padding);
        for (OnCameraMoveListener listener : cameraMoveListeners) listener.onCameraMove();
        if (idle) onCameraIdle();
    }

    void onCameraIdle() {
        for (OnCameraIdleListener listener : cameraIdleListeners) listener.onCameraIdle();
    }

    /** Called by the MapView on a tap: the listeners in turn until one consumes it. */
    void onMapClick(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : mapClickListeners) {
            if (listener.onMapClick(latLng)) return;
        }
    }

    void onMapLongClick(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapLongClickListener listener : mapLongClickListeners) {
            if (listener.onMapLongClick(latLng)) return;
        }
    }

    void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        pendingAnimation = null;
        pendingCallback = null;
        cameraMoveListeners.clear();
        cameraIdleListeners.clear();
        mapClickListeners.clear();
        mapLongClickListeners.clear();
    }

    /** A pending animateCamera is dropped and its callback told so. */
    void cancelPendingAnimation() {
        if (pendingAnimation == null) return;
        handler.removeCallbacks(pendingAnimation);
        CancelableCallback callback = pendingCallback;
        pendingAnimation = null;
        pendingCallback = null;
        if (callback != null) callback.onCancel();
    }

    /**
     * Only the geometry's vertices are tested. A line crossing the rect between vertices, or a
     * polygon that wholly covers the rect, is therefore missed, unlike the SDK, which tests the
     * rendered shape.
     */
    private boolean hasPointIn(Object geometry, RectF rect) {
        if (geometry instanceof Point) {
            Point point = (Point) geometry;
            PointF screen = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
            return rect.contains(screen.x, screen.y);
        }
        if (geometry instanceof GeometryCollection) {
            return hasPointIn(((GeometryCollection) geometry).geometries(), rect);
        }
        if (geometry instanceof CoordinateContainer) {
            return hasPointIn(((CoordinateContainer<?>) geometry).coordinates(), rect);
        }
        if (geometry instanceof List) {
            for (Object item : (List<?>) geometry) {
                if (hasPointIn(item, rect)) return true;
            }
        }
        return false;
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }
}
