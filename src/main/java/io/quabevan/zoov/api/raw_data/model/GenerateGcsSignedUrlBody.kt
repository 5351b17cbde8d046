/*
 * Gson request body that asks the backend to sign an upload, with the bucket sent as a numeric
 * code.
 */
package io.quabevan.zoov.api.raw_data.model

import com.google.gson.annotations.SerializedName

data class GenerateGcsSignedUrlBody(
    @SerializedName("method")
    val method: String,
    @SerializedName("filename")
    val fileName: String,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("bucket_type")
    val bucket_type: Int
) {
    /**
     * Each bucket's number is the value written into bucket_type.
     */
    enum class BucketType(val type: Int) {
        BIKE(0),
        PHONE(1),
        BIKE_LOGS(2),
        DROID_MISC(3),
        IOS_MISC(4)
    }
}
