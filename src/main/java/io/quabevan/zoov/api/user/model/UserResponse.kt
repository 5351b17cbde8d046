/*
 * Wraps the returned user, which may be absent or null.
 */
package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.user.User

data class UserResponse(
    @SerializedName("user")
    val user: User? = null
)
