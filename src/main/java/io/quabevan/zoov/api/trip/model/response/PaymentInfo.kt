/*
 * Parcelable Gson model of payment state: a required secret and Status, plus optional payment
 * method and payment intent ids.
 */
package io.quabevan.zoov.api.trip.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentInfo(
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null,
    @SerializedName("secret")
    var secret: String,
    @SerializedName("status")
    var status: Status,
    @SerializedName("payment_intent_id")
    var paymentIntentId: String? = null
) : Parcelable {

    /**
     * Gson matches the status value to these codes rather than to constant names, so 1 reads as
     * PAYMENT_NEEDS_ACTION.
     */
    enum class Status {
        @SerializedName("0")
        PAYMENT_SUCCESSFUL,
        @SerializedName("1")
        PAYMENT_NEEDS_ACTION,
        @SerializedName("2")
        PAYMENT_NEEDS_METHOD,
        @SerializedName("3")
        PAYMENT_CANNOT_BE_USED;
    }
}
