/*
 * Holds an optional estimate, booking and trip in one Parcelable value that Gson fills from the
 * named JSON keys.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TripFlow(

        @SerializedName("estimation") var estimation: Estimate? = null,

        @SerializedName("booking") val booking: Booking? = null,

        @SerializedName("trip") val trip: Trip? = null) : Parcelable
