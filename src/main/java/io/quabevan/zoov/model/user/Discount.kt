/*
 * Gson and Parcelable model of a pricing discount that also serves as a pricing list item.
 * localUpdateAt is kept out of both the parcel and the JSON. Parcelize rebuilds it with the
 * current time when unparcelling; after Gson it is filled on first read.
 */
package io.quabevan.zoov.model.user

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.view._recycler_adapter.pricing.BasePricingItem
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class Discount(
    @SerializedName("pricing_id")
    val pricingId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: Pricing.Kind,

    @SerializedName("rules")
    val rules: List<Pricing.Rules>? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("ending_at")
    val endingAt: Date? = null,

    @SerializedName("title")
    val title: String? = null
) : Parcelable, BasePricingItem {

    @IgnoredOnParcel
    @Expose(serialize = false, deserialize = false)
    var localUpdateAt: Date = Date()
        get() {
            // Gson skips the constructor, so the field may still be null here
            if (field == null) {
                // The stored time is the first read after parsing, not the parse itself.
                field = Date()
            }
            return field
        }
        private set
}
