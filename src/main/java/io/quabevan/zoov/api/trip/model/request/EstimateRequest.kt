package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place

/**
 * A null departure lets the back end start from the rider's trip (tripId set, when the
 * destination changes during a trip); pickup is the station the rider chose, if any.
 */
data class EstimateRequest(
    @SerializedName("departure") val departure: Place?,
    @SerializedName("arrival") val arrival: Place,
    @SerializedName("pickup") val pickup: Pickup? = null,
    @SerializedName("trip_id") val tripId: String? = null
)
