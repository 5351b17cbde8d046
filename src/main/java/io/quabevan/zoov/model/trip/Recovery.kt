/*
 * Parcelable, Gson-mapped snapshot of an estimate, booking or ended trip, together with its user,
 * customer and payment data, which can be turned into a TripFlow.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.user.User

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Recovery(
    @SerializedName("estimation") val estimation: Estimate? = null,
    @SerializedName("booking") val booking: Booking? = null,
    @SerializedName("trip") val trip: TripEnded? = null,

    @SerializedName("user") var user: User,
    @SerializedName("customer") var customer: User.Customer?,

    @SerializedName("payment_info") var paymentInfo: PaymentInfo? = null
) : Parcelable {

    /**
     * Copies estimation and booking as they are and converts an ended trip through Trip.from; a
     * null trip stays null. User, customer and paymentInfo are not passed on.
     */
    fun toTripFlow() = TripFlow(
        estimation = estimation,
        booking = booking,
        trip = trip?.let(Trip::from)
    )

}
