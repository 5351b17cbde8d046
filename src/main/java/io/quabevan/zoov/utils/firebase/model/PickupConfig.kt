/*
 * Nullable pickup default zoom and range read by Gson from camelCase keys.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName

data class PickupConfig(
    @SerializedName("defaultZoom") val defaultZoom: Double?,
    @SerializedName("pickupRange") val pickupRange: Int?
)
