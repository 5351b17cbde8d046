package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the socket "bike_state" message: the extended state the bike reported over BLE.
 */
data class BikeStateRequest(
    @SerializedName("bike_state_extended") val bikeStateExtended: BikeStateExtended,
    @SerializedName("serial_number") val serialNumber: Int
)
