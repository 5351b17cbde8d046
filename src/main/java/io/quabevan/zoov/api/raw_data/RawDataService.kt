/*
 * Uploads a file to cloud storage in two suspending steps. generateGcsSignedUrl asks the backend
 * to sign a PUT of a named file into a chosen bucket and returns the signed URL. uploadFile then
 * sends the file's bytes through a separate Retrofit client.
 */
package io.quabevan.zoov.api.raw_data

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.raw_data.model.GcsSignedUrl
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody.BucketType

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

object RawDataService {
    private val rawDataApi =
        RetrofitClientFactory.base.create(RawDataAPI::class.java)

    suspend fun generateGcsSignedUrl(
        fileName: String,
        bucketType: BucketType
    ): GcsSignedUrl {
        val body = GenerateGcsSignedUrlBody("PUT", fileName, "application/octet-stream", bucketType.type)
        return rawDataApi.generateGcsSignatureAsync(body).await()
    }

    private val gcsApi =
        RetrofitClientFactory.retrofitNoAuthNoLogs.create(GcsAPI::class.java)

    suspend fun uploadFile(fileName: String, file: File): Response<Int> {
        // Uses the same octet-stream content type that the signing request declares, both for the
        // body and as the first call argument.
        val requestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        return gcsApi.uploadFileToGCS("application/octet-stream", fileName, requestBody).await()
    }
}
