/*
 * Northeast and southwest corners of a route's bounding box, each null when absent.
 */
package io.quabevan.zoov.model.directions

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Bounds(
    @SerializedName("northeast")
    val northeast: LatLng? = null,
    @SerializedName("southwest")
    val southwest: LatLng? = null
)
