/*
 * Gson-mapped pair of a Booking and the Estimate read from the "estimation" key; both are mutable.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Booking
import io.quabevan.zoov.model.trip.Estimate

data class BookResponse(
    @SerializedName("booking")
    var booking: Booking,
    @SerializedName("estimation")
    var estimation: Estimate
)
