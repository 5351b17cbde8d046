/*
 * Birth date request body; Gson's date format sets how it is serialized.
 */
package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SetBirthDateRequest(
    @SerializedName("birthdate")
    var birthdate: Date?
)
