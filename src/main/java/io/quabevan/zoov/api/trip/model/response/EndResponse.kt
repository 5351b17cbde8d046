/*
 * Parcelable Gson model wrapping the TripEnded found under "trip", so it can travel in Bundles.
 */
package io.quabevan.zoov.api.trip.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.TripEnded
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EndResponse(
    @SerializedName("trip")
    val trip: TripEnded
) : Parcelable
