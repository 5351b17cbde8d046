/*
 * Gson model holding the Estimate from "estimation", the Geometry, and an optional Pickup list
 * from "entities".
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Geometry
import io.quabevan.zoov.model.trip.Pickup

/**
 * Only entities is declared nullable, defaulting to null.
 */
data class EstimateResponse(
    @SerializedName("estimation")
    val estimate: Estimate,
    @SerializedName("entities")
    val entities: List<Pickup>? = null,
    @SerializedName("geometry")
    val geometry: Geometry
)
