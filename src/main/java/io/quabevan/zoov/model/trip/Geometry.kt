/*
 * Holds a geometry's type name and its coordinate list, kept as strings, for Gson mapping and
 * parcelling.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Geometry(
    @SerializedName("type")
    val type: String,

    @SerializedName("coordinates")
    val coordinates: List<String>
) : Parcelable
