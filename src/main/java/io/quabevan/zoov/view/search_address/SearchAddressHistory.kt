/*
 * Records a Place chosen in address search with the time it was searched, and exposes it as a
 * GenericPlace by copying the place's fields.
 */
package io.quabevan.zoov.view.search_address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.model.location.GenericPlace
import io.quabevan.zoov.model.trip.Place
import java.util.Date

data class SearchAddressHistory(
    @Expose @SerializedName("place") val place: Place,
    @Expose @SerializedName("searchedOn") val searchedOn: Date
) : GenericPlace {
    // Place values are copied once when the entry is created
    override val location: Point = place.location
    override val placeId: String? = place.placeId
    override val addressPrimary: String? = place.addressPrimary
    override val addressSecondary: String? = place.addressSecondary
    override val addressFull: String? = place.addressFull

    /**
     * Returns the stored Place itself, not one rebuilt from the copied fields.
     */
    override fun toPlace(): Place = place
}
