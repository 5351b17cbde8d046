package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

/**
 * Where the bike is, as the rider's phone sees it during the trip.
 */
data class UpdateLocationRequest(
    @SerializedName("location") val location: Point
)
