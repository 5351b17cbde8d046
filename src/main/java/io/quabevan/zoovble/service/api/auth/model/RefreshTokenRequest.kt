/*
 * Gson body for the refresh call, sent as refresh_token.
 */
package io.quabevan.zoovble.service.api.auth.model

import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(
    @SerializedName("refresh_token")
    var refreshToken: String?
)
