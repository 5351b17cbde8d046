/*
 * Gson model carrying an integer amount and a user id, keyed in snake_case.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName

data class DepositRequest(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("user_id")
    val userId: String
)
