/*
 * Distance as display text and a numeric value that defaults to zero.
 */
package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

data class Distance(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: Int = 0
)
