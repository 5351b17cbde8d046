/*
 * Gson-mapped lock reply whose only content is a nullable trip-service error.
 */
package io.quabevan.zoov.api.socket.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ServiceError

data class LockStatus(
    @SerializedName("error")
    var error: ServiceError.TripServiceError?
)
