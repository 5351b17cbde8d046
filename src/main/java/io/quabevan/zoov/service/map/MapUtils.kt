package io.quabevan.zoov.service.map

import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.Style

object MapUtils {
    fun getMapsStyle(): Style.Builder {
        return Style.Builder()
            .fromUri("mapbox://styles/map-owner/YOUR_STYLE_ID")
    }

    /**
     * True only for a closed line of at least four coordinates, first equal to last, as GeoJSON
     * requires of polygon rings; a triangle needs 3 points plus the repeated start.
     */
    internal fun isLinearRing(lineString: LineString): Boolean {
        if (lineString.coordinates().size < 4) {
            return false
        }

        if (lineString.coordinates()[0] != lineString.coordinates()[lineString.coordinates().size - 1]) {
            return false
        }

        return true
    }
}
