package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Place

/**
 * A null arrival removes the trip's destination.
 */
data class SetArrivalRequest(
    @SerializedName("arrival") val arrival: Place?
)
