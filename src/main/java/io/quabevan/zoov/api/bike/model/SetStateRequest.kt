/*
 * Request body holding one integer, which Gson writes under the key state.
 */
package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName

data class SetStateRequest(
    @SerializedName("state") val state: Int
)
