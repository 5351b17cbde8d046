/*
 * Subscription request body; Gson omits a null paymentMethodId unless it is set to serialize
 * nulls.
 */
package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName

class AddSubscriptionRequest(
    @SerializedName("pricing_id")
    var pricingId: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null
)
