/*
 * Holds one trip booking, read by Gson from the JSON keys named in each SerializedName and passed
 * between Android components as a Parcelable that Parcelize generates.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * The status property is filled from the JSON key booking, not from a key named status.
 */
@Parcelize
data class Booking(
    @SerializedName("expires_at")
    val expiresAt: Date,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("booked_at")
    val bookedAt: Date,
    @SerializedName("_created")
    val created: Date,
    @SerializedName("pickup")
    val pickup: Pickup? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("estimation_id")
    val estimationId: String? = null,
    @SerializedName("booking")
    val status: Int? = null
): Parcelable
