/*
 * Handles 401 responses by refreshing the access token synchronously through AuthService, using
 * the stored refresh token. It saves the new token to Session and ZoovBLE and returns a copy of
 * the request with fresh headers. Returning null tells OkHttp to stop retrying, which happens for
 * any other status or when the refresh yields no token.
 */
package io.quabevan.zoov.api

import io.quabevan.zoov.api.auth.AuthService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import splitties.init.appCtx

class TokenAuthenticator : Authenticator {

    fun refreshAccessToken(): String? = AuthService.refreshTokenSynchronously(Session.refreshToken)

    override fun authenticate(route: Route?, response: Response): Request? {
        return when {
            // The refresh blocks the calling OkHttp thread until it returns.
            response.code == 401 -> refreshAccessToken()?.let { accessToken ->
                // Store the new access token
                Session.accessToken = accessToken
                // The new token is stored before the retry is built, so later requests and BLE use
                // it as well.
                ZoovBLE.token = accessToken

                // Append new token to request builder
                return@let response.request
                        .newBuilder()
                        .header("User-Agent", RetrofitClientFactory.userAgent)
                        .header("Accept-Language", RetrofitClientFactory.acceptedLanguage)
                        .header("Authorization", accessToken)
                        .also {
                            // header() replaces any earlier value, so this fixed id holds only
                            // when getClientId returns null.
                            it.header("X-Zoov-ClientId", "YOUR_CLIENT_ID")

                            AppSettings.BaseUrl.getClientId(appCtx)?.let { clientIdHeader ->
                                it.header("X-Zoov-ClientId", clientIdHeader)
                            }
                        }
                        .build()
            } ?: null.also {
                // This only logs; the expression still yields null, so the 401 response goes back
                // to the caller.
                ZoovLog.API.e("Refresh Token failed")
            }

            else -> null
        }
    }

}
