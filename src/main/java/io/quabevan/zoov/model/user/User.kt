/*
 * Models a user profile that Gson reads from JSON through its SerializedName keys and that Android
 * passes between components as a Parcelable, along with nested types for status, roles, RFID tags,
 * the payment customer and area counts. Role names arrive as raw strings. The roles getter turns
 * them into Role values with the shared Gson instance from RetrofitClientFactory and caches the
 * result, so later role checks reuse it. Favorite places are offered as a reordered copy with home
 * and office first, and as direct lookups.
 */
package io.quabevan.zoov.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.auth.Privilege
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.trip.Pricing
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("refresh_token")
    private val refreshToken: String?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("birthdate")
    val birthday: Date?,
    @SerializedName("sex")
    val sex: Sex?,
    @SerializedName("favorite_places")
    val favoritePlaces: List<FavoritePlace>?,
    @SerializedName("mileage")
    val mileage: Double,
    @SerializedName("carbon_footprint")
    val carbonFootprint: Double,
    @SerializedName("roles")
    val rolesStrings: List<String>? = null,
    @SerializedName("discounts")
    val discount: List<Pricing>? = null,
    @SerializedName("referral_code")
    val referralCode: String? = null,
    @SerializedName("privileges")
    var permissions: List<Privilege>? = null,
    @SerializedName("areas")
    var areas: List<Area>? = null,
    @SerializedName("rfid_tags")
    var rfidTags: List<RfidTag>? = null
) : Parcelable {
    @Parcelize
    enum class Status : Parcelable {
        @SerializedName("1") INACTIVE,
        @SerializedName("2") HAS_BOOKING,
        @SerializedName("3") IN_TRIP,
        @SerializedName("4") IN_PAUSE,
        @SerializedName("5") SUSPENDED,
        @SerializedName("6") NEEDS_PAYMENT;
    }

    /**
     * Each constant's value matches its SerializedName, so a raw role string parsed by Gson
     * becomes the constant with that wire name.
     */
    enum class Role(val value: String) {
        @SerializedName("zoov.undefined") UNDEFINED("zoov.undefined"),
        @SerializedName("zoov.developer") ZOOV_DEVELOPER("zoov.developer"),
        @SerializedName("zoov.developer.admin") ZOOV_DEVELOPER_ADMIN("zoov.developer.admin"),
        @SerializedName("zoov.maintenance") ZOOV_MAINTENANCE("zoov.maintenance"),
        @SerializedName("zoov.maintenance.admin") ZOOV_MAINTENANCE_ADMIN("zoov.maintenance.admin"),
        @SerializedName("zoov.support") ZOOV_SUPPORT("zoov.support"),
        @SerializedName("zoov.support.admin") ZOOV_SUPPORT_ADMIN("zoov.support.admin"),
        @SerializedName("zoov.team") ZOOV_TEAM("zoov.team"),
        @SerializedName("zoov.test") ZOOV_TEST("zoov.test"),
        @SerializedName("zoov.guest") ZOOV_GUEST("zoov.guest"),

        @SerializedName("zoov.subscriber.premium") ZOOV_SUBSCRIBER_PREMIUM("zoov.subscriber.premium"),

        @SerializedName("unknown") UNKNOWN("unknown"),
        @SerializedName("pony") PONY("pony"),
        @SerializedName("cityscoot") CITYSCOOT("cityscoot"),
        @SerializedName("toyota") TOYOTA("toyota"),
        @SerializedName("zwings") ZWINGS("zwings"),
        @SerializedName("smove") SMOVE("smove");
    }

    @Parcelize
    data class RfidTag(
        @SerializedName("printed_id")
        val printedId: String?,
        @SerializedName("rfid_product_id")
        val rfidProductId: String,
        @SerializedName("uid")
        val uid: String?
    ) : Parcelable

    @Parcelize
    data class Customer(
        @SerializedName("id")
        var id: String,
        @SerializedName("payment_methods")
        var paymentMethods: List<PaymentMethod>? = null,
        @SerializedName("default_payment_method")
        var defaultPaymentMethod: String? = null,
        @SerializedName("wallet")
        var wallet: Int?
    ) : Parcelable {
        /**
         * wallet is divided by 100, so 1234 formats as "12.34€" and null as "0.00€". String.format
         * uses the default locale, so the decimal separator may be a comma.
         */
        val priceWithTwoDecimals: String
            get() = "${String.format("%.2f", (wallet ?: 0).toFloat() / 100F)}€"
    }

    @Parcelize
    data class Area(
        @SerializedName("id")
        var id: String,
        @SerializedName("count")
        var count: Int = 0
    ) : Parcelable

    /**
     * Gson skips transient fields, and Parcelize writes only primary-constructor properties, so
     * this cache is neither serialized nor parceled and is rebuilt after either round trip.
     */
    @Transient
    var cachedRoles: List<Role>? = null
    val roles: List<Role>?
        get() {
            // The cache is filled only while it is null, so when rolesStrings is null every call
            // tries again and returns null.
            if (cachedRoles == null) {
                cachedRoles = rolesStrings?.map {
                    // Each raw string is parsed as JSON into a Role, so Gson's SerializedName
                    // mapping decides which constant it becomes.
                    RetrofitClientFactory.gson.fromJson(it, Role::class.java)
                }
            }

            return cachedRoles
        }

    val favoritePLacesSorted: List<FavoritePlace>?
        get() {
            var home: FavoritePlace? = null
            var office: FavoritePlace? = null
            // The list is a copy, so the removals below leave favoritePlaces unchanged.
            val list = favoritePlaces?.toMutableList()

            // Every home and office entry is removed. When several entries match, each one
            // overwrites the variable, so only the last match is reinserted and the rest are
            // dropped.
            list?.removeAll {
                when {
                    it.isHomeAddress -> {
                        home = it
                        true
                    }
                    it.isOfficeAddress -> {
                        office = it
                        true
                    }
                    else -> false
                }
            }

            // Office goes to index 0 first and home is then inserted ahead of it, so [A, Office,
            // B, Home] becomes [Home, Office, A, B].
            office?.let { list?.add(0, it) }
            home?.let { list?.add(0, it) }

            return list
        }

    /**
     * find returns the first home entry, while favoritePLacesSorted keeps the last one when there
     * are several.
     */
    val home: FavoritePlace?
        get() = favoritePlaces?.find { it.isHomeAddress }

    val office: FavoritePlace?
        get() = favoritePlaces?.find { it.isOfficeAddress }

    fun hasRole(role: Role): Boolean {
        return roles?.contains(role) ?: false
    }

    /**
     * Returns false when roles is null or oneOf is empty, and true as soon as any user role
     * appears in oneOf.
     */
    fun hasRoleOneOf(oneOf: List<Role>): Boolean {
        return roles?.any { roleFromLoop -> oneOf.contains(roleFromLoop) } ?: false
    }

    /**
     * Returns false both when roles is null and when the list is empty.
     */
    fun hasRoles(): Boolean {
        return roles?.let { it.isNotEmpty() } ?: false
    }
}
