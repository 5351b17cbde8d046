/*
 * Gson envelope with an optional trip error code and typed payload, both defaulting to null.
 */
package io.quabevan.zoov.api._base

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ErrorCode

data class BaseApiResponse<T>(
        @SerializedName("code") val code: ErrorCode.TripErrorCode? = null,
        @SerializedName("data") val data: T? = null
)
