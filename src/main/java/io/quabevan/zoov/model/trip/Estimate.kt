/*
 * Models a trip estimate that Gson reads from JSON by the serialized names and that Android passes
 * between components as a Parcelable, with nested pricing, expense and route types. Two extension
 * properties add up the route's legs: listOfNotNull drops missing walking legs, and the required
 * cycling leg is always counted.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.user.Discount
import kotlinx.android.parcel.Parcelize

/**
 * Representation of server's Estimate entity.
 */
@Parcelize
data class Estimate (
    @SerializedName("id") val id: String,
    @SerializedName("departure") val departure: Place,
    @SerializedName("arrival") val arrival: Place,
    @SerializedName("pickup") val pickup: Pickup,
    @SerializedName("deposit") val deposit: Pickup,
    @SerializedName("route") var route: Route,
    @SerializedName("pricing") val pricing: Pricing,
    @SerializedName("duration") val duration: Int,
    @SerializedName("area_id") val areaId: String? = null
) : Parcelable {
    /**
     * The inner pricing field refers to the separate trip-package Pricing type and is written
     * fully qualified because this nested class shadows that name.
     */
    @Parcelize
    data class Pricing (
        @SerializedName("pricing_id") val pricingId: String?,
        @SerializedName("expenses") val expenses: List<Expense>?,
        @SerializedName("total") val total: MoneyAmount,
        @SerializedName("discount_ids") val discountIds: List<String>? = null,
        @SerializedName("discounts") val discounts: List<Discount>? = null,
        @SerializedName("pricing") val pricing: io.quabevan.zoov.model.trip.Pricing?
    ) : Parcelable

    @Parcelize
    data class Expense (
        @SerializedName("amount") var amount: Int,
        @SerializedName("currency") var currency: String,
        @SerializedName("name") val name: String
    ) : Parcelable

    /**
     * The walking legs before and after the ride may be absent, but the cycling leg must be
     * present.
     */
    @Parcelize
    data class Route(
        @SerializedName("walking1") val walking1: RoutePart?,
        @SerializedName("cycling1") val cycling1: RoutePart,
        @SerializedName("walking2") val walking2: RoutePart?
    ) : Parcelable


    enum class Type {
        @SerializedName("1") COMMUNITY,
        @SerializedName("2") INDEPENDENT
    }
}

/**
 * For example, a 0.2 walk plus a 3.0 ride with no second walk gives 3.2.
 */
val Estimate.totalDistance: Double
    get() = listOfNotNull(
        route.walking1,
        route.cycling1,
        route.walking2,
    ).sumOf { it.distance }

/**
 * For example, durations of 120 and 600 with no second walk sum to 720, which is then converted to
 * Long.
 */
val Estimate.totalDuration: Long
    get() = listOfNotNull(
        route.walking1,
        route.cycling1,
        route.walking2,
    ).sumOf { it.duration }.toLong()
