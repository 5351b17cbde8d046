/*
 * Uploads a file in two steps. First, generateGcsSignedUrl asks the backend, through the default
 * client, for a signed PUT URL for a given path and bucket. Then uploadFile sends the file bytes
 * to that URL through a separate client that has no logging and no auth. Both steps use
 * application/octet-stream.
 */
package io.quabevan.zoovble.service.api.raw_data

import io.quabevan.zoovble.service.api.RetrofitClientFactory
import io.quabevan.zoovble.service.api.raw_data.model.GcsSignedUrl
import io.quabevan.zoovble.service.api.raw_data.model.GenerateGcsSignedUrlBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File

object RawDataService {
    private val rawDataAPI: RawDataAPI =
        RetrofitClientFactory.getBaseRetrofit().create(RawDataAPI::class.java)
    private val gcsAPI: GcsAPI =
        RetrofitClientFactory.getBaseRetrofit(logs = false, auth = false).create(GcsAPI::class.java)

    suspend fun generateGcsSignedUrl(
        filePath: String,
        bucketType: GenerateGcsSignedUrlBody.BucketType
    ): GcsSignedUrl =
        rawDataAPI.generateGcsSignatureAsync(
            request = GenerateGcsSignedUrlBody(
                method = "PUT",
                fileName = filePath,
                contentType = "application/octet-stream",
                bucket_type = bucketType.type
            )
        ).await()

    /**
     * The header and the body media type both repeat the octet-stream content type that
     * generateGcsSignedUrl sends, so the upload matches the request that produced the URL.
     */
    suspend fun uploadFile(
        url: String,
        file: File
    ): Response<Void> = gcsAPI.uploadFileToGCS(
        contentType = "application/octet-stream",
        url = url,
        file = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
    )
        .await()
}
