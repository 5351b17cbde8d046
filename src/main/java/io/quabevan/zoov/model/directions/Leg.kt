package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

/**
 * Part of a route between two waypoints: distance in metres and duration in seconds, each in
 * value.
 */
data class Leg(
    @SerializedName("distance")
    val distance: Distance? = null,
    @SerializedName("duration")
    val duration: Duration? = null
)
