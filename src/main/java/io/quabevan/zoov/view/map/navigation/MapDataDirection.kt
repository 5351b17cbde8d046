/*
 * Holds one computed route for the map: the decoded source line, a simplified LatLng polyline,
 * per-segment lengths, the total length, the arrival estimate and the Route it came from.
 * Assigning polylineSimplified runs computePolylineDistance and then sums its result into
 * polylineTotalDistance, so both derived fields follow the polyline. Their setters are private.
 * canRecomputeRoute is a flag that callers set and read to block overlapping route requests.
 */
package io.quabevan.zoov.view.map.navigation

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.LineString
import io.quabevan.zoov.model.directions.Route
import io.quabevan.zoov.utils.extension.forEachSegment
import java.util.Date

/**
 * Map direction data
 */
class MapDataDirection {
    var calculationTime: Date
    var estimatedArrivalTime: Date? = null
    var polylineSource: LineString? = null

    @Suppress("UNUSED_PARAMETER")
    var polylineSimplified: List<LatLng>? = null
        set(p) {
            field = p
            computePolylineDistance(p)
            // When no segment was measured, polylineDistance is null, so the total becomes null
            // and replaces the initial 0f.
            polylineTotalDistance = polylineDistance?.sum()
        }
    var polylineDistance: List<Float>? = null
        private set
    var polylineTotalDistance: Float? = 0f
        private set
    var canRecomputeRoute = true
    var directionInUse: Route? = null

    init {
        // Records the moment this object was built.
        calculationTime = Date()
    }

    /**
     * Compute the distance of each segment of the polyline
     * Update field directly
     * @param polyline LatLng[]
     */
    fun computePolylineDistance(polyline: List<LatLng>?) {
        val tabDistance = mutableListOf<Float>()
        @Suppress("ReplaceManualRangeWithIndicesCalls")
        if (polyline != null) {
            polyline.forEachSegment { previous, next ->
                val distance = floatArrayOf(0f)
                // Writes the distance in meters between the two points into distance[0].
                Location.distanceBetween(
                    previous.latitude,
                    previous.longitude,
                    next.latitude,
                    next.longitude,
                    distance
                )
                tabDistance += distance[0]
            }
        }
        // An empty list is turned into null, so callers check only for null.
        polylineDistance = if (tabDistance.isEmpty()) {
            null
        } else {
            tabDistance
        }
    }
}
