/*
 * Gson model carrying the single Pickup that the "entity" key holds.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Pickup

data class SetArrivalResponse(
    @SerializedName("entity")
    val pickup: Pickup
)
