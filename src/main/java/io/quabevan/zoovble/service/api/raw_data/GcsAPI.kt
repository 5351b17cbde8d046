/*
 * Retrofit interface that sends a request body with PUT to a URL the caller supplies, sets the
 * Content-Type header explicitly, and returns the raw response as a Deferred.
 */
package io.quabevan.zoovble.service.api.raw_data

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface GcsAPI {
    @PUT
    fun uploadFileToGCS(
        @Header(value = "Content-Type")
        contentType: String,
        @Url
        url: String,
        @Body
        file: RequestBody
    ): Deferred<Response<Void>>
}
