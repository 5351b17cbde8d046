/*
 * Sets JSON content type, user agent and language headers on every outgoing request, and, when
 * built with auth true, adds one credential header before passing the request on.
 */
package io.quabevan.zoovble.service.api._interceptor

import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.api.RetrofitClientFactory
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor (val auth : Boolean): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // header() replaces any value the request already had under these names instead of adding
        // a second one.
        val builder = request.newBuilder().header("Content-Type", "application/json")
            .header("User-Agent", RetrofitClientFactory.userAgent)
            .header("Accept-Language", RetrofitClientFactory.acceptedLanguage)

        // With auth false, no credential header is sent. A present API key takes precedence, and
        // Authorization is then left unset.
        if (auth) {
                if (ZoovBLE.apiKey != null) {
                    builder.header("X-Zoov-ApiKey", ZoovBLE.apiKey.toString())
                } else {
                    // The token is stored whole, "Bearer " included, by the app and by TokenAuthenticator.
                    builder.header("Authorization", ZoovBLE.token.toString())
                }
        }

            request = builder.build()
        return chain.proceed(request)
    }
}
