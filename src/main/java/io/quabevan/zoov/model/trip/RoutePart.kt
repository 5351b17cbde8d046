/*
 * Describes one leg of a route as Gson reads it from JSON, and lets it pass between Android
 * components through the Parcelable code that @Parcelize generates. Each leg carries its geometry,
 * duration, distance and end points, plus an optional Pickup as its deposit.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoutePart(
        @SerializedName("id") val id: String,
        @SerializedName("profile") val profile: Profile,
        @SerializedName("geometry") val geometry: String,
        @SerializedName("duration") val duration: Int,
        @SerializedName("distance") val distance: Double,
        @SerializedName("from") val from: Point,
        @SerializedName("to") val to: Point,
        @SerializedName("deposit") val deposit: Pickup?
) : Parcelable {

    /**
     * Gson matches the JSON profile string exactly, so "mapbox/cycling" is read as
     * PROFILE_CYCLING.
     */
    enum class Profile {
        @SerializedName("mapbox/walking") PROFILE_WALKING,
        @SerializedName("mapbox/cycling") PROFILE_CYCLING;
    }

    /**
     * Maps route identifier strings such as "walking2" to constants when Gson parses them.
     */
    enum class RouteId {
        @SerializedName("walking1") WALKING_1,
        @SerializedName("walking2") WALKING_2,
        @SerializedName("cycling1") CYCLING_1,
        @SerializedName("route") ROUTE;
    }
}
