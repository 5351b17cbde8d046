/*
 * Gson model of a signed-URL reply, holding the file name and the signed URL.
 */
package io.quabevan.zoov.api.raw_data.model

import com.google.gson.annotations.SerializedName

data class GcsSignedUrl(
    @SerializedName("filename")
    val fileName: String,
    @SerializedName("signed_url")
    val url: String
)
