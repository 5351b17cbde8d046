/*
 * Wraps a single nullable trip under the JSON key trip.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Trip

data class TripResponse(
    @SerializedName("trip") val trip: Trip? = null
)
