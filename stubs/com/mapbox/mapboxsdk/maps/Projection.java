// Stand-in for com.mapbox.mapboxsdk.maps.Projection of the Mapbox Maps SDK 9.x: converts between map coordinates and
// view pixels from the camera (target, zoom, bearing, padding) and the view size, in plain web mercator with 512-pixel
// tiles. Tilt is kept by the camera but not projected.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

public class Projection {
    static final double TILE_SIZE = 512;
    private static final double MAX_LATITUDE = 85.051128779806;

    private final MapboxMap map;
    private final View view;

    Projection(MapboxMap map, View view) {
        this.map = map;
        this.view = view;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        double dx = (mercatorX(latLng.getLongitude()) - mercatorX(camera.target.getLongitude())) * scale;
        double dy = (mercatorY(latLng.getLatitude()) - mercatorY(camera.target.getLatitude())) * scale;
        double b = Math.toRadians(camera.bearing);
        PointF center = center(camera);
        return new PointF((float) (center.x + dx * Math.cos(b) + dy * Math.sin(b)),
                (float) (center.y - dx * Math.sin(b) + dy * Math.cos(b)));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        PointF center = center(camera);
        double sx = point.x - center.x;
        double sy = point.y - center.y;
        double b = Math.toRadians(camera.bearing);
        double x = mercatorX(camera.target.getLongitude()) + (sx * Math.cos(b) - sy * Math.sin(b)) / scale;
        double y = mercatorY(camera.target.getLatitude()) + (sx * Math.sin(b) + sy * Math.cos(b)) / scale;
        return new LatLng(latitude(y), longitude(x));
    }

    /** The box holding the four corners of the view, or of the view less the camera padding. */
    public VisibleRegion getVisibleRegion(boolean ignorePadding) {
        double[] padding = ignorePadding ? new double[4] : map.getCameraPosition().padding;
        float left = (float) padding[0];
        float top = (float) padding[1];
        float right = (float) (view.getWidth() - padding[2]);
        float bottom = (float) (view.getHeight() - padding[3]);
        LatLng[] corners = {
                fromScreenLocation(new PointF(left, top)), fromScreenLocation(new PointF(right, top)),
                fromScreenLocation(new PointF(left, bottom)), fromScreenLocation(new PointF(right, bottom))
        };
        double north = -90, south = 90, east = -180, west = 180;
        for (LatLng corner : corners) {
            north = Math.max(north, corner.getLatitude());
            south = Math.min(south, corner.getLatitude());
            east = Math.max(east, corner.getLongitude());
            west = Math.min(west, corner.getLongitude());
        }
        return new VisibleRegion(LatLngBounds.from(north, east, south, west));
    }

    int getWidth() {
        return view.getWidth();
    }

    int getHeight() {
        return view.getHeight();
    }

    /** Where the camera target is shown: the centre of the view less the padding. */
    private PointF center(CameraPosition camera) {
        double[] p = camera.padding;
        return new PointF((float) ((view.getWidth() + p[0] - p[2]) / 2), (float) ((view.getHeight() + p[1] - p[3]) / 2));
    }

    /** Longitude to x in [0, 1] across the world. */
    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to y in [0, 1] from north to south. */
    static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / Math.PI) / 2;
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
