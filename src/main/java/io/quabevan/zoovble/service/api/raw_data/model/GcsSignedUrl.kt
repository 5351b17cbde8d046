/*
 * Gson model of the signing response, holding the stored file name and the signed URL.
 */
package io.quabevan.zoovble.service.api.raw_data.model

import com.google.gson.annotations.SerializedName

data class GcsSignedUrl(
    @SerializedName("filename")
    val fileName: String,
    @SerializedName("signed_url")
    val url: String

)
