/*
 * Gson-mapped reply carrying a trip with an optional reroute, geometry, payment info and
 * trip-service error. @Parcelize generates the Parcelable code so it can travel in a Bundle.
 */
package io.quabevan.zoov.api.socket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Geometry
import io.quabevan.zoov.model.trip.RoutePart
import io.quabevan.zoov.model.trip.Trip
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EndVerifyResponse(
    @SerializedName("trip")
    var trip: Trip?,
    @SerializedName("reroute") val reroute: RoutePart? = null,
    @SerializedName("geometry") val geometry: Geometry? = null,
    @SerializedName("payment_info") val stripeInfo: PaymentInfo? = null,
    @SerializedName("error")
    var error: ServiceError.TripServiceError?
) : Parcelable
