/*
 * Pairs a trip error code with a list of ended trips and a has_more flag, and without them trips
 * is null and hasMore false.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.trip.TripEnded

data class TripListResponse

    (
    @SerializedName("code") val code: ErrorCode.TripErrorCode,
    @SerializedName("trips") val trips: List<TripEnded>? = null,
    @SerializedName("has_more") val hasMore: Boolean = false
)
