/*
 * Parcelable card record read from JSON, where id and the last four digits are required and the
 * expiry and brand may be absent.
 */
package io.quabevan.zoov.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMethod(
    @SerializedName("expiration_year")
    val expirationYear: Int? = null,

    @SerializedName("last_4")
    val last4: String,

    @SerializedName("expiration_month")
    val expirationMonth: Int? = null,

    @SerializedName("id")
    val id: String,

    @SerializedName("brand")
    val brand: CardProvider?
) : Parcelable {

    /**
     * With Gson, a brand string that matches none of these names becomes null.
     */
    enum class CardProvider {
        @SerializedName("visa")
        VISA,
        @SerializedName("mastercard")
        MASTERCARD,
        @SerializedName("amex")
        AMERICAN_EXPRESS
    }
}
