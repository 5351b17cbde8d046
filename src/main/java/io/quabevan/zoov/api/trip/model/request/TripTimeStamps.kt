package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName

/**
 * Times of the last trip start and end as the bike counts them.
 */
data class TripTimeStamps(
    @SerializedName("last_start") val lastStart: Int,
    @SerializedName("last_end") val lastEnd: Int
)
