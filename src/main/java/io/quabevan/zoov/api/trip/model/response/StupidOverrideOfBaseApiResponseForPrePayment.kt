/*
 * Generic reply envelope with a trip error code, a payload of type T and payment info, each
 * nullable and defaulting to null.
 */
package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ErrorCode

data class StupidOverrideOfBaseApiResponseForPrePayment<T>(
    @SerializedName("code")
    val code: ErrorCode.TripErrorCode? = null,

    @SerializedName("data")
    val data: T? = null,

    @SerializedName("payment_info")
    val paymentInfo: PaymentInfo? = null
)
