/*
 * Gson model holding a payment method id and a default flag, keyed in snake_case.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodRequest(
    @SerializedName("payment_method_id") val paymentMethodId: String,
    @SerializedName("is_default") val isDefault: Boolean
)
