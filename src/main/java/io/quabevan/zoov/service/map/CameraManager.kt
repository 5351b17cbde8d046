package io.quabevan.zoov.service.map

import android.location.Location

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.utils.BoundingBoxHelper
import io.quabevan.zoov.utils.toLatLngBounds
import io.quabevan.zoov.utils.extension.toLatLng
import io.quabevan.zoov.utils.extension.toLocation
import io.quabevan.zoov.utils.log.ZoovLog

/**
 * class used to manage camera of map in MapView to move center camera, zoom ...
 **/
object CameraManager {

    /**
     * A null map makes this a no-op. Only the zoom and target change, and bearing and tilt keep
     * their current values.
     */
    fun zoomToLocation(map: MapboxMap?, location: Location, zoom: Double) {
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom))
    }

    /**
     * Once the animation finishes, this zooms out to 98% of the reached zoom, centred on the
     * reached target. For example, zoom 15.0 becomes 14.7. This leaves a margin around the fitted
     * points. A cancelled animation keeps the camera where it stopped.
     */
    fun getSlightUnZoomCallback(map: MapboxMap) = object: MapboxMap.CancelableCallback{
        override fun onFinish() {
            val cameraPos: CameraPosition = map.cameraPosition
            val location = cameraPos.target.toLocation()
            zoomToLocation(map, location, cameraPos.zoom * 0.98)
        }
        override fun onCancel() {
            // Do nothing
        }
    }

    fun faceNorth(mapboxMap: MapboxMap) {
        mapboxMap.animateCamera( CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder(mapboxMap.cameraPosition).bearing(0.0).build()
        ))
    }

    /**
     * Move camera position, with or without animation
     * @param mapboxMap the map used as reference for movement
     * @param points the points used as reference for camera target/bounds
     * @param padding padding used for map insets to see all points outside of map insets
     * @param animate if need of transition, by default without
     * @param maxZoom zoom to use on the map when targeting a single point
     * @param bearing rotation bearing to use, if any
     * @return the [BoundingBox] used to move camera
     */
    fun moveCameraPosition(
            mapboxMap: MapboxMap,
            points: List<Point>,
            padding: MapInsets? = null,
            basePadding: Int? = null,
            animate: Boolean? = null,
            maxZoom: Double? = null,
            bearing: Double? = null
    ): BoundingBox? {
        // A missing basePadding means no horizontal padding. It is also the fallback for top and
        // bottom when padding is null.
        val finalBasePadding = basePadding ?: 0
        val finalAnimate = animate == true
        if(padding == null) ZoovLog.MAP.w("Warning: Using a null padding on update camera")
        // Only the top and bottom come from the insets. Left and right always use basePadding.
        val finalTopPadding = padding?.top ?: finalBasePadding
        val finalBottomPadding = padding?.bottom ?: finalBasePadding

        var resultBound: BoundingBox? = null
        val updateCamera = when {
            // Two or more points fit the camera to their bounding box, and that box is the only
            // non-null return value.
            points.size > 1 -> {
                resultBound = BoundingBoxHelper.fromPoints(points)
                val bounds = resultBound.toLatLngBounds()
                var cameraUpdate: CameraUpdate? = null
                // The bearing overload is used only when a bearing is given, with tilt forced to
                // 0.0. Otherwise the plain bounds update keeps the map's rotation rules.
                if (bearing != null) {
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, bearing,0.0, finalBasePadding, finalTopPadding, finalBasePadding, finalBottomPadding)
                }
                cameraUpdate ?: CameraUpdateFactory.newLatLngBounds(bounds, finalBasePadding, finalTopPadding, finalBasePadding, finalBottomPadding)
            }
            // A single point centres on it and keeps the current zoom unless maxZoom is set. The
            // returned box stays null.
            points.size == 1 -> {
                val cameraPosition = CameraPosition.Builder()
                        .target(points[0].toLatLng())
                        .padding(
                                finalBasePadding.toDouble(),
                                finalTopPadding.toDouble(),
                                finalBasePadding.toDouble(),
                                finalBottomPadding.toDouble()
                        )
                // The builder is changed in place, so the return values of these calls can be
                // ignored.
                if(maxZoom!=null) cameraPosition.zoom(maxZoom)
                if(bearing!=null) cameraPosition.bearing(bearing)
                CameraUpdateFactory.newCameraPosition(cameraPosition.build())
            }
            else -> null
        }
        // An empty list gives no update, so the camera does not move and null is returned.
        updateCamera?.let {
            if(finalAnimate) {
                // Only a single point with no zoom animates without the un-zoom step. Bounds fits
                // and fixed-zoom single points are zoomed out slightly at the end.
                if(maxZoom==null && points.size==1) mapboxMap.animateCamera(updateCamera)
                else mapboxMap.animateCamera(updateCamera, getSlightUnZoomCallback(mapboxMap))
            }
            else mapboxMap.moveCamera(updateCamera)
        }
        return resultBound
    }

    /**
     * Move camera position, with or without animation
     * @param mapboxMap the map used as reference for movement
     * @param point the point used as reference for camera target
     * @param padding padding used for map insets to see all points outside of map insets
     * @param animate if need of transition, by default without
     * @param maxZoom zoom to use on the map
     * @param bearing rotation bearing to use, if any
     * @return the [BoundingBox] used to move camera
     */
    fun moveCameraPosition(
            mapboxMap: MapboxMap,
            point: Point,
            padding: MapInsets? = null,
            basePadding: Int? = null,
            animate: Boolean? = null,
            maxZoom: Double? = null,
            bearing: Double? = null
    ): BoundingBox? {
        return moveCameraPosition(mapboxMap, listOf(point),padding,basePadding,animate,maxZoom, bearing)
    }

}
