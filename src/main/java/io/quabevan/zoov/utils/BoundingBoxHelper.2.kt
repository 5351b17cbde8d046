package io.quabevan.zoov.utils

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLngBounds

/**
 * Midpoint of the edges, so a box crossing the antimeridian (east < west) gets a center on the far
 * side of the globe.
 */
fun BoundingBox.center(): Point {
    val latCenter = (north() + south()) / 2
    val lonCenter = (east() + west()) / 2
    return Point.fromLngLat(lonCenter, latCenter)
}

fun BoundingBox.toLatLngBounds(): LatLngBounds {
    // LatLngBounds.from takes north, east, south, west in that order.
    return LatLngBounds.from(north(), east(), south(), west())
}
