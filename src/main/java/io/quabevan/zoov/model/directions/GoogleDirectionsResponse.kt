/*
 * Top level of a Directions reply: waypoint geocoding results, candidate routes and the status
 * string, all nullable.
 */
package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

data class GoogleDirectionsResponse(
    @SerializedName("geocoded_waypoints")
    val geocodedWaypoints: List<GeocodedWaypoint>? = null,
    @SerializedName("routes")
    val routes: List<Route>? = null,
    @SerializedName("status")
    val status: String? = null
)
