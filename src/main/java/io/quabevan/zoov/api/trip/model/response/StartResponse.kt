/*
 * Holds the trip-start reply that Gson maps from JSON by the SerializedName keys, and every field
 * is nullable so a missing key leaves null.
 */
package io.quabevan.zoov.api.trip.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Trip
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole reply can be put in a Bundle or Intent.
 */
@Parcelize
data class StartResponse(
    @SerializedName("trip") var trip: Trip?,
    @SerializedName("estimation") var estimation: Estimate?,
    @SerializedName("payment_info") var paymentInfo: PaymentInfo?,
    @SerializedName("error") var error: ServiceError.TripServiceError?,
    @SerializedName("serial_number") var serialNumber: Int?
) : Parcelable
