/*
 * Generic envelope pairing a string type tag with a T payload.
 */
package io.quabevan.zoov.api.socket.model

import com.google.gson.annotations.SerializedName

data class Message<out T>(
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: T
)
