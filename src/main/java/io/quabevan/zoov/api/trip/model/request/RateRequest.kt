package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Rate

/**
 * The rate is written as its number, 1 to 3.
 */
data class RateRequest(
    @SerializedName("rate") val rate: Rate
)
