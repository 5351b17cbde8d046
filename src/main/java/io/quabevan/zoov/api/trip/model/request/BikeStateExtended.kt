package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName

/**
 * Copy of the bike's bikestate.bike_state_extended; error is the raw bike_state_error value.
 */
data class BikeStateExtended(
    @SerializedName("lock_timeout") val lockTimeout: Int,
    @SerializedName("error") val error: Int,
    @SerializedName("bike_state") val bikeState: BikeState,
    @SerializedName("trip_timestamps") val tripTimestamps: TripTimeStamps
)
