package io.quabevan.zoov.model.area

import com.google.gson.annotations.SerializedName

/**
 * A service area. outer is its boundary and inners the forbidden zones inside it, each an encoded
 * polyline of precision 5 that closes on itself.
 */
data class Area(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String? = null,
    @SerializedName("outer") val outer: String? = null,
    @SerializedName("inners") val inners: List<String>? = null
)
