/*
 * Builds a Mapbox bounding box around a list of points, and adds extensions that give a box's
 * center and convert it to LatLngBounds.
 */
package io.quabevan.zoov.utils

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLngBounds

object BoundingBoxHelper {

    /**
     * The extremes start inverted, so the first point sets all four. Points (48, 2) and (49, 3)
     * give west 2, south 48, east 3, north 49. An empty list returns the starting extremes, with
     * min above max.
     */
    fun fromPoints(points: List<Point>): BoundingBox {
        var minLat: Double = 90.0
        var maxLat: Double = -90.0
        var minLon: Double = Double.MAX_VALUE
        var maxLon: Double = -Double.MAX_VALUE

        points.forEach {
            val (latitude, longitude) = it.latitude() to it.longitude()

            minLat = minLat.coerceAtMost(latitude)
            minLon = minLon.coerceAtMost(longitude)
            maxLat = maxLat.coerceAtLeast(latitude)
            maxLon = maxLon.coerceAtLeast(longitude)
        }

        return BoundingBox.fromLngLats(minLon, minLat, maxLon, maxLat)
    }
}

/**
 * Plain midpoints of the latitude and longitude bounds.
 */
fun BoundingBox.center(): Point {
    val latCenter = (north() + south()) / 2
    val lonCenter = (east() + west()) / 2
    return Point.fromLngLat(lonCenter, latCenter)
}

fun BoundingBox.toLatLngBounds(): LatLngBounds {
    return LatLngBounds.from(north(), east(), south(), west())
}
