/*
 * Geocoding result for one waypoint: its status, place id and type tags, each null when missing.
 */
package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

data class GeocodedWaypoint(
    @SerializedName("geocoder_status")
    val geocoderStatus: String? = null,
    @SerializedName("place_id")
    val placeId: String? = null,
    @SerializedName("types")
    val types: List<String>? = null
)
