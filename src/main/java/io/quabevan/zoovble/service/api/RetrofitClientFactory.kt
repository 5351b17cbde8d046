package io.quabevan.zoovble.service.api

import android.os.Build
import androidx.core.os.LocaleListCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.api._interceptor.HeaderInterceptor
import io.quabevan.zoovble.util.log.ZoovLog
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

object RetrofitClientFactory
{
	// Lenient parsing tolerates slightly malformed JSON from the server.
	var gson: Gson = GsonBuilder().setLenient().create()

	/**
	 * Get the raw OkHttpClient Builder.
	 * Includes Interceptors for Headers and Token Authentication
	 * @return OkHttpClient Builder
	 */
	private fun getBaseOkHttp(auth: Boolean): OkHttpClient.Builder
	{
		return OkHttpClient.Builder().apply {
			// Clear text is allowed alongside modern TLS, so http base URLs still connect.
			connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
			addInterceptor(HeaderInterceptor(auth))
			// Only authenticated clients retry a 401 through the token refresh.
			if(auth) authenticator(TokenAuthenticator())
		}
	}

	/**
	 * Get the raw Retrofit builder for creating services
	 * Also includes Gson Converter, RxJava and Coroutines Adapters
	 * @return Retrofit builder
	 */
	private val baseRetrofitBuilder: Retrofit.Builder
		get() = Retrofit.Builder()
			.baseUrl(ZoovBLE.url!!)
			.addConverterFactory(GsonConverterFactory.create(gson))
			.addCallAdapterFactory(CoroutineCallAdapterFactory())
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

	private fun getHttpLoggingInterceptor(printBody: Boolean = true): Interceptor
	{
		// When printBody is false only headers are logged, keeping bodies out of the log.
		return HttpLoggingInterceptor { message -> ZoovLog.HTTP.i(message) }.apply {
			level = if(printBody) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.HEADERS
		}
	}

	val acceptedLanguage: String
		get() = LocaleListCompat.getAdjustedDefault().toLanguageTags()

	// Each call builds a new OkHttp client; logs picks body or header logging, and auth adds auth
	// headers and token refresh.
	fun getBaseRetrofit(logs: Boolean = true, auth: Boolean = true): Retrofit
	{
		val baseOkHttp = getBaseOkHttp(auth).apply {
			// Insert Logging Interceptor occurs after custom ones to make sure all other Interceptors are taken into account
			addInterceptor(getHttpLoggingInterceptor(logs))
		}.build()

		return baseRetrofitBuilder.client(baseOkHttp).build()
	}

	val userAgent: String
		get() {
			val locale = Locale.getDefault()
			// The OS release, locale tag and device model are read on every call, so a locale
			// change shows up on the next request.
			return "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${locale.toLanguageTag()}; ${Build.MODEL}) ZoovBLE/1.1.0"
		}
}
