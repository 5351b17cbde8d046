/*
 * Sets the session access token as the Authorization header, or logs a warning and sends the
 * request without it.
 */
package io.quabevan.zoov.api._interceptor

import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.log.ZoovLog
import okhttp3.Interceptor
import okhttp3.Response

class HeaderTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
        Session.accessToken?.let {
            requestBuilder.header("Authorization", it)
            // Yields Unit so the elvis branch below runs only when the token is null.
            return@let
        } ?: ZoovLog.API.w("Loading API without access token")
        return chain.proceed(requestBuilder.build())

    }

}
