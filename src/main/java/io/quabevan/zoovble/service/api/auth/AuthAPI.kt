/*
 * Declares the Retrofit refresh endpoint, which returns a Call so the caller can execute it
 * synchronously.
 */
package io.quabevan.zoovble.service.api.auth

import io.quabevan.zoovble.service.api.auth.model.RefreshTokenRequest
import io.quabevan.zoovble.service.api.auth.model.TokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthAPI {

    @POST("auth/refresh_token")
    fun refreshTokenSync(@Body body: RefreshTokenRequest): Call<TokenResponse>
}
