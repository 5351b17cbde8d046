/*
 * Builds the app's shared Retrofit instances and the OkHttp builder behind them. Object init runs
 * top to bottom: the base URL and Gson are set up first, then the init block warns about a
 * non-default endpoint, then the four Retrofit instances are created. Each instance differs only
 * in whether it sends a token and whether it logs bodies.
 */
package io.quabevan.zoov.api

import android.os.Build
import android.widget.Toast
import androidx.core.os.LocaleListCompat
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.mapbox.geojson.gson.GeoJsonAdapterFactory
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.api._interceptor.HeaderInterceptor
import io.quabevan.zoov.api._interceptor.HeaderTokenInterceptor
import io.quabevan.zoov.api._type_adapter.LatLngDeserializer
import io.quabevan.zoov.api._type_adapter.NullOnEmptyConverterFactory
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.model.trip.MoneyAmount
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.log.ZoovLog
import java.util.Collections
import java.util.Locale
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import splitties.init.appCtx

object RetrofitClientFactory {

    /**
     * Computed once when the object is first touched, so a changed endpoint setting takes effect
     * only in a new process.
     */
    private val baseUrl: String = AppSettings.BaseUrl.getComputedBaseUrl(appCtx)

    /**
     * The date pattern treats Z as a literal, so timestamps are parsed without any zone offset.
     */
    var gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .setLenient()
        .registerTypeAdapter(LatLng::class.java, LatLngDeserializer())
        .registerTypeAdapter(MoneyAmount::class.java, MoneyAmount.Deserializer())
        .registerTypeAdapterFactory(GeoJsonAdapterFactory.create())
        .create()

    /**
     * Sends log lines to the SOCKET logger when socket is true and to the HTTP logger otherwise.
     */
    private class LogForwarder(
            private val socket: Boolean,
    ) : (String) -> Unit {

        override fun invoke(message: String) {
            when (socket) {
                true -> ZoovLog.SOCKET
                else -> ZoovLog.HTTP
            }.i(message)
        }
    }

    init {
        // Any base URL other than the production gateway is logged, and a long toast is shown once
        // per process.
        if (baseUrl != "https://gateway.prod.example") {
            ZoovLog.API.i("Set custom env to: $baseUrl - default is https://gateway.prod.example")
            Toast.makeText(appCtx, "Warning: you are using a custom API endpoint: <$baseUrl>", Toast.LENGTH_LONG).show()
        }
    }

    private fun createRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    private fun createLoggingInterceptor(
            printBody: Boolean,
            socket: Boolean,
    ): Interceptor = HttpLoggingInterceptor(LogForwarder(socket)).apply {
        this.printBody = printBody
    }

    private fun createRetrofit(
            sendToken: Boolean,
            printBody: Boolean,
    ): Retrofit {
        val base = getBaseOkHttp(sendToken, printBody).build()

        return createRetrofitBuilder()
                .client(base)
                .build()
    }

    /**
     * Read on every access, so it follows locale changes made while the app runs.
     */
    val acceptedLanguage: String
        get() = LocaleListCompat.getAdjustedDefault().toLanguageTags()

    fun getBaseOkHttp(
            sendToken: Boolean,
            printBody: Boolean,
            socket: Boolean = false,
    ): OkHttpClient.Builder {

        // Interceptors run in the order added. The logging interceptor comes last, so it sees the
        // headers added by HeaderInterceptor and HeaderTokenInterceptor.
        return OkHttpClient.Builder()
                .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .addInterceptor(HeaderInterceptor())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .apply {
                    if (sendToken) {
                        // OkHttp calls the authenticator on 401 responses to retry with a
                        // refreshed token. It is only installed together with the token header.
                        authenticator(TokenAuthenticator())
                        addInterceptor(HeaderTokenInterceptor())
                    }
                }
                .addInterceptor(createLoggingInterceptor(printBody, socket))
    }

    /**
     * The only instance that sends a token, with bodies logged.
     */
    val base = createRetrofit(true, true)

    val retrofitNoAuth = createRetrofit(false, true)

    /**
     * Logs only the request and status lines, because its bodies print as " (private body)".
     */
    val retrofitNoAuthNoLogs = createRetrofit(false, false)

    /**
     * Built with the same flags as retrofitNoAuth: no token, and bodies logged.
     */
    val retrofitAuthenticator = createRetrofit(false, true)

    val userAgent: String
        get() = Locale.getDefault().let {
            "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${it.toLanguageTag()}; ${Build.MODEL}) " +
                    "Velo/1.40.5-hotfix04${if(BuildConfig.RELEASE_TYPE == BuildType.PROD) "" else "-${BuildConfig.RELEASE_TYPE.type.uppercase()}"}"
        }

}
