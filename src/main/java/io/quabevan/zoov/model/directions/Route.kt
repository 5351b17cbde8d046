package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

/**
 * One route of a directions reply: its overall polyline and its legs between waypoints (a single
 * leg without waypoints).
 */
data class Route(
    @SerializedName("bounds")
    val bounds: Bounds? = null,
    @SerializedName("legs")
    val legs: List<Leg>? = null,
    @SerializedName("overview_polyline")
    val encodedPolyline: EncodedPolyline? = null,
    @SerializedName("summary")
    val summary: String? = null
)
