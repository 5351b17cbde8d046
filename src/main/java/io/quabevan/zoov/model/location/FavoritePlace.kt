/*
 * A saved place that Gson can map and Android can parcel, holding its position as a GeoJSON-style
 * coordinate array in [longitude, latitude] order. The secondary constructor builds one from a
 * trip Place and the creation screen's mode, choosing the icon and a default label. The latitude,
 * longitude and location accessors all read and write that one array. equals and hashCode compare
 * the array by content, and toPlace turns the result back into a Place.
 */
package io.quabevan.zoov.model.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import kotlinx.android.parcel.Parcelize
import splitties.init.appCtx

@Parcelize
data class FavoritePlace(
    @SerializedName("type")
    val type: String = "Point",
    @SerializedName("coordinates")
    var coordinates: DoubleArray? = null,
    @SerializedName("place_id")
    override val placeId: String? = null,
    @SerializedName("address_primary")
    override var addressPrimary: String? = null,
    @SerializedName("address_secondary")
    override var addressSecondary: String? = null,
    @SerializedName("address_full")
    override var addressFull: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("icon")
    var placeIcon: PlaceIcon? = null
) : Parcelable, GenericPlace {

    constructor(
        p: Place,
        customLabel: String,
        mode: CreateFavoriteFragment.OpenMode
    ) : this(
        coordinates = p.location.coordinates().toDoubleArray(),
        placeId = p.placeId,
        addressPrimary = p.addressPrimary,
        addressSecondary = p.addressSecondary,
        addressFull = p.addressFull
    ) {
        // Home and office modes set both a localized default label and the matching icon; any
        // other mode gets only PLACE and leaves label null.
        placeIcon = when (mode) {
            CreateFavoriteFragment.OpenMode.FAVORITE_HOME -> {
                label = appCtx.getString(R.string.label_favorite_place_home)
                PlaceIcon.HOME
            }
            CreateFavoriteFragment.OpenMode.FAVORITE_OFFICE -> {
                label = appCtx.getString(R.string.label_favorite_place_office)
                PlaceIcon.OFFICE
            }
            else -> PlaceIcon.PLACE
        }

        // A non-blank custom label replaces the default and is stored trimmed: with mode
        // FAVORITE_HOME, a label of "  " keeps the home string, while " Gym " becomes "Gym".
        if (!customLabel.trim().isBlank()) {
            label = customLabel.trim()
        }
    }

    // Coordinates are stored as [longitude, latitude]
    var latitude: Double?
        get() = coordinates?.get(1)
        set(value) {
            // Does nothing while coordinates is null; with an array present, a null value throws
            // NullPointerException.
            coordinates?.let { it[1] = value!! }
        }

    var longitude: Double?
        get() = coordinates?.get(0)
        set(value) {
            // Same rule as latitude, writing index 0 instead of 1.
            coordinates?.let { it[0] = value!! }
        }

    /**
     * Builds a new Point from the array on every read, so reading throws when coordinates is null;
     * setting writes longitude, then latitude, into the existing array and has no effect without
     * one.
     */
    override var location: Point
        get() = Point.fromLngLat(longitude!!, latitude!!)
        set(value) {
            longitude = value.longitude()
            latitude = value.latitude()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavoritePlace

        if (type != other.type) return false
        // Checked by hand because Kotlin's data class equality compares a DoubleArray by
        // reference; here arrays match by content, and two null arrays count as equal.
        if (coordinates != null) {
            if (other.coordinates == null) return false
            if (!coordinates!!.contentEquals(other.coordinates!!)) return false
        } else if (other.coordinates != null) return false
        if (placeId != other.placeId) return false
        if (addressPrimary != other.addressPrimary) return false
        if (addressSecondary != other.addressSecondary) return false
        if (addressFull != other.addressFull) return false
        if (label != other.label) return false
        if (placeIcon != other.placeIcon) return false

        return true
    }

    /**
     * Mirrors equals by hashing the array's content, so places that are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (coordinates?.contentHashCode() ?: 0)
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (addressPrimary?.hashCode() ?: 0)
        result = 31 * result + (addressSecondary?.hashCode() ?: 0)
        result = 31 * result + (addressFull?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (placeIcon?.hashCode() ?: 0)
        return result
    }

    val isHomeAddress: Boolean
        get() = hasPlaceIcon() && placeIcon == PlaceIcon.HOME

    val isOfficeAddress: Boolean
        get() = hasPlaceIcon() && placeIcon == PlaceIcon.OFFICE

    val isOtherFavorite: Boolean
        get() = hasPlaceIcon() && placeIcon == PlaceIcon.PLACE

    /**
     * Replaces the interface default: it requires a coordinate array of any length instead of
     * checking the Point, plus all three address parts.
     */
    override val isValid: Boolean
        get() = coordinates != null && hasCompleteAddress()

    /** True when primary, secondary and full address are all set and not blank. */
    fun hasCompleteAddress(): Boolean =
        !addressPrimary.isNullOrBlank() && !addressSecondary.isNullOrBlank() && !addressFull.isNullOrBlank()

    fun hasPlaceIcon(): Boolean = placeIcon != null

    fun setFavoritePlace(placeIcon: PlaceIcon) {
        this.placeIcon = placeIcon
    }

    /**
     * Leaves out type, label and icon; reading location here throws if coordinates is null.
     */
    override fun toPlace(): Place =
        Place(
            placeId = placeId,
            addressPrimary = addressPrimary,
            addressSecondary = addressSecondary,
            addressFull = addressFull,
            location = location
        )


}
