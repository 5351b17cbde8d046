/*
 * Gson- and Parcelable-mapped pricing offer with nested metadata, rules, a tiered plan and two
 * integer-coded enums. Status and Kind each attach a JSON adapter that writes the enum as its
 * integer value and reads an integer back through its fromValue lookup. The isSharingSubscription
 * extension classifies a Pricing by its Kind alone.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.view._recycler_adapter.pricing.BasePricingItem
import java.lang.reflect.Type
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * True only for USER_SUBSCRIPTION and ROLE_SUBSCRIPTION; LEASING_SUBSCRIPTION and every other kind
 * give false.
 */
val Pricing.isSharingSubscription
    get() = when (this.type) {
        Pricing.Kind.USER_SUBSCRIPTION, Pricing.Kind.ROLE_SUBSCRIPTION -> true
        else -> false
    }

@Parcelize
data class Pricing(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pricing_id")
    val pricingId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("type")
    val type: Kind,
    @SerializedName("rules")
    val rules: List<Rules>? = null,
    @SerializedName("areas_id")
    val areasId: List<String>? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("plan")
    val plan: Plan? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("status")
    var status: Status?,
    @SerializedName("ending_at")
    var endingAt: Date? = null,
    @SerializedName("valid_until")
    var validUntil: Date? = null,
    @SerializedName("payment_info")
    var paymentInfo: PaymentInfo? = null,
    var statusDefault: Status?,
    var pendingSubTitle: String?,
    var areaLabelList: List<String>? = null
) : Parcelable {

    /**
     * Display options for an offer; every field has a default, so an empty Metadata() is valid,
     * with displayedInSharingApps true and highlight false.
     */
    @Parcelize
    data class Metadata(
        @SerializedName("documents")
        val documents: String? = null,
        @SerializedName("sort_order_id")
        val sortOrderId: Int? = null,
        @SerializedName("displayed_in_sharing_app")
        val displayedInSharingApps: Boolean = true,
        @SerializedName("highlight")
        val highlight: Boolean = false,
        @SerializedName("cta_url")
        val ctaUrl: String? = null
    ) : Parcelable

    /**
     * One pricing rule, all fields nullable; it also implements BasePricingItem.
     */
    @Parcelize
    data class Rules(
        @SerializedName("duration")
        val duration: Int? = null,
        @SerializedName("quantity")
        val quantity: Long? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("beginning")
        val beginning: Int? = null,
        @SerializedName("price")
        val price: MoneyAmount? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("summary")
        val summary: String? = null
    ) : Parcelable, BasePricingItem

    /**
     * A priced plan billed per interval, whose tiers list holds one price per tier.
     */
    @Parcelize
    data class Plan(
        @SerializedName("interval")
        val interval: String,
        @SerializedName("tiers")
        val tiers: List<Tier>
    ) : Parcelable {
        /**
         * A single tier: its price, and upTo as an optional integer limit that may be null.
         */
        @Parcelize
        data class Tier(
            @SerializedName("price")
            val price: MoneyAmount,
            @SerializedName("up_to")
            val upTo: Int? = null
        ): Parcelable
    }

    /**
     * Status keeps two separate numbers: value is what goes to and from JSON, while order is an
     * independent ranking.
     */
    @JsonAdapter(Status.StateSerializer::class)
    enum class Status(val value: Int, val order: Int) {
        /**
         * Ranked by order, NEEDS_PAYMENT (1) comes first, then CANCELED (2), ACTIVE (3) and
         * PENDING (4), even though their values run 2, 3, 0, 1.
         */
        ACTIVE(value = 0, order = 3),
        PENDING(value = 1, order = 4),
        NEEDS_PAYMENT(value = 2, order = 1),
        CANCELED(value = 3, order = 2);

        // Maps the status to and from its integer value in JSON
        inner class StateSerializer : JsonSerializer<Status>, JsonDeserializer<Status> {
            override fun serialize(
                src: Status,
                typeOfSrc: Type,
                context: JsonSerializationContext
            ): JsonElement {
                // Writes the bare number, so CANCELED becomes 3 rather than the string "CANCELED".
                return JsonPrimitive(src.value)
            }

            @Throws(JsonParseException::class)
            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): Status? {
                // asInt throws for a value that is not numeric; a number with no matching status,
                // such as 7, gives null.
                return fromValue(json.asInt)
            }
        }

        companion object {
            /**
             * Linear scan over all entries; the first whose value matches wins, otherwise null.
             */
            fun fromValue(value: Int): Status? {
                return values().firstOrNull { it.value == value }
            }
        }
    }

    /**
     * Kind is sent and read as its integer value, from 0 (DEFAULT) to 8 (PASS).
     */
    @JsonAdapter(Kind.StateSerializer::class)
    enum class Kind(val value: Int) {
        DEFAULT(value = 0),
        USER_DISCOUNT(value = 1),
        USER_PREPAID_PACK(value = 2),
        ROLE_PREPAID_PACK(value = 3),
        USER_SUBSCRIPTION(value = 4),
        ROLE_SUBSCRIPTION(value = 5),
        DISABLED(value = 6),
        LEASING_SUBSCRIPTION(value = 7),
        PASS(value = 8);

        // Maps the kind to and from its integer value in JSON
        inner class StateSerializer : JsonSerializer<Kind>, JsonDeserializer<Kind> {
            override fun serialize(
                src: Kind,
                typeOfSrc: Type,
                context: JsonSerializationContext
            ): JsonElement {
                // For example, USER_PREPAID_PACK is written as 2.
                return JsonPrimitive(src.value)
            }

            @Throws(JsonParseException::class)
            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): Kind? {
                // A 5 reads as ROLE_SUBSCRIPTION; any number with no matching entry, such as 9,
                // yields null.
                return fromValue(json.asInt)
            }
        }

        companion object {
            /**
             * Returns the first entry with the given value, or null if none matches.
             */
            fun fromValue(value: Int): Kind? {
                return values().firstOrNull { it.value == value }
            }
        }
    }
}
