/*
 * Gson model of the refresh reply. Only the access token is read, prefixed for Authorization.
 */
package io.quabevan.zoovble.service.api.auth.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token")
    var rawAccessToken: String?,

    @SerializedName("refresh_token")
    var refreshToken: String?
) {
    fun getCompleteAccessToken(): String {
        // Example: token abc gives "Bearer abc".
        return "$BEARER $rawAccessToken"
    }

    companion object {
        private const val BEARER = "Bearer"
    }
}
