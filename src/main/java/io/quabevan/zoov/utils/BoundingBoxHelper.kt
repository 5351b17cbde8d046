package io.quabevan.zoov.utils

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point

object BoundingBoxHelper {

    /**
     * An empty list leaves the starting values in place, so the box is inverted: minimum latitude
     * 90 and maximum latitude -90.
     */
    fun fromPoints(points: List<Point>): BoundingBox {
        var minLat: Double = 90.0
        var maxLat: Double = -90.0
        // Longitude starts at the extreme doubles, so the first point always replaces both bounds.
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
