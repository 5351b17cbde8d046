/*
 * Trades a refresh token for a complete access token on the calling thread, returning null instead
 * of throwing.
 */
package io.quabevan.zoovble.service.api.auth

import io.quabevan.zoovble.service.api.RetrofitClientFactory
import io.quabevan.zoovble.service.api.auth.model.RefreshTokenRequest
import io.quabevan.zoovble.util.log.ZoovLog

object AuthService {

    private val authAPI: AuthAPI = RetrofitClientFactory.getBaseRetrofit(true)
        .create(AuthAPI::class.java)

    /**
     * Blocks the calling thread until the server answers or the call fails.
     */
    fun refreshTokenSynchronously(refreshToken: String?): String? {
        var newToken: String? = null
        // A null refresh token skips the request and yields null.
        if (refreshToken != null) {
            val refreshTokenRequest = RefreshTokenRequest(refreshToken)
            val requestRefresh = authAPI.refreshTokenSync(refreshTokenRequest)
            try {
                val response = requestRefresh.execute()
                // For a non-2xx reply, body() is null, so !! throws; the catch logs it and null is
                // returned.
                newToken = response.body()!!.getCompleteAccessToken()
            } catch (e: Exception) {
                ZoovLog.API.e(e, "Unable to refresh token")
            }

        }
        return newToken
    }
}
