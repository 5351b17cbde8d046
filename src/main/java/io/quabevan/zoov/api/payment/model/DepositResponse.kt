/*
 * Gson model of a deposit result: the amount, customer and payment ids, two secrets, and integer
 * status and type codes.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null types, yet Gson leaves a field null when its key is missing.
 */
data class DepositResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("customer_secret")
    val customerSecret: String,
    @SerializedName("payment_id")
    val paymentId: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("secret")
    val secret: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("type")
    val type: Int
)
