/*
 * Wraps a route's encoded path string, read from the JSON points field.
 */
package io.quabevan.zoov.model.directions

import com.google.gson.annotations.SerializedName

data class EncodedPolyline(
    @SerializedName("points")
    val encodedPath: String
)
