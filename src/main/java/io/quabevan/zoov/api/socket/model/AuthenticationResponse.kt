/*
 * Gson-mapped authentication reply holding a user or a service error, either of which may be null.
 */
package io.quabevan.zoov.api.socket.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.user.User

class AuthenticationResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("error")
    var error: ServiceError.AuthServiceError? = null
)
