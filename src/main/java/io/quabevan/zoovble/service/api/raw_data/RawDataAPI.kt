/*
 * Retrofit interface that posts a GenerateGcsSignedUrlBody to the raw_data signing endpoint and
 * decodes the reply into a GcsSignedUrl, returned as a Deferred.
 */
package io.quabevan.zoovble.service.api.raw_data

import io.quabevan.zoovble.service.api.raw_data.model.GcsSignedUrl
import io.quabevan.zoovble.service.api.raw_data.model.GenerateGcsSignedUrlBody
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface RawDataAPI {
    @POST("raw_data/generateGCSSignedURL")
    fun generateGcsSignatureAsync(
        @Body request: GenerateGcsSignedUrlBody
    ): Deferred<GcsSignedUrl>
}
