package io.quabevan.zoov.api.auth

import androidx.annotation.WorkerThread
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api._base.OkResponse
import io.quabevan.zoov.api.auth.model.RefreshTokenRequest
import io.quabevan.zoovble.service.api.auth.model.TokenResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

object AuthService {
    /**
     * authAPI goes through the authenticator-backed Retrofit client; baseAuthAPI uses the plain
     * base client.
     */
    val authAPI: AuthAPI = RetrofitClientFactory.retrofitAuthenticator.create(AuthAPI::class.java)
    val baseAuthAPI: AuthAPI = RetrofitClientFactory.base.create(AuthAPI::class.java)

    private fun storeLoginSession(phoneNumber: String, response: TokenResponse) {
        // The completed access token goes both to Session and to ZoovBLE so HTTP and BLE use the
        // same value.
        val token: String = response.getCompleteAccessToken()
        val refreshToken = response.refreshToken
        Session.accessToken = token
        ZoovBLE.token = token
        // Throws if the response has no refresh token; inside doOnSuccess that turns the success
        // into an error.
        Session.saveCredentials(phoneNumber, refreshToken!!)
    }

    private fun storeRegisterSession(phoneNumber: String, response: TokenResponse) {
        val token: String = response.getCompleteAccessToken()
        val refreshToken = response.refreshToken
        Session.accessToken = token
        ZoovBLE.token = token
        // Same storage as login: access token to Session and ZoovBLE, then phone and refresh token
        // saved; a null refresh token throws.
        Session.saveCredentials(phoneNumber, refreshToken!!)
    }

    /**
     * Requests a login for an already registered customer.
     *
     * @param request the login request body
     * @return `ok` response body or [ServiceError.AuthServiceError]
     */
    fun login(request: HashMap<String, Any>): Single<OkResponse> =
            authAPI.login(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(AuthServiceErrorHandler<OkResponse>())


    /**
     * Starts an asynchronous OAuth2 refresh request to obtain a new access token.
     * If the refresh token is accepted, the server will activate a new OAuth2 session
     * and tokens are refreshed.
     *
     * @param oldRefreshToken to obtain a new access token
     * @return response containing new set of fresh tokens
     */
    suspend fun refreshToken(oldRefreshToken: String): TokenResponse {
        val request: HashMap<String, Any> = hashMapOf(
                "refresh_token" to oldRefreshToken)
        // Suspends until the call completes; failures are thrown to the caller, not routed through
        // AuthServiceErrorHandler.
        return authAPI.refreshTokenAsync(request).await()
    }

    /**
     * Starts a synchronous OAuth2 refresh request to obtain a new access token.
     * If the refresh token is accepted, the server will activate a new OAuth2 session
     * and tokens are refreshed.
     */
    @WorkerThread
    fun refreshTokenSynchronously(token: String?): String? {
        // A null refresh token skips the network call entirely.
        if (token == null) return null

        val request = RefreshTokenRequest(token)
        val authResponse = authAPI.refreshTokenSync(request)

        return try {
            // A null body, including any non-2xx response, throws here and is caught below, so
            // every failure yields null.
            authResponse.execute().body()!!.getCompleteAccessToken()
        } catch (e: Exception) {
            ZoovLog.API.e(e, "Unable to refresh token")
            null
        }
    }

    /**
     * Starts a synchronous OAuth2 refresh request to obtain a new access token.
     * If the refresh token is accepted, the server will activate a new OAuth2 session
     * and tokens are refreshed.
     */
    @WorkerThread
    fun refreshTokenSynchronouslyRawResponse(token: String?): String? {
        if (token == null) return null

        val request = RefreshTokenRequest(token)
        val authResponse = authAPI.refreshTokenSync(request)

        return try {
            // Same flow as refreshTokenSynchronously but returns rawAccessToken instead of
            // completeAccessToken.
            authResponse.execute().body()!!.rawAccessToken
        } catch (e: Exception) {
            ZoovLog.API.e(e, "Unable to refresh token")
            null
        }
    }

    /**
     * Registers a new customer to the service platform.
     * By registering a new customer is able to
     * start renting bikes.
     *
     * @param phone    the "mobile phone number"
     * @param email    customer e-mail address as login alternative
     * @return `ok` response body or [ServiceError.AuthServiceError]
     */
    fun register(phone: String, email: String): Single<OkResponse> {
        val verificationRequest: HashMap<String, Any> = hashMapOf(
                "phone" to phone,
                "email" to email
        )

        // Errors are mapped so a non-2xx body is surfaced as a parsed
        // ServiceError.AuthServiceError where possible.
        return authAPI.register(verificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(AuthServiceErrorHandler<OkResponse>())
    }

    fun verifyLogin(phoneNumber: String, code: String): Completable {
        val verificationRequest: HashMap<String, Any> = hashMapOf(
                "phone" to phoneNumber,
                "code" to code
        )

        return authAPI.verifyLogin(verificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { tokenResponse -> storeLoginSession(phoneNumber, tokenResponse) }
                .onErrorResumeNext(AuthServiceErrorHandler())
                .ignoreElement()
    }

    fun verifyRegister(phoneNumber: String, code: String, firstName: String, birthDate: Date, newsletterOptIn: Boolean): Completable {
        val verificationRequest: HashMap<String, Any> = hashMapOf(
                "phone" to phoneNumber,
                "code" to code,
                "firstname" to firstName,
                "birthdate" to birthDate,
                "newsletter_opt_in" to newsletterOptIn
        )

        // birthDate is passed as a Date, so its wire format depends on the configured Gson
        // converter.
        return authAPI.verifyRegister(verificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { tokenResponse -> storeRegisterSession(phoneNumber, tokenResponse) }
                .onErrorResumeNext(AuthServiceErrorHandler())
                .ignoreElement()
    }

}
