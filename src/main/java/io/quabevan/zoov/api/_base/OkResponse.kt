package io.quabevan.zoov.api._base

import com.google.gson.annotations.SerializedName

/**
 * Response containing unique key "ok" to determine
 * if the request was successful.
 */
data class OkResponse(
     @SerializedName("ok")
     var isSuccess: Boolean
)
