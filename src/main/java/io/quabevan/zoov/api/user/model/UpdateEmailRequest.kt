/*
 * Request body holding the new email sent to updateEmail.
 */
package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    @SerializedName("email")
    val email: String
)
