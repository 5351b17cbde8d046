/*
 * Gson model pairing a nullable User.Customer with a nullable secret string that stays
 * reassignable as a var.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.user.User

data class CustomerResponse(
    @SerializedName("customer")
    val customer: User.Customer?,
    @SerializedName("secret")
    var secret: String?
)
