package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName

/**
 * Raw values of the bike's trip, maintenance and lock state enums (bikestate.bike_state).
 */
data class BikeState(
    @SerializedName("trip_state") val tripState: Int,
    @SerializedName("maintenance_state") val maintenanceState: Int,
    @SerializedName("lock_state") val lockState: Int
)
