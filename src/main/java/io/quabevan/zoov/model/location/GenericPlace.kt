package io.quabevan.zoov.model.location

import com.mapbox.geojson.Point
import io.quabevan.zoov.model.trip.Place

/**
 * isValid requires exactly two coordinates (longitude, latitude) and all three address lines
 * non-blank.
 */
interface GenericPlace : GenericPlaceWithoutLocation {
    val location: Point

    fun toPlace(): Place
    val isValid: Boolean
        get() = location.coordinates().size == 2 && hasCompleteAddress()

    /** True when primary, secondary and full address are all set and not blank. */
    private fun hasCompleteAddress(): Boolean =
        !addressPrimary.isNullOrBlank() && !addressSecondary.isNullOrBlank() && !addressFull.isNullOrBlank()
}
