/*
 * Gson model of a named cluster with optional URL, client id and Stripe token type.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName

data class ClusterUrl(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String?,
    @SerializedName("token_stripe_type") val tokenStripeType: TokenStripeType?,
    @SerializedName("client_id_android") val clientId: String?
) {
    /**
     * Gson reads the JSON values "test" and "live" into these constants.
     */
    enum class TokenStripeType {
        @SerializedName("test")
        TEST,

        @SerializedName("live")
        LIVE
    }
}
