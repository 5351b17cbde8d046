/*
 * OkHttp calls this authenticator after a challenged response. On a 401 it refreshes the token
 * synchronously, stores it in ZoovBLE.token, and retries with rebuilt headers.
 */
package io.quabevan.zoovble.service.api

import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.api.auth.AuthService
import io.quabevan.zoovble.util.log.ZoovLog
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException
import java.net.HttpURLConnection

class TokenAuthenticator: Authenticator
{
	private fun refreshToken(): String?
	{
		return AuthService.refreshTokenSynchronously(ZoovBLE.refreshToken)
	}

	@Throws(IOException::class)
	override fun authenticate(route: Route?, response: Response): Request?
	{
		// Only 401 leads to a refresh. Other codes, such as a 407 proxy challenge, return null.
		if(response.code == HttpURLConnection.HTTP_UNAUTHORIZED)
		{
			return refreshToken()?.let {
				ZoovBLE.token = it
				response.request.newBuilder()
					.header("User-Agent", RetrofitClientFactory.userAgent)
					.header("Accept-Language", RetrofitClientFactory.acceptedLanguage)
					.header("Authorization", it)
					.build()
			} ?: run {
				ZoovLog.API.e("Refresh Token failed")
				// Returning null makes OkHttp stop retrying and hand the 401 back to the caller.
				null
			}
		}
		return null
	}
}
