/*
 * Gson model wrapping a single payment method id under payment_method_id.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodIdRequest(
    @SerializedName("payment_method_id") val paymentMethodId: String
)
