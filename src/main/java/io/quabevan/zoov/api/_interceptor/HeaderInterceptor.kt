/*
 * Adds fixed JSON, user-agent, language and client-id headers to every outgoing OkHttp request,
 * letting a client id from app settings override the built-in one.
 */
package io.quabevan.zoov.api._interceptor

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.utils.AppSettings
import okhttp3.Interceptor
import okhttp3.Response
import splitties.init.appCtx

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // header() replaces any same-named value already on the original request, so these values
        // override per-call headers of the same name.
        val requestBuilder = original.newBuilder()
                .header("Content-Type", "application/json")
                .header("User-Agent", RetrofitClientFactory.userAgent)
                .header("Accept-Language", RetrofitClientFactory.acceptedLanguage)
                .header("X-Zoov-ClientId", "YOUR_CLIENT_ID")

        // A configured client id replaces the default one
        AppSettings.BaseUrl.getClientId(appCtx)?.run {
            requestBuilder.header("X-Zoov-ClientId", this)
        }

        return chain.proceed(requestBuilder.build())
    }

}
