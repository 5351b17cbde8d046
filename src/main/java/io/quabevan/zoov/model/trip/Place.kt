/*
 * Gson- and Parcelable-mapped place, keyed by snake_case JSON names, whose location is a Mapbox
 * point; it also serves as its own GenericPlace conversion.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

import io.quabevan.zoov.model.location.GenericPlace

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Place(
    @SerializedName("place_id") override val placeId: String? = null,
    @SerializedName("address_primary") override var addressPrimary: String? = null,
    @SerializedName("address_secondary") override var addressSecondary: String? = null,
    @SerializedName("address_full") override var addressFull: String? = null,
    @SerializedName("location") override var location: Point
) : Parcelable, GenericPlace {

    /**
     * Returns this same instance rather than a copy, so changing its var fields through the result
     * changes the original.
     */
    override fun toPlace(): Place = this

}
