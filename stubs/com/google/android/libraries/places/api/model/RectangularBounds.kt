// Stand-in for the Google Places SDK's RectangularBounds
// (com.google.android.libraries.places.api.model): the area that searches favour.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng
import kotlin.math.cos

class RectangularBounds private constructor(val southwest: LatLng, val northeast: LatLng) {

    fun contains(point: LatLng) =
        point.latitude in southwest.latitude..northeast.latitude &&
            point.longitude in southwest.longitude..northeast.longitude

    /**
     * Squared distance in degrees, longitudes scaled to the latitude.
     */
    fun distanceToCenter(point: LatLng): Double {
        val centerLat = (southwest.latitude + northeast.latitude) / 2
        val centerLng = (southwest.longitude + northeast.longitude) / 2
        val dLat = point.latitude - centerLat
        val dLng = (point.longitude - centerLng) * cos(Math.toRadians(centerLat))
        return dLat * dLat + dLng * dLng
    }

    override fun toString() = "RectangularBounds(southwest=$southwest, northeast=$northeast)"

    companion object {
        /**
         * A south-west latitude above the north-east one passes unchecked here, while the SDK
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun newInstance(southwest: LatLng, northeast: LatLng) = RectangularBounds(southwest, northeast)
    }
}
