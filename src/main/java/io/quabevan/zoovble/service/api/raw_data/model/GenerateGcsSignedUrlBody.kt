/*
 * Gson request body for the signing endpoint. The fields are private, so only serialization reads
 * them, and bucket_type carries the numeric code of a BucketType.
 */
package io.quabevan.zoovble.service.api.raw_data.model

import com.google.gson.annotations.SerializedName

data class GenerateGcsSignedUrlBody(
    @SerializedName("method")
    private val method: String,
    @SerializedName("filename")
    private val fileName: String,
    @SerializedName("content_type")
    private val contentType: String,
    @SerializedName("bucket_type")
    private val bucket_type: Int
) {
    /**
     * The integer code is what gets sent, so changing a number changes the bucket value the
     * backend receives.
     */
    enum class BucketType(val type: Int) {
        BIKE(0),
        PHONE(1),
        BIKE_LOGS(2),
        DROID_MISC(3),
        IOS_MISC(4)
    }
}
